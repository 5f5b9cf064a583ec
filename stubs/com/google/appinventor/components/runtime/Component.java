// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

/** A part of a screen: its events go through EventDispatcher to the screen that holds it. */
public interface Component {
}
