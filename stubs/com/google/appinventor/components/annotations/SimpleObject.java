// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

/** Marks a class whose members the blocks editor may see. */
public @interface SimpleObject {
  boolean external() default false;
}
