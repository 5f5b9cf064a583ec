package com.rentenor.admobsdk.helpers;

import com.google.android.ump.ConsentDebugSettings;

/**
 * The geography a test device pretends to be in when consent is requested.
 */
public enum AdmobDebugGeography {
  /**
   * Only used in test mode; outside it, GetInformation ignores the chosen geography.
   */
  EEA(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA),
  NotEEA(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA),
  Disabled(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED);

  private final int value;

  AdmobDebugGeography(int value) {
    this.value = value;
  }

  public int toUnderlyingValue() {
    return value;
  }
}
