// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.common;

/** Designer palette categories. */
public enum ComponentCategory {
  EXTENSION
}
