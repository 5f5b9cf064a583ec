// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The signals for one ad request, as a query string that a server would be sent. */
public class QueryInfo {
  private final String query;

  private QueryInfo(String query) {
    this.query = query;
  }

  public String getQuery() {
    return query;
  }

  /** Fails for an ad unit id that is not of the form ca-app-pub-<16 digits>/<10 digits>. */
  public static void generate(Context context, AdFormat format, AdRequest request, String adUnitId,
      QueryInfoGenerationCallback callback) {
    // Calls back before generate returns, unlike the SDK, which answers asynchronously.
    if (adUnitId == null || !adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
      callback.onFailure("Invalid ad unit ID: " + adUnitId);
      return;
    }
    try {
      callback.onSuccess(new QueryInfo(new JSONObject().put("format", format.name())
          .put("ad_unit_id", adUnitId).put("package", context.getPackageName()).toString()));
    } catch (JSONException e) {
      callback.onFailure(e.getMessage());
    }
  }
}
