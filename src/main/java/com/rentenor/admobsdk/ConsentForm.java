/*
 * Drives the User Messaging Platform consent flow as App Inventor blocks. Properties keep the
 * under-age tag and the debug options in fields; GetInformation builds request parameters from
 * them, adds debug settings only when the testMode flag in the shared AdmobAds preferences is on,
 * stores the ConsentInformation instance and asks for an update whose outcome returns through the
 * success and failure listener objects. The static accessor hands that stored instance to code
 * holding a component, and is null until GetInformation runs. LoadAndShowFormIfRequired and
 * ResetState call UserMessagingPlatform directly.
 */
package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.Extension;
import com.google.appinventor.components.annotations.Options;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.helpers.AdmobBoolean;
import com.rentenor.admobsdk.helpers.AdmobDebugGeography;
import com.rentenor.admobsdk.repacked.ConsentFormDismissedListener;
import com.rentenor.admobsdk.repacked.ConsentInfoUpdateFailureListener;
import com.rentenor.admobsdk.repacked.ConsentInfoUpdateSuccessListener;
import com.rentenor.admobsdk.repacked.ConsentRegistrar;
import com.rentenor.admobsdk.repacked.Md5Util;

@Extension(
  description = "Developed by Sample Developer" +
    "<br><br><a href='https://t.me/sampledev/' target='_blank'>Telegram</a> | <a href='https://wa.me/15550100000' target='_blank'>WhatsApp</a>" +
    "<br><a href='https://fb.com/sampledev/' target='_blank'>Facebook</a> | <a href='https://m.me/sampledev/' target='_blank'>Messenger</a>" +
    "<br><a href='https://m.youtube.com/c/SampleDeveloper?sub_confirmation=1' target='_blank'>YouTube</a>" +
    " <a href='https://github.com/sampledev/Extensions' target='_blank'> \ud83e\udde9 Aix Store</a>" +
    "<br><a href='https://github.com/sampledev/Extensions/blob/main/LICENSE.md#terms-and-conditions-for-the-extension' target='_blank'><small><u>\ud83d\udcdd Terms & Conditions</u></small></a>",
  icon = "consent.png"
)
public class ConsentForm extends AndroidNonvisibleComponent {
  private final Activity activity;
  private final Context context;
  /**
   * Set in the constructor from the form's REPL flag; when true, GetInformation supplies a fixed
   * AdMob app id.
   */
  private boolean useTestAppId = false;
  private boolean underAgeOfConsent = false;
  /**
   * forceTesting and debugGeography are read only when test mode is on, where they feed
   * ConsentDebugSettings.
   */
  private boolean forceTesting = true;
  /**
   * Holds a ConsentDebugSettings.DebugGeography constant, EEA by default.
   */
  private int debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
  /**
   * Null until GetInformation runs.
   */
  private ConsentInformation consentInformation;

  public ConsentForm(ComponentContainer container) {
    super(container.$form());
    activity = container.$context();
    context = activity.getApplicationContext();
    useTestAppId = container.$form().isRepl();
    new ConsentRegistrar(container, "AdmobAds");
  }

  public static ConsentInformation getConsentInformation(ConsentForm obj) {
    // Returns null if GetInformation has not been called on this component.
    return obj.consentInformation;
  }

  @SimpleEvent(description = "If isObtained return true so consent is obtained from user otherwise consent is not required for user.")
  public void ReadyToLoadAds() {
    EventDispatcher.dispatchEvent(this, "ReadyToLoadAds");
  }

  @SimpleEvent(description = "Consent form available, now show the form.")
  public void FormAvailable() {
    EventDispatcher.dispatchEvent(this, "FormAvailable");
  }

  @SimpleEvent(description = "Failed to update consent information.")
  public void InfoUpdateFailure(int errorCode, String errorInfo) {
    EventDispatcher.dispatchEvent(this, "InfoUpdateFailure", errorCode, errorInfo);
  }

  @SimpleEvent(description = "Consent form dismissed.")
  public void FormDismissed(int errorCode, String errorInfo) {
    EventDispatcher.dispatchEvent(this, "FormDismissed", errorCode, errorInfo);
  }

  @DesignerProperty(
    defaultValue = "EEA",
    editorType = "choices",
    editorArgs = {"EEA", "NotEEA", "Disabled"}
  )
  @SimpleProperty(
    description = "Select debug location for testing the form."
  )
  public void DebugGeography(@Options(AdmobDebugGeography.class) Object geo) {
    // Unknown strings and other value types leave the previous geography in place.
    if (geo instanceof AdmobDebugGeography) {
      debugGeography = ((AdmobDebugGeography) geo).toUnderlyingValue();
    } else if (geo instanceof String) {
      switch (geo.toString()) {
        case "EEA":
          debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
          break;
        case "NotEEA":
          debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
          break;
        case "Disabled":
          debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
          break;
      }
    }
  }

