// Stand-in for the User Messaging Platform, a consent service that is not rebuilt here: consent
// follows the request's debug settings, and a form that is shown is taken as accepted.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Debug settings: the geography a test device pretends to be in. */
public class ConsentDebugSettings {
  public static class DebugGeography {
    public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
    public static final int DEBUG_GEOGRAPHY_EEA = 1;
    public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
  }

  final int debugGeography;
  final List<String> testDeviceHashedIds;
  final boolean forceTesting;

  private ConsentDebugSettings(Builder builder) {
    debugGeography = builder.debugGeography;
    testDeviceHashedIds = new ArrayList<>(builder.testDeviceHashedIds);
    forceTesting = builder.forceTesting;
  }

  public static class Builder {
    private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    private final List<String> testDeviceHashedIds = new ArrayList<>();
    private boolean forceTesting = false;

    public Builder(Context context) {
    }

    public Builder setDebugGeography(int geography) {
      debugGeography = geography;
      return this;
    }

    public Builder addTestDeviceHashedId(String hashedId) {
      testDeviceHashedIds.add(hashedId);
      return this;
    }

    /** Applies the settings even on a device that is not listed as a test device. */
    public Builder setForceTesting(boolean force) {
      forceTesting = force;
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings(this);
    }
  }
}
