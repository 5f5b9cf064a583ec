// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What a component is created in: the screen, its activity, and the place for its view. */
public interface ComponentContainer {
  Activity $context();

  Form $form();

  /** Places a view component's view in this container. */
  void $add(AndroidViewComponent component);
}
