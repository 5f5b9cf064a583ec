/*
 * Exposes the Google Mobile Ads SDK's global settings and tools as App Inventor blocks. Each
 * request setter reads the current MobileAds request configuration, changes one field through its
 * builder and installs the rebuilt configuration, so settings made by different properties build
 * on each other instead of replacing each other. Test mode and immersive mode are stored as
 * booleans in the private SharedPreferences file named AdmobAds, and the consent component reads
 * the same test flag. When test mode is on, applyRequestConfiguration appends this device's hashed
 * id to the test device list; it runs from TestDevicesId and from Initialize, so that id is in
 * place before the SDK starts. Asynchronous SDK results come back through listener objects built
 * around this component.
 */
package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.Extension;
import com.google.appinventor.components.annotations.Options;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.helpers.AdmobAdNetwork;
import com.rentenor.admobsdk.helpers.AdmobAdStyle;
import com.rentenor.admobsdk.helpers.AdmobBoolean;
import com.rentenor.admobsdk.helpers.AdmobChildDirectedTreatment;
import com.rentenor.admobsdk.helpers.AdmobMaxAdContentRating;
import com.rentenor.admobsdk.helpers.AdmobPersonalizationState;
import com.rentenor.admobsdk.helpers.AdmobUnderAgeOfConsent;
import com.rentenor.admobsdk.helpers.AdmobVolume;
import com.rentenor.admobsdk.repacked.AdInspectorListener;
import com.rentenor.admobsdk.repacked.ConsentRegistrar;
import com.rentenor.admobsdk.repacked.InitializationListener;
import com.rentenor.admobsdk.repacked.Md5Util;
import com.rentenor.admobsdk.repacked.QueryInfoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Extension(
  description = "Developed by Sample Developer" +
    "<br><br><a href='https://t.me/sampledev/' target='_blank'>Telegram</a> | <a href='https://wa.me/15550100000' target='_blank'>WhatsApp</a>" +
    "<br><a href='https://fb.com/sampledev/' target='_blank'>Facebook</a> | <a href='https://m.me/sampledev/' target='_blank'>Messenger</a>" +
    "<br><a href='https://m.youtube.com/c/SampleDeveloper?sub_confirmation=1' target='_blank'>YouTube</a>" +
    " <a href='https://github.com/sampledev/Extensions' target='_blank'> \ud83e\udde9 Aix Store</a>" +
    "<br><a href='https://github.com/sampledev/Extensions/blob/main/LICENSE.md#terms-and-conditions-for-the-extension' target='_blank'><small><u>\ud83d\udcdd Terms & Conditions</u></small></a>",
  icon = "icon.png"
)
public class AdmobSdk extends AndroidNonvisibleComponent {
  private final Activity activity;
  /**
   * Application context; each SDK call here that takes a context, and every preferences lookup,
   * gets this one rather than the activity.
   */
  private final Context context;

  public AdmobSdk(ComponentContainer container) {
    super(container.$form());
    activity = container.$context();
    context = activity.getApplicationContext();
    new ConsentRegistrar(container, "AdmobAds");
  }

  @SimpleEvent(description = "Called when the SDK initialization is complete.")
  public void InitializeSuccess(YailList adapterNames, YailList descriptions, YailList latencies, YailList states) {
    EventDispatcher.dispatchEvent(this, "InitializeSuccess", adapterNames, descriptions, latencies, states);
  }

  @SimpleEvent(description = "Called when the ad inspector UI has been closed." +
  "Error information provided in case the ad inspector UI closed due to an error.")
  public void AdInspectorClosed(int code, String desc, String reason) {
    EventDispatcher.dispatchEvent(this, "AdInspectorClosed", code, desc, reason);
  }

