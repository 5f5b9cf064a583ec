// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

/** Names the enum whose values a parameter takes. */
public @interface Options {
  Class<?> value();
}
