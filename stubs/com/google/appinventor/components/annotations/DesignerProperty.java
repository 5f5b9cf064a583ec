// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

/** Marks a property setter that the designer shows with an editor. */
public @interface DesignerProperty {
  String defaultValue() default "";
  String editorType() default "string";
  String[] editorArgs() default {};
}
