// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

/** Marks a getter or setter that is a block property. */
public @interface SimpleProperty {
  String description() default "";
}
