/*
 * Reports the outcome of query info generation to the AdmobSdk component as a QueryInfoResult
 * event, whose first argument tells success from failure.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.rentenor.admobsdk.AdmobSdk;

public class QueryInfoListener extends QueryInfoGenerationCallback {
  private final AdmobSdk sdk;

  public QueryInfoListener(AdmobSdk sdk) {
    this.sdk = sdk;
  }

  @Override
  public void onSuccess(QueryInfo queryInfo) {
    sdk.QueryInfoResult(true, queryInfo.getQuery());
  }

  @Override
  public void onFailure(String error) {
    // On failure the second argument holds the error text in place of a query.
    sdk.QueryInfoResult(false, error);
  }
}
