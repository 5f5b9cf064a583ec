// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

/** Describes a component for the designer. */
public @interface DesignerComponent {
  int version() default 1;
  String versionName() default "";
  ComponentCategory category() default ComponentCategory.EXTENSION;
  String dateBuilt() default "";
  String description() default "";
  String helpUrl() default "";
  String iconName() default "";
  boolean nonVisible() default false;
}
