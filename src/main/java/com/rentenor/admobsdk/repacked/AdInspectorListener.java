package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.rentenor.admobsdk.AdmobSdk;

/**
 * Turns the inspector's close callback into the AdInspectorClosed event. Outside test mode the
 * callback comes with an error.
 */
public class AdInspectorListener implements OnAdInspectorClosedListener {
  private final AdmobSdk sdk;

  public AdInspectorListener(AdmobSdk sdk) {
    this.sdk = sdk;
  }

  @Override
  public void onAdInspectorClosed(AdInspectorError error) {
    // A null error means the inspector was closed normally: code -1 and empty texts.
    if (error == null) {
      sdk.AdInspectorClosed(-1, "", "");
    } else {
      sdk.AdInspectorClosed(error.getCode(), error.getMessage(), error.getDomain());
    }
  }
}
