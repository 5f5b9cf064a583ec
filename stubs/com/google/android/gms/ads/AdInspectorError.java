// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads;

/** Why the ad inspector closed, when it closed on an error. */
public class AdInspectorError {
  public static final int ERROR_CODE_NOT_IN_TEST_MODE = 2;

  private final int code;
  private final String message;

  AdInspectorError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getDomain() {
    return "com.google.android.gms.ads";
  }
}
