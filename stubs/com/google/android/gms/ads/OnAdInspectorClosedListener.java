// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads;

/** Told when the ad inspector closes; error is null when it closed normally. */
public interface OnAdInspectorClosedListener {
  void onAdInspectorClosed(AdInspectorError error);
}
