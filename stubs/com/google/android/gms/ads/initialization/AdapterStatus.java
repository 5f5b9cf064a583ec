// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads.initialization;

/** One adapter's initialization: its state, a description, and how long it took in ms. */
public class AdapterStatus {
  public enum State {
    NOT_READY,
    READY
  }

  private final State state;
  private final String description;
  private final int latency;

  public AdapterStatus(State state, String description, int latency) {
    this.state = state;
    this.description = description;
    this.latency = latency;
  }

  public State getInitializationState() {
    return state;
  }

  public String getDescription() {
    return description;
  }

  public int getLatency() {
    return latency;
  }
}