  @SimpleProperty(
    description = "Use extension properties to set ad content rating."
  )
  public void PublisherPrivacyPersonalizationState(AdmobPersonalizationState type) {
    // In the companion (REPL) form the call returns early and leaves the SDK configuration
    // untouched.
    if (form.isRepl()) {
      return;
    }
    // DEFAULT is also what stays in place if the switch matches no case.
    RequestConfiguration.PublisherPrivacyPersonalizationState state = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
    switch (type) {
      case Default:
        state = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
        break;
      case Enabled:
        state = RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED;
        break;
      case Disabled:
        state = RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED;
        break;
    }
    // Copying the current configuration through toBuilder keeps the tags, rating and test ids set
    // by other properties; a new builder would drop them.
    RequestConfiguration.Builder params = MobileAds.getRequestConfiguration().toBuilder();
    params.setPublisherPrivacyPersonalizationState(state);
    MobileAds.setRequestConfiguration(params.build());
  }

  @DesignerProperty(
    defaultValue = "Unspecified",
    editorType = "choices",
    editorArgs = {"True", "False", "Unspecified"}
  )
  @SimpleProperty(
    description = "Use extension properties to set tag for child directed treatment."
  )
  public void TagForChildDirectedTreatment(@Options(AdmobChildDirectedTreatment.class) Object type) {
    // -1 is the unspecified tag and stays for unknown strings or other value types; 1 and 0 match
    // RequestConfiguration's TRUE and FALSE child-directed constants.
    int tag = -1;
    if (type instanceof AdmobChildDirectedTreatment) {
      tag = ((AdmobChildDirectedTreatment) type).toUnderlyingValue();
    } else if (type instanceof String) {
      switch (type.toString()) {
        case "True":
          tag = 1;
          break;
        case "False":
          tag = 0;
          break;
        case "Unspecified":
          tag = -1;
          break;
      }
    } else if (type instanceof Boolean) {
      // A Boolean true becomes 1 and false becomes 0.
      tag = !(Boolean) type ? 0 : 1;
    }
    // Unlike TestDevicesId, this does not go through applyRequestConfiguration, so the device's
    // own id is not appended here even in test mode.
    RequestConfiguration.Builder params = MobileAds.getRequestConfiguration().toBuilder();
    params.setTagForChildDirectedTreatment(tag);
    MobileAds.setRequestConfiguration(params.build());
  }

  @DesignerProperty(
    defaultValue = "33BE2250B43518CCDA7DE426D04EE231",
    editorType = "string"
  )
  @SimpleProperty(
    description = "To set single device id add device id as string.\n" +
      "To set multiple devices id add as list."
  )
  public void TestDevicesId(Object id) {
    // A null id changes nothing; an empty string leaves the old test list but still reaches
    // applyRequestConfiguration, so in test mode the device id can still be appended.
    if (id != null) {
      RequestConfiguration.Builder params = MobileAds.getRequestConfiguration().toBuilder();
      List<String> devicesId;
      if (id instanceof String) {
        if (!id.toString().isEmpty()) {
          // Example: "AAA, BBB" splits into "AAA" and " BBB", and trimming gives the list [AAA,
          // BBB].
          if (id.toString().contains(",")) {
            String[] split = id.toString().split(",");
            devicesId = new ArrayList<>();
            for (String item : split) {
              devicesId.add(item.trim());
            }
            params.setTestDeviceIds(devicesId);
          } else {
            // An id without commas becomes a one-element list.
            devicesId = Arrays.asList((String) id);
            params.setTestDeviceIds(devicesId);
          }
        }
      } else if (id instanceof YailList) {
        // Each list item is taken as a string; unlike the comma form, no trimming is done.
        devicesId = Arrays.asList(((YailList) id).toStringArray());
        params.setTestDeviceIds(devicesId);
      }
      applyRequestConfiguration(params);
    }
  }

  @SimpleProperty(
    description = "It's return test device ids as list"
  )
  public YailList TestDeviceIds() {
    // Reads the live SDK configuration, so the result includes any id appended by test mode.
    RequestConfiguration params = MobileAds.getRequestConfiguration();
    List<String> list = params.getTestDeviceIds();
    return YailList.makeList(list);
  }

