// Stand-in for the User Messaging Platform, a consent service that is not rebuilt here: consent
// follows the request's debug settings, and a form that is shown is taken as accepted.
package com.google.android.ump;

/** What a consent information update is asked with. */
public class ConsentRequestParameters {
  final ConsentDebugSettings debugSettings;
  final String adMobAppId;

  private ConsentRequestParameters(Builder builder) {
    debugSettings = builder.debugSettings;
    adMobAppId = builder.adMobAppId;
  }

  public static class Builder {
    private ConsentDebugSettings debugSettings;
    private String adMobAppId;

    /** The service weighs this tag; this stand-in decides without it. */
    public Builder setTagForUnderAgeOfConsent(boolean underAge) {
      return this;
    }

    public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
      debugSettings = settings;
      return this;
    }

    /** Overrides the app id that the manifest gives. */
    public Builder setAdMobAppId(String appId) {
      adMobAppId = appId;
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(this);
    }
  }
}
