// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

/** Describes an extension for the designer. */
public @interface Extension {
  String description() default "";
  String icon() default "";
}
