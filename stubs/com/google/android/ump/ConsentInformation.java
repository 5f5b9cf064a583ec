// Stand-in for the User Messaging Platform, a consent service that is not rebuilt here: consent
// follows the request's debug settings, and a form that is shown is taken as accepted.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The user's consent state, kept in the app's preferences as the service keeps it. */
public class ConsentInformation {
  public static class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
  }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
  }

  private final Context context;
  private final SharedPreferences prefs;

  ConsentInformation(Context context) {
    this.context = context;
    prefs = context.getSharedPreferences("UserMessagingPlatform", Context.MODE_PRIVATE);
  }

  /**
   * Consent is required only where the debug settings apply (a listed test device, or forced)
   * and put the device in the EEA; this stand-in has no real location to go by. Fails for an app
   * id, from the parameters or else the manifest, that is not ca-app-pub-<16 digits>~<10 digits>.
   */
  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    String appId = params.adMobAppId != null ? params.adMobAppId : manifestAppId();
    if (appId == null || !appId.matches("ca-app-pub-\\d{16}~\\d{10}")) {
      onFailure.onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION,
          "Invalid app ID: " + appId));
      return;
    }
    ConsentDebugSettings debug = params.debugSettings;
    boolean inEea = debug != null
        && (debug.forceTesting || debug.testDeviceHashedIds.contains(hashedDeviceId()))
        && debug.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
    int status = !inEea ? ConsentStatus.NOT_REQUIRED
        : getConsentStatus() == ConsentStatus.OBTAINED ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
    prefs.edit().putInt("status", status).putBoolean("formAvailable", inEea).commit();
    // Called before this method returns; the service calls back asynchronously, after its network
    // request.
    onSuccess.onConsentInfoUpdateSuccess();
  }

  public int getConsentStatus() {
    return prefs.getInt("status", ConsentStatus.UNKNOWN);
  }

  public boolean isConsentFormAvailable() {
    return prefs.getBoolean("formAvailable", false);
  }

  public boolean canRequestAds() {
    int status = getConsentStatus();
    return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
  }

  /** Forgets the consent state, as on a first install. */
  public void reset() {
    prefs.edit().clear().commit();
  }

  void setConsentStatus(int status) {
    prefs.edit().putInt("status", status).commit();
  }

  private String manifestAppId() {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      return metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  private String hashedDeviceId() {
    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    try {
      return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(androidId.getBytes())));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
