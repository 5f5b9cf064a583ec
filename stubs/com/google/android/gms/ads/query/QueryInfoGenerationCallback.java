// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads.query;

/** Told of the query info generated for an ad request, or why none was. */
public abstract class QueryInfoGenerationCallback {
  public abstract void onSuccess(QueryInfo queryInfo);

  public abstract void onFailure(String error);
}
