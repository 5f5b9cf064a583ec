// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime;

/** The screen as the companion (REPL) app runs it while a project is being built. */
public class ReplForm extends Form {
  @Override
  public boolean isRepl() {
    return true;
  }
}
