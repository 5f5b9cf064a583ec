// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The settings applied to every ad request. A value out of range is refused with a warning. */
public class RequestConfiguration {
  public enum PublisherPrivacyPersonalizationState {
    DEFAULT,
    ENABLED,
    DISABLED
  }

  private static final String TAG = "Ads";
  private static final List<String> RATINGS = Arrays.asList("", "G", "PG", "T", "MA");

  private final int tagForChildDirectedTreatment;
  private final int tagForUnderAgeOfConsent;
  private final String maxAdContentRating;
  private final PublisherPrivacyPersonalizationState personalizationState;
  private final List<String> testDeviceIds;

  private RequestConfiguration(Builder builder) {
    tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
    tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    maxAdContentRating = builder.maxAdContentRating;
    personalizationState = builder.personalizationState;
    testDeviceIds = new ArrayList<>(builder.testDeviceIds);
  }

  public int getTagForChildDirectedTreatment() {
    return tagForChildDirectedTreatment;
  }

  public int getTagForUnderAgeOfConsent() {
    return tagForUnderAgeOfConsent;
  }

  public String getMaxAdContentRating() {
    return maxAdContentRating;
  }

  public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
    return personalizationState;
  }

  /** A copy: changing it changes nothing here. */
  public List<String> getTestDeviceIds() {
    return new ArrayList<>(testDeviceIds);
  }

  public Builder toBuilder() {
    return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
        .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent).setMaxAdContentRating(maxAdContentRating)
        .setPublisherPrivacyPersonalizationState(personalizationState).setTestDeviceIds(testDeviceIds);
  }

  public static class Builder {
    private int tagForChildDirectedTreatment = -1;
    private int tagForUnderAgeOfConsent = -1;
    private String maxAdContentRating = "";
    private PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
    private List<String> testDeviceIds = new ArrayList<>();

    public Builder setTagForChildDirectedTreatment(int tag) {
      if (tag < -1 || tag > 1) {
        Log.w(TAG, "Invalid value passed to setTagForChildDirectedTreatment: " + tag);
      } else {
        tagForChildDirectedTreatment = tag;
      }
      return this;
    }

    public Builder setTagForUnderAgeOfConsent(int tag) {
      if (tag < -1 || tag > 1) {
        Log.w(TAG, "Invalid value passed to setTagForUnderAgeOfConsent: " + tag);
      } else {
        tagForUnderAgeOfConsent = tag;
      }
      return this;
    }

    public Builder setMaxAdContentRating(String rating) {
      if (!RATINGS.contains(rating)) {
        Log.w(TAG, "Invalid value passed to setMaxAdContentRating: " + rating);
      } else {
        maxAdContentRating = rating;
      }
      return this;
    }

    public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) {
      personalizationState = state;
      return this;
    }

    /** Keeps a copy, so a fixed-size or later-changed list does no harm. */
    public Builder setTestDeviceIds(List<String> ids) {
      testDeviceIds = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration(this);
    }
  }
}