  // Adds this device to the test device ids when test mode is on, then applies the configuration.
  private void applyRequestConfiguration(RequestConfiguration.Builder params) {
    SharedPreferences prefs = context.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
    boolean testMode = prefs.getBoolean("testMode", false);
    if (testMode) {
      // The ids come from a built copy of the builder, so they include what the caller has just
      // set.
      List<String> devicesId = params.build().getTestDeviceIds();
      String selfId = SelfDeviceId();
      if (devicesId == null) {
        devicesId = new ArrayList<>();
        devicesId.add(selfId);
      } else {
        // The contains check keeps the device id from being appended twice when this runs from
        // both TestDevicesId and Initialize.
        if (devicesId.isEmpty() || !devicesId.contains(selfId)) {
          devicesId.add(selfId);
        }
      }
      params.setTestDeviceIds(devicesId);
    }
    // Runs in test and normal mode alike, so the caller's changes are applied in both cases.
    MobileAds.setRequestConfiguration(params.build());
  }

  @DesignerProperty(
    defaultValue = "False",
    editorType = "boolean"
  )
  @SimpleProperty(
    description = "Set true to enable test ads on running devices"
  )
  public void TestMode(@Options(AdmobBoolean.class) Object state) {
    // A String goes through Boolean.parseBoolean, so only "true" in any letter case gives true; an
    // AdmobBoolean gives its value; anything else is unboxed as a boolean.
    boolean testMode = state instanceof String ? Boolean.parseBoolean(state.toString())
      : state instanceof AdmobBoolean ? ((AdmobBoolean)state).toUnderlyingValue() : (boolean)state;
    SharedPreferences.Editor prefs = context.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).edit();
    prefs.putBoolean("testMode", testMode);
    // commit writes synchronously, so IsTestMode and a later Initialize or GetInformation see the
    // new value at once.
    prefs.commit();
  }

  @SimpleProperty(
    description = "Returns true if enabled."
  )
  public boolean IsTestMode() {
    SharedPreferences prefs = context.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
    // False when the flag was never stored.
    boolean testMode = prefs.getBoolean("testMode", false);
    return testMode;
  }

  @DesignerProperty(
    defaultValue = "False",
    editorType = "boolean"
  )
  @SimpleProperty(
    description = "Set true to enable, otherwise false."
  )
  public void ImmersiveMode(@Options(AdmobBoolean.class) Object state) {
    // Parsed the same way as TestMode; within this class the stored immersiveMode flag is read
    // only by IsImmersiveMode.
    boolean immersive = state instanceof String ? Boolean.parseBoolean(state.toString())
      : state instanceof AdmobBoolean ? ((AdmobBoolean)state).toUnderlyingValue() : (boolean)state;
    SharedPreferences.Editor prefs = context.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).edit();
    prefs.putBoolean("immersiveMode", immersive);
    prefs.commit();
  }

  @SimpleProperty(
    description = "Returns true if enabled."
  )
  public boolean IsImmersiveMode() {
    SharedPreferences prefs = context.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
    boolean immersiveMode = prefs.getBoolean("immersiveMode", false);
    return immersiveMode;
  }

  @SimpleProperty(
    description = "Return self device hash id"
  )
  public String SelfDeviceId() {
    // Hashes Settings.Secure.ANDROID_ID with Md5Util.md5 and uppercases it;
    // ConsentForm.GetInformation builds its test device id with the same expression.
    String id = Md5Util.md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
    return id;
  }

  @DesignerProperty(
    defaultValue = "Unspecified",
    editorType = "choices",
    editorArgs = {"True", "False", "Unspecified"}
  )
  @SimpleProperty(
    description = "Use extension properties to set tag for under age of consent."
  )
  public void TagForUnderAgeOfConsent(@Options(AdmobUnderAgeOfConsent.class) Object type) {
    // Same mapping as TagForChildDirectedTreatment: True gives 1, False 0, Unspecified -1, a
    // Boolean 1 or 0, and anything else -1.
    int tag = -1;
    if (type instanceof AdmobUnderAgeOfConsent) {
      tag = ((AdmobUnderAgeOfConsent) type).toUnderlyingValue();
    } else if (type instanceof String) {
      switch (type.toString()) {
        case "True":
          tag = 1;
          break;
        case "False":
          tag = 0;
          break;
        case "Unspecified":
          tag = -1;
          break;
      }
    } else if (type instanceof Boolean) {
      tag = !(Boolean) type ? 0 : 1;
    }
    RequestConfiguration.Builder params = MobileAds.getRequestConfiguration().toBuilder();
    params.setTagForUnderAgeOfConsent(tag);
    MobileAds.setRequestConfiguration(params.build());
  }

  @DesignerProperty(
    defaultValue = "UnspecifiedAudiences",
    editorType = "choices",
    editorArgs = {"GeneralAudiences", "MatureAudiences", "AudiencesWithParentalGuidance", "TeenAndOlderAudiences", "UnspecifiedAudiences"}
  )
  @SimpleProperty(
    description = "Use extension properties to set ad content rating."
  )
  public void MaxAdContentRating(@Options(AdmobMaxAdContentRating.class) Object type) {
    // G stays for unknown strings and other types; for example "MatureAudiences" gives "MA", while
    // UnspecifiedAudiences gives an empty rating.
    String rating = "G";
    if (type instanceof AdmobMaxAdContentRating) {
      rating = ((AdmobMaxAdContentRating) type).toUnderlyingValue();
    } else if (type instanceof String) {
      switch (type.toString()) {
        case "GeneralAudiences":
          rating = "G";
          break;
        case "MatureAudiences":
          rating = "MA";
          break;
        case "AudiencesWithParentalGuidance":
          rating = "PG";
          break;
        case "TeenAndOlderAudiences":
          rating = "T";
          break;
        case "UnspecifiedAudiences":
          rating = "";
          break;
      }
    }
    RequestConfiguration.Builder params = MobileAds.getRequestConfiguration().toBuilder();
    params.setMaxAdContentRating(rating);
    MobileAds.setRequestConfiguration(params.build());
  }

  @SimpleProperty(
    description = "Gets the external version (for example, 23.x.x) of the Google Mobile Ads SDK."
  )
  public String SdkVersion() {
    // Turns the SDK's VersionInfo into text through its toString.
    return MobileAds.getVersion().toString();
  }

  @SimpleProperty(
    description = "Controls whether the Google Mobile Ads SDK publisher first-party ID,\n" +
      "formerly known as the same app key, is enabled. The ID is enabled by default. When disabled,\n" +
      "the setting is persisted across app sessions and the ID is cleared.\n\n" +
      "Note: Call after Initialized SDK."
  )
  public void PublisherFirstPartyId(AdmobBoolean enabled) {
    // enabled must be non-null, since its underlying value is read directly.
    MobileAds.putPublisherFirstPartyIdEnabled(enabled.toUnderlyingValue());
  }

  @SimpleProperty(
    description = "Sets the current app volume.\n\n" +
      "Note: Call after Initialized SDK."
  )
  public void AppVolume(AdmobVolume volume) {
    // The SDK receives the AdmobVolume option's underlying value.
    MobileAds.setAppVolume(volume.toUnderlyingValue());
  }

  @SimpleProperty(
    description = "Sets the current app mute state.\n\n" +
      "muted: true if the app is muted, false otherwise.\n\n" +
      "Note: Video ads that are ineligible to be shown with muted \n" +
      "audio are not returned for ad requests made when the app volume \n" +
      "is reported as muted or set to a value of 0. This may restrict a \n" +
      "subset of the broader video ads pool from serving.\n\n" +
      "Note: Call after Initialized SDK."
  )
  public void AppMuted(AdmobBoolean muted) {
    MobileAds.setAppMuted(muted.toUnderlyingValue());
  }

  @SimpleProperty(
    description = "Registers a WebView with the Google Mobile Ads SDK to improve " +
      "in-app ad monetization of ads within this WebView."
  )
  public void RegisterWebView(AndroidViewComponent comp) {
    // The component's view must be a WebView or the cast throws ClassCastException; JavaScript is
    // switched on before the view is handed to the SDK.
    WebView webView = (WebView) comp.getView();
    webView.getSettings().setJavaScriptEnabled(true);
    MobileAds.registerWebView(webView);
  }

  @SimpleFunction(
    description = "Before loading ads, have your app initialize the Google Mobile Ads SDK."
  )
  public void Initialize(AdmobBoolean disable) {
    // The configuration is applied first, so in test mode this device's id is registered before
    // initialization begins.
    RequestConfiguration.Builder params = MobileAds.getRequestConfiguration().toBuilder();
    applyRequestConfiguration(params);
    if (disable.toUnderlyingValue()) {
      // Mediation adapter start-up is switched off before initialize is called, as the SDK
      // requires that order.
      MobileAds.disableMediationAdapterInitialization(context);
    }
    // Completion is reported through the InitializationListener built around this component, not
    // as a return value.
    MobileAds.initialize(context, new InitializationListener(this));
  }

  @SimpleFunction(
    description = "Get QueryInfo"
  )
  public void QueryInfo(String adunit, AdmobAdStyle style) {
    // BANNER is the starting value and stays if no case matches; each AdmobAdStyle maps to the
    // AdFormat of the same kind.
    AdFormat format = AdFormat.BANNER;
    switch (style) {
      case Banner:
        format = AdFormat.BANNER;
        break;
      case Interstitial:
        format = AdFormat.INTERSTITIAL;
        break;
      case Rewarded:
        format = AdFormat.REWARDED;
        break;
      case RewardedInterstitial:
        format = AdFormat.REWARDED_INTERSTITIAL;
        break;
      case Native:
        format = AdFormat.NATIVE;
        break;
      case AppOpen:
        format = AdFormat.APP_OPEN_AD;
        break;
    }
    // A new default AdRequest is built for each call; the outcome arrives later through
    // QueryInfoListener.
    QueryInfo.generate(context, format, new AdRequest.Builder().build(), adunit, new QueryInfoListener(this));
  }

  @SimpleEvent(
    description = "Troggered when got QueryInfo successfully"
  )
  public void QueryInfoResult(boolean success, String response) {
    EventDispatcher.dispatchEvent(this, "QueryInfoResult", success, response);
  }

  @SimpleFunction(
    description = "Returns true if initialized, otherwise false."
  )
  public boolean IsInitialized(AdmobAdNetwork network) {
    // Keys and network value are both lowercased and compared by substring; for example a value
    // "abc" matches a key "com.ABC.Adapter", and the first matching adapter in READY state returns
    // true.
    Map<String, AdapterStatus> statuses = MobileAds.getInitializationStatus().getAdapterStatusMap();
    for (String key : statuses.keySet()) {
      if (key.toLowerCase().contains(network.toUnderlyingValue().toLowerCase())) {
        AdapterStatus status = statuses.get(key);
        if (status.getInitializationState() == AdapterStatus.State.READY) {
          return true;
        }
      }
    }
    // False when no key matches or no matching adapter is READY.
    return false;
  }

  @SimpleFunction(
    description = "Opens the ad inspector UI. With ad inspector, you can test the setup of " +
      "a single, third-party waterfall ad source. This allows you to " +
      "verify that you\u2019ve correctly implemented the third-party mediation adapter " +
      "and that the ad source is serving as expected."
  )
  public void OpenAdInspector() {
    // Closing, with any error, is reported through AdInspectorListener.
    MobileAds.openAdInspector(context, new AdInspectorListener(this));
  }

  @SimpleFunction(
    description = "Opens the debug menu.\n\n" +
      "adUnitId: Any Ad Manager ad unit Id associated with your app."
  )
  public void OpenDebugMenu(String id) {
    // The id is passed on unchanged.
    MobileAds.openDebugMenu(context, id);
  }
}
