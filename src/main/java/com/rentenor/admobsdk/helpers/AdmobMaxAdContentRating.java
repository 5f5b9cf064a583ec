package com.rentenor.admobsdk.helpers;

/**
 * The highest ad content rating to serve; the empty rating leaves it unspecified.
 */
public enum AdmobMaxAdContentRating {
  GeneralAudiences("G"),
  MatureAudiences("MA"),
  AudiencesWithParentalGuidance("PG"),
  TeenAndOlderAudiences("T"),
  /**
   * Unknown names such as "Everyone" fall back to "G", not to this empty rating.
   */
  UnspecifiedAudiences("");

  private final String value;

  AdmobMaxAdContentRating(String value) {
    this.value = value;
  }

  public String toUnderlyingValue() {
    return value;
  }
}
