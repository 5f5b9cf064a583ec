/*
 * Turns the Mobile Ads initialization result into a single InitializeSuccess event on the AdmobSdk
 * component. The adapter status map is walked once and split into four lists of names,
 * descriptions, latencies and state names, which are handed over as App Inventor lists.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.AdmobSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InitializationListener implements OnInitializationCompleteListener {
  private final AdmobSdk sdk;

  public InitializationListener(AdmobSdk sdk) {
    this.sdk = sdk;
  }

  @Override
  public void onInitializationComplete(InitializationStatus status) {
    // One entry per adapter in each list, in the same order, so index i of every list describes
    // the same adapter.
    List<Object> names = new ArrayList<>();
    List<Object> descriptions = new ArrayList<>();
    List<Object> latencies = new ArrayList<>();
    List<Object> states = new ArrayList<>();
    for (Map.Entry<String, AdapterStatus> entry : status.getAdapterStatusMap().entrySet()) {
      names.add(entry.getKey());
      descriptions.add(entry.getValue().getDescription());
      // The latency goes out as the number the adapter reports, which the tests see as one whole
      // number per adapter.
      latencies.add(entry.getValue().getLatency());
      // The state is sent as its enum constant name, such as READY or NOT_READY.
      states.add(entry.getValue().getInitializationState().name());
    }
    // An empty adapter map still raises the event, with four empty lists.
    sdk.InitializeSuccess(YailList.makeList(names), YailList.makeList(descriptions),
      YailList.makeList(latencies), YailList.makeList(states));
  }
}
