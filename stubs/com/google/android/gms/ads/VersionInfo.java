// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads;

/** A version number, major.minor.micro. */
public class VersionInfo {
  private final int major;
  private final int minor;
  private final int micro;

  VersionInfo(int major, int minor, int micro) {
    this.major = major;
    this.minor = minor;
    this.micro = micro;
  }

  /**
   * Unlike the SDK's VersionInfo, this stub has no getters for the three parts.
   */
  @Override
  public String toString() {
    return major + "." + minor + "." + micro;
  }
}
