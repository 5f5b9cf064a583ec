// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads.initialization;

/** Told when the SDK has initialized. */
public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus status);
}
