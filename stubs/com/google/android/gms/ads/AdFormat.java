// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads;

/** The kinds of ad a query can be made for. */
public enum AdFormat {
  BANNER,
  INTERSTITIAL,
  REWARDED,
  REWARDED_INTERSTITIAL,
  NATIVE,
  APP_OPEN_AD
}
