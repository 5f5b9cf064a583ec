// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

/** Marks a method that is a block function. */
public @interface SimpleFunction {
  String description() default "";
}
