package com.rentenor.admobsdk.helpers;

/**
 * Tag for child directed treatment: 1 tagged, 0 not tagged, -1 unspecified.
 */
public enum AdmobChildDirectedTreatment {
  True(1),
  False(0),
  /**
   * Unknown names such as "Maybe" also map to -1.
   */
  Unspecified(-1);

  private final int value;

  AdmobChildDirectedTreatment(int value) {
    this.value = value;
  }

  public int toUnderlyingValue() {
    return value;
  }
}
