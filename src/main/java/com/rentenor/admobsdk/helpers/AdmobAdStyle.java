package com.rentenor.admobsdk.helpers;

/**
 * The kind of ad that query info is generated for.
 */
public enum AdmobAdStyle {
  /**
   * Keep this order: the query test maps each ordinal to a format.
   */
  Banner,
  Interstitial,
  Rewarded,
  RewardedInterstitial,
  Native,
  AppOpen
}
