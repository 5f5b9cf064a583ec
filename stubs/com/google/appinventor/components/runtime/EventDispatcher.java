// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

/** Hands the events that components raise to the screen that holds them. */
public final class EventDispatcher {
  private EventDispatcher() {
  }

  /**
   * A view component raising an event throws ClassCastException here; App Inventor's dispatcher
   * takes any component.
   */
  public static void dispatchEvent(Component component, String eventName, Object... args) {
    ((AndroidNonvisibleComponent) component).form.dispatchEvent(component, eventName, args);
  }
}
