package com.rentenor.admobsdk.helpers;

/**
 * The publisher privacy personalization state of ad requests.
 */
public enum AdmobPersonalizationState {
  /**
   * Each maps to RequestConfiguration.PublisherPrivacyPersonalizationState of the same name.
   */
  Default,
  Enabled,
  Disabled
}
