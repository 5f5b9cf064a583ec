// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

/** A component with no view of its own, created on a screen. */
public abstract class AndroidNonvisibleComponent implements Component {
  protected final Form form;

  protected AndroidNonvisibleComponent(Form form) {
    this.form = form;
  }
}
