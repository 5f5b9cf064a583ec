package com.rentenor.admobsdk.repacked;

import android.content.Context;

import com.google.appinventor.components.runtime.ComponentContainer;

public class ConsentRegistrar {
  /**
   * Opens the named preference file that the ad and consent components share (test mode, immersive
   * mode) on the screen's context, so it exists from the moment a component is created.
   */
  public ConsentRegistrar(ComponentContainer container, String name) {
    // The returned preferences are discarded; only opening the file matters here.
    container.$context().getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}
