// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.annotations;

/** Names the Android permissions a component needs in the app manifest. */
public @interface UsesPermissions {
  String[] permissionNames() default {};
}