  @DesignerProperty(
    defaultValue = "False",
    editorType = "boolean"
  )
  @SimpleProperty(
    description = "Set true if your application is targeted for child."
  )
  public void UnderAgeOfConsent(@Options(AdmobBoolean.class) Object enabled) {
    // A String goes through Boolean.parseBoolean, an AdmobBoolean gives its value, and anything
    // else is unboxed as a boolean.
    underAgeOfConsent = enabled instanceof String ? Boolean.parseBoolean(enabled.toString())
      : enabled instanceof AdmobBoolean ? ((AdmobBoolean)enabled).toUnderlyingValue() : (boolean)enabled;
  }

  @SimpleProperty(
    description = "Returns true if enabled."
  )
  public boolean IsUnderAgeOfConsent() {
    return underAgeOfConsent;
  }

  @DesignerProperty(
    defaultValue = "True",
    editorType = "boolean"
  )
  @SimpleProperty(
    description = "Set true to see the test consent form even your not in EEA."
  )
  public void ForceTesting(@Options(AdmobBoolean.class) Object enabled) {
    // Takes effect only inside the test-mode debug settings built by GetInformation.
    forceTesting = enabled instanceof String ? Boolean.parseBoolean(enabled.toString())
      : enabled instanceof AdmobBoolean ? ((AdmobBoolean)enabled).toUnderlyingValue() : (boolean)enabled;
  }

  @SimpleProperty(
    description = "Returns true if enabled."
  )
  public boolean IsForceTesting() {
    return forceTesting;
  }

  @SimpleFunction(
    description = "Return true if consent obtained from user or consent not required.\n" +
      "Always return false if `GetInformation` block is not called before using this block."
  )
  public boolean CanLoadAds() {
    // The null check returns false instead of throwing while no ConsentInformation exists.
    return consentInformation != null && consentInformation.canRequestAds();
  }

  @SimpleFunction(
    description = "It is recommended that you request an update of the consent " +
      "information at every app launch. This will determine whether or not " +
      "your user needs to provide consent.\n\nTurn of testMode before release on console."
  )
  public void GetInformation() {
    ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
    // The under-age flag is sent on each request, in test mode or not.
    params.setTagForUnderAgeOfConsent(underAgeOfConsent);
    SharedPreferences prefs = context.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
    // Reads the flag written by AdmobSdk.TestMode, so switching test mode there also turns these
    // debug settings on.
    boolean testMode = prefs.getBoolean("testMode", false);
    if (testMode) {
      ConsentDebugSettings.Builder settings = new ConsentDebugSettings.Builder(context).setDebugGeography(debugGeography);
      // Registers this device under the same uppercased hash of ANDROID_ID that
      // AdmobSdk.SelfDeviceId returns.
      settings.addTestDeviceHashedId(Md5Util.md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase());
      settings.setForceTesting(forceTesting);
      params.setConsentDebugSettings(settings.build());
    }
    if (useTestAppId) {
      // In the companion this fixed app id is set on the request parameters.
      params.setAdMobAppId("ca-app-pub-3940256099942544~3347511713");
    }
    // consentInformation is assigned here, so CanLoadAds depends on GetInformation having run
    // first.
    consentInformation = UserMessagingPlatform.getConsentInformation(context);
    // Uses the activity rather than the application context; success and failure come back through
    // the two listeners.
    consentInformation.requestConsentInfoUpdate(activity, params.build(), new ConsentInfoUpdateSuccessListener(this), new ConsentInfoUpdateFailureListener(this));
  }

  @SimpleFunction(
    description = "Once you've determined that you will ask a user for consent, the next step is to determine if a form is available."
  )
  public void LoadAndShowFormIfRequired() {
    // Takes the activity, which is needed to show the form; dismissal, with any error, comes back
    // through ConsentFormDismissedListener.
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissedListener(this));
  }

  @SimpleFunction(
    description = "In testing your app with the UMP SDK, you may find it helpful to reset the state of the SDK so that you can simulate a user's first install experience. The SDK provides the reset method to do this."
  )
  public void ResetState() {
    // Asks the platform for the consent information, so it works before GetInformation too.
    UserMessagingPlatform.getConsentInformation(context).reset();
  }
}
