// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The state of each adapter, keyed by its class name. */
public class InitializationStatus {
  private final Map<String, AdapterStatus> adapterStatusMap;

  public InitializationStatus(Map<String, AdapterStatus> adapterStatusMap) {
    this.adapterStatusMap = adapterStatusMap;
  }

  public Map<String, AdapterStatus> getAdapterStatusMap() {
    return adapterStatusMap;
  }
}
