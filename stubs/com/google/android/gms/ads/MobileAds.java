// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it keeps the
// request configuration and answers from its inputs, and serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The SDK's global state and entry points, for this process. */
public class MobileAds {
  private static final String TAG = "Ads";

  private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
  private static InitializationStatus initializationStatus =
      new InitializationStatus(Collections.<String, AdapterStatus>emptyMap());
  private static float appVolume = 1;
  private static boolean appMuted = false;
  private static boolean publisherFirstPartyIdEnabled = true;

  private MobileAds() {
  }

  public static RequestConfiguration getRequestConfiguration() {
    return requestConfiguration;
  }

  public static void setRequestConfiguration(RequestConfiguration configuration) {
    requestConfiguration = configuration;
  }

  public static VersionInfo getVersion() {
    // This stub gives a fixed version; the SDK reports the version it was built as.
    return new VersionInfo(23, 6, 0);
  }

  /**
   * Reads the app id from the manifest's com.google.android.gms.ads.APPLICATION_ID; the SDK is
   * only ready when it is of the form ca-app-pub-<16 digits>~<10 digits>.
   */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    long start = System.nanoTime();
    String appId = null;
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      appId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "No package info", e);
    }
    boolean valid = appId != null && appId.matches("ca-app-pub-\\d{16}~\\d{10}");
    Map<String, AdapterStatus> adapters = new HashMap<>();
    adapters.put(MobileAds.class.getName(), new AdapterStatus(
        valid ? AdapterStatus.State.READY : AdapterStatus.State.NOT_READY,
        valid ? "Initialized." : "Invalid application ID: " + appId,
        (int) ((System.nanoTime() - start) / 1000000)));
    initializationStatus = new InitializationStatus(adapters);
    // This stub calls the listener before initialize returns; the SDK calls it later, once
    // initialization completes.
    listener.onInitializationComplete(initializationStatus);
  }

  /** Before initialize, no adapter is listed. */
  public static InitializationStatus getInitializationStatus() {
    return initializationStatus;
  }

  /** This stand-in has no mediation adapters, so there are none to skip. */
  public static void disableMediationAdapterInitialization(Context context) {
  }

  /** Opens only on a test device: one whose hashed ANDROID_ID is among the test device ids. */
  public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    if (!requestConfiguration.getTestDeviceIds().contains(md5(androidId))) {
      listener.onAdInspectorClosed(new AdInspectorError(AdInspectorError.ERROR_CODE_NOT_IN_TEST_MODE,
          "Ad inspector cannot be opened because the device is not in test mode."));
      return;
    }
    // The inspector has nothing to show here, so it closes at once without an error.
    listener.onAdInspectorClosed(null);
  }

  public static void openDebugMenu(Context context, String adUnitId) {
    if (adUnitId == null || !adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
      Log.e(TAG, "Debug menu needs a valid ad unit ID: " + adUnitId);
      return;
    }
    Log.i(TAG, "Debug menu opened for " + adUnitId);
  }

  public static void putPublisherFirstPartyIdEnabled(boolean enabled) {
    publisherFirstPartyIdEnabled = enabled;
  }

  public static boolean isPublisherFirstPartyIdEnabled() {
    return publisherFirstPartyIdEnabled;
  }

  public static void setAppVolume(float volume) {
    if (volume < 0 || volume > 1) {
      throw new IllegalArgumentException("The app volume must be a value between 0 and 1 inclusive.");
    }
    appVolume = volume;
  }

  public static float getAppVolume() {
    return appVolume;
  }

  public static void setAppMuted(boolean muted) {
    appMuted = muted;
  }

  public static boolean isAppMuted() {
    return appMuted;
  }

  /** Ads in a web view need JavaScript, so one without it is refused. */
  public static void registerWebView(WebView webView) {
    if (!webView.getSettings().getJavaScriptEnabled()) {
      Log.e(TAG, "JavaScript must be enabled to register a WebView.");
      return;
    }
    Log.i(TAG, "WebView registered.");
  }

  private static String md5(String text) {
    try {
      return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
