package com.rentenor.admobsdk.helpers;

/**
 * The app volume, from silent (0) to full (1).
 */
public enum AdmobVolume {
  Silent(0f),
  Low(0.25f),
  Medium(0.5f),
  High(0.75f),
  Full(1f);

  /**
   * Passed to the SDK as is, so Medium gives MobileAds.getAppVolume() 0.5.
   */
  private final float value;

  AdmobVolume(float value) {
    this.value = value;
  }

  public float toUnderlyingValue() {
    return value;
  }
}
