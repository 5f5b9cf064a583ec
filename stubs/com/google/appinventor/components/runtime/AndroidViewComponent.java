// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

import android.view.View;

/** A component shown on the screen through its view. */
public abstract class AndroidViewComponent implements Component {
  public abstract View getView();
}
