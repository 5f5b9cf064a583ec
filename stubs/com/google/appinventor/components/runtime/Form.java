// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A screen: the activity that creates its components in $define, places their views in its
 * content, tells them of its lifecycle, and receives the events they raise.
 */
public class Form extends Activity implements ComponentContainer {
  private static final String LOG_TAG = "Form";

  private final List<OnPauseListener> onPauseListeners = new ArrayList<>();
  private final List<OnResumeListener> onResumeListeners = new ArrayList<>();
  private final List<OnStopListener> onStopListeners = new ArrayList<>();
  private LinearLayout viewLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewLayout = new LinearLayout(this);
    viewLayout.setOrientation(LinearLayout.VERTICAL);
    setContentView(viewLayout);
    $define();
    for (Field field : getClass().getFields()) {
      if (Component.class.isAssignableFrom(field.getType())) {
        Log.i(LOG_TAG, "Created " + field.getName() + " (" + field.getType().getName() + ")");
      }
    }
  }

  /** Creates the screen's components; each screen defines its own. */
  public void $define() {
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    // Every view gets wrap-content size here; App Inventor sizes it by the component's Width and
    // Height.
    viewLayout.addView(component.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public float deviceDensity() {
    return getResources().getDisplayMetrics().density;
  }

  public boolean isRepl() {
    return false;
  }

  public void registerForOnPause(OnPauseListener listener) {
    onPauseListeners.add(listener);
  }

  public void registerForOnResume(OnResumeListener listener) {
    onResumeListeners.add(listener);
  }

  public void registerForOnStop(OnStopListener listener) {
    onStopListeners.add(listener);
  }

  @Override
  protected void onPause() {
    super.onPause();
    for (OnPauseListener listener : onPauseListeners) {
      listener.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    for (OnResumeListener listener : onResumeListeners) {
      listener.onResume();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    for (OnStopListener listener : onStopListeners) {
      listener.onStop();
    }
  }

  /**
   * Receives an event that one of this screen's components raised. A screen with no blocks for it
   * only logs it, naming the component by its field on the screen.
   */
  public void dispatchEvent(Component component, String eventName, Object[] args) {
    String name = component.getClass().getSimpleName();
    for (Field field : getClass().getFields()) {
      try {
        if (field.get(this) == component) {
          name = field.getName();
        }
      } catch (IllegalAccessException e) {
        // Public fields of this screen can always be read.
      }
    }
    Log.i(LOG_TAG, name + "." + eventName + " " + Arrays.deepToString(args));
  }
}
