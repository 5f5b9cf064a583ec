package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

/** A text component as the designer places one on a screen: its view is a TextView. */
final class Label extends AndroidViewComponent {
  private final TextView view;

  Label(ComponentContainer container) {
    view = new TextView(container.$context());
    // Registers with the container, as a component placed by the designer would.
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
