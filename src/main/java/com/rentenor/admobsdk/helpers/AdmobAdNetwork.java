package com.rentenor.admobsdk.helpers;

/**
 * An ad network, matched case-insensitively against the class names of the initialized adapters.
 */
public enum AdmobAdNetwork {
  /**
   * Adapter names are full class names, such as com.google.android.gms.ads.MobileAds.
   */
  AdMob("MobileAds");

  private final String value;

  AdmobAdNetwork(String value) {
    this.value = value;
  }

  public String toUnderlyingValue() {
    return value;
  }
}
