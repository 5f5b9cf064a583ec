package com.rentenor.admobsdk.helpers;

/**
 * Tag for users under the age of consent: 1 tagged, 0 not tagged, -1 unspecified.
 */
public enum AdmobUnderAgeOfConsent {
  True(1),
  False(0),
  /**
   * Unknown names such as "Maybe" also map to -1.
   */
  Unspecified(-1);

  private final int value;

  AdmobUnderAgeOfConsent(int value) {
    this.value = value;
  }

  public int toUnderlyingValue() {
    return value;
  }
}
