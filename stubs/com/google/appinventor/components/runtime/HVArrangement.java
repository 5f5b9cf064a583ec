// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A horizontal or vertical arrangement: an outer frame whose child 0 is the inner layout that
 * holds the arranged views.
 */
public class HVArrangement extends AndroidViewComponent {
  private final FrameLayout frame;

  /** orientation is LinearLayout.HORIZONTAL or LinearLayout.VERTICAL. */
  public HVArrangement(ComponentContainer container, int orientation) {
    LinearLayout inner = new LinearLayout(container.$context());
    inner.setOrientation(orientation);
    frame = new FrameLayout(container.$context());
    frame.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    container.$add(this);
  }

  @Override
  public View getView() {
    return frame;
  }
}
