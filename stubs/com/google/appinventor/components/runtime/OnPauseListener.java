// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

/** Told when the screen's activity pauses. */
public interface OnPauseListener {
  void onPause();
}
