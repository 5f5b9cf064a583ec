/*
 * Exercises the AdmobSdk component on a Robolectric Screen1. Each setter is called with the forms
 * that blocks may pass (an enum value, its name as text, a boolean or a list), and the result is
 * read back from the component's getters or from the Mobile Ads SDK's process-wide state. Events
 * are checked through the text that ScreenEvents records for them, in the form name [args]. The
 * SDK's request configuration outlives each test, so startScreen resets it before every test.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.AdmobSdk;
import com.rentenor.admobsdk.helpers.AdmobAdNetwork;
import com.rentenor.admobsdk.helpers.AdmobAdStyle;
import com.rentenor.admobsdk.helpers.AdmobBoolean;
import com.rentenor.admobsdk.helpers.AdmobChildDirectedTreatment;
import com.rentenor.admobsdk.helpers.AdmobMaxAdContentRating;
import com.rentenor.admobsdk.helpers.AdmobPersonalizationState;
import com.rentenor.admobsdk.helpers.AdmobUnderAgeOfConsent;
import com.rentenor.admobsdk.helpers.AdmobVolume;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobSdkTest {
  /** The upper-case MD5 of the ANDROID_ID "0123456789abcdef" that each test gives the device. */
  static final String SELF_ID = "4032AF8D61035123906E58E067140CC5";

  private Screen1 screen;
  private AdmobSdk ads;

  @Before
  public void startScreen() {
    // Every test gets a new activity, so the component's properties start from their defaults.
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Fixes ANDROID_ID so that SelfDeviceId and the test device list produce the same id on every
    // run.
    Settings.Secure.putString(screen.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    // The ad SDK's configuration lives as long as the process, which the tests share.
    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    ads = screen.AdmobSdk1;
  }

  /**
   * Reads the request configuration that the component's tag, rating and personalization setters
   * write to.
   */
  private static RequestConfiguration configuration() {
    return MobileAds.getRequestConfiguration();
  }

  /** Puts a wrong app id in the installed app's meta-data, in place of the manifest's. */
  static void setWrongAppId(Screen1 screen, String appId) {
    // Edits the package info that Robolectric keeps for this app, which later Initialize and
    // consent calls read; the change lasts for the rest of the test.
    shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName())
        .applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appId);
  }

  @Test
  public void tagsTakeTheEnumItsNamesOrABoolean() {
    // Each pair is an input and the tag it must produce. The input can be an enum, its name, or a
    // boolean, where true gives 1 and false gives 0; text that names no constant, such as Maybe,
    // gives -1.
    for (Object[] input : new Object[][] {{AdmobChildDirectedTreatment.True, 1}, {"False", 0}, {true, 1},
        {false, 0}, {"Unspecified", -1}, {"Maybe", -1}}) {
      ads.TagForChildDirectedTreatment(input[0]);
      // The input serves as the assertion message, so a failure names the case that broke.
      assertEquals(String.valueOf(input[0]), input[1], configuration().getTagForChildDirectedTreatment());
    }
    for (Object[] input : new Object[][] {{AdmobUnderAgeOfConsent.False, 0}, {"True", 1}, {false, 0},
        {true, 1}, {"Unspecified", -1}, {"Maybe", -1}}) {
      ads.TagForUnderAgeOfConsent(input[0]);
      assertEquals(String.valueOf(input[0]), input[1], configuration().getTagForUnderAgeOfConsent());
    }
    // The child-directed tag must still hold the -1 from the last case of its own loop after the
    // under-age loop has run.
    assertEquals("each property keeps the others", -1, configuration().getTagForChildDirectedTreatment());
  }

  @Test
  public void maxAdContentRatingAndPersonalizationState() {
    // Each name maps to its rating string. An unknown name such as Everyone gives G, not the empty
    // unspecified rating.
    for (String[] input : new String[][] {{"MatureAudiences", "MA"}, {"GeneralAudiences", "G"},
        {"AudiencesWithParentalGuidance", "PG"}, {"TeenAndOlderAudiences", "T"}, {"UnspecifiedAudiences", ""},
        {"Everyone", "G"}}) {
      ads.MaxAdContentRating(input[0]);
      assertEquals(input[0], input[1], configuration().getMaxAdContentRating());
    }
    // The enum form gives the same result as its name.
    ads.MaxAdContentRating(AdmobMaxAdContentRating.TeenAndOlderAudiences);
    assertEquals("T", configuration().getMaxAdContentRating());

    // The personalization state is passed on as the SDK's matching enum constant.
    ads.PublisherPrivacyPersonalizationState(AdmobPersonalizationState.Disabled);
    assertEquals(RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED,
        configuration().getPublisherPrivacyPersonalizationState());
    ads.PublisherPrivacyPersonalizationState(AdmobPersonalizationState.Default);
    assertEquals(RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT,
        configuration().getPublisherPrivacyPersonalizationState());
  }

  @Test
  public void testDevicesIdTakesOneIdACommaListOrAList() {
    // A single id, a comma-separated text with spaces trimmed around each id, or a list each
    // replace the previous ids.
    ads.TestDevicesId("A1");
    assertEquals(Collections.singletonList("A1"), ads.TestDeviceIds());
    ads.TestDevicesId("A1, B2 ,C3");
    assertEquals(Arrays.asList("A1", "B2", "C3"), ads.TestDeviceIds());
    // Empty text and null are ignored, so the earlier list stays in place.
    ads.TestDevicesId("");
    ads.TestDevicesId(null);
    assertEquals(Arrays.asList("A1", "B2", "C3"), ads.TestDeviceIds());
    // A list is taken item by item, without splitting on commas.
    ads.TestDevicesId(YailList.makeList(Arrays.asList("D4", "E5")));
    assertEquals(Arrays.asList("D4", "E5"), ads.TestDeviceIds());
  }

  @Test
  public void testModeAddsThisDeviceToTheTestDevicesOnce() {
    // Test mode starts off, and SelfDeviceId is available even without it.
    assertFalse(ads.IsTestMode());
    assertEquals(SELF_ID, ads.SelfDeviceId());
    ads.TestMode("True");
    assertTrue(ads.IsTestMode());
    // With test mode on, this device's id is added after the ids given.
    ads.TestDevicesId("A1");
    assertEquals(Arrays.asList("A1", SELF_ID), ads.TestDeviceIds());
    ads.TestDevicesId("");
    // When the list already holds this device's id, it is not added a second time.
    ads.TestDevicesId(YailList.makeList(Arrays.asList("B2", SELF_ID)));
    assertEquals(Arrays.asList("B2", SELF_ID), ads.TestDeviceIds());

    ads.TestMode(false);
    // Once test mode is off, only the given ids are kept.
    ads.TestDevicesId("A1");
    assertEquals(Collections.singletonList("A1"), ads.TestDeviceIds());
    // TestMode also accepts the enum, besides text and a boolean.
    ads.TestMode(AdmobBoolean.True);
    assertTrue(ads.IsTestMode());
  }

  @Test
  public void immersiveModeIsKept() {
    // Immersive mode starts off and follows each setter call, whether the value comes as text or
    // as the enum.
    assertFalse(ads.IsImmersiveMode());
    ads.ImmersiveMode("True");
    assertTrue(ads.IsImmersiveMode());
    ads.ImmersiveMode(AdmobBoolean.False);
    assertFalse(ads.IsImmersiveMode());
  }

  /** The only test that initializes the SDK, whose state lasts as long as the process. */
  @Test
  public void initializeRaisesEachAdaptersStatus() {
    // IsInitialized is false before any Initialize call.
    assertFalse(ads.IsInitialized(AdmobAdNetwork.AdMob));
    ads.Initialize(AdmobBoolean.True);
    // This is the first InitializeSuccess event; its arguments are the lists of adapter names,
    // descriptions, latencies and states.
    List<String> args = ScreenEvents.args(ScreenEvents.named("AdmobSdk1.InitializeSuccess").get(0));
    // Only the Mobile Ads adapter is reported, so each list holds one item.
    assertEquals(Arrays.asList("[com.google.android.gms.ads.MobileAds]", "[Initialized.]"), args.subList(0, 2));
    // The latency differs from run to run, so only its shape, one whole number, is checked.
    assertTrue(args.get(2).matches("\\[\\d+\\]"));
    assertEquals("[READY]", args.get(3));
    assertTrue(ads.IsInitialized(AdmobAdNetwork.AdMob));

    setWrongAppId(screen, "ca-app-pub-0000");
    // With a wrong app id, a second Initialize still raises InitializeSuccess, but the adapter's
    // state is NOT_READY.
    ads.Initialize(AdmobBoolean.False);
    args = ScreenEvents.args(ScreenEvents.named("AdmobSdk1.InitializeSuccess").get(1));
    assertEquals("[com.google.android.gms.ads.MobileAds]", args.get(0));
    assertEquals("[NOT_READY]", args.get(3));
    // IsInitialized follows the latest reported state, not merely whether Initialize was ever
    // called.
    assertFalse(ads.IsInitialized(AdmobAdNetwork.AdMob));
  }

  @Test
  public void queryInfoGivesAQueryForEachStyleOrTheError() throws Exception {
    // The expected format names are indexed by AdmobAdStyle ordinal, so this array must keep the
    // enum's order.
    String[] formats = {"BANNER", "INTERSTITIAL", "REWARDED", "REWARDED_INTERSTITIAL", "NATIVE", "APP_OPEN_AD"};
    for (AdmobAdStyle style : AdmobAdStyle.values()) {
      ads.QueryInfo("ca-app-pub-3940256099942544/6300978111", style);
      List<String> events = ScreenEvents.named("AdmobSdk1.QueryInfoResult");
      // Events pile up across the loop, so only the latest QueryInfoResult is checked.
      String event = events.get(events.size() - 1);
      assertTrue(event, event.startsWith("AdmobSdk1.QueryInfoResult [true, {"));
      // The query is the JSON object that runs from the first brace up to the closing bracket of
      // the event text.
      JSONObject query = new JSONObject(event.substring(event.indexOf('{'), event.length() - 1));
      assertEquals(formats[style.ordinal()], query.getString("format"));
      assertEquals("ca-app-pub-3940256099942544/6300978111", query.getString("ad_unit_id"));
      assertEquals("io.zaldatec.yalmazsami.jbj_haritam_yeni", query.getString("package"));
    }
    // banner-1 is rejected, and the SDK's error text takes the place of the query.
    ads.QueryInfo("banner-1", AdmobAdStyle.Banner);
    List<String> events = ScreenEvents.named("AdmobSdk1.QueryInfoResult");
    assertEquals("AdmobSdk1.QueryInfoResult [false, Invalid ad unit ID: banner-1]", events.get(events.size() - 1));
  }

  @Test
  public void adInspectorOpensOnlyInTestMode() {
    // Outside test mode the inspector reports being closed straight away, with error code 2.
    ads.OpenAdInspector();
    List<String> closed = ScreenEvents.args(ScreenEvents.named("AdmobSdk1.AdInspectorClosed").get(0));
    assertEquals("2", closed.get(0));
    ads.TestMode(true);
    // Once test mode is on and TestDevicesId has been called, the inspector closes without an
    // error, giving -1 and two empty texts.
    ads.TestDevicesId("");
    ads.OpenAdInspector();
    assertEquals("AdmobSdk1.AdInspectorClosed [-1, , ]", ScreenEvents.named("AdmobSdk1.AdInspectorClosed").get(1));
  }

  /** A web viewer component as the designer places one on a screen. */
  private static final class WebViewer extends AndroidViewComponent {
    /**
     * A real WebView, so that RegisterWebView has a view whose settings it can change.
     */
    private final WebView view;

    WebViewer(Screen1 screen) {
      view = new WebView(screen);
      screen.$add(this);
    }

    @Override
    public View getView() {
      return view;
    }
  }

  @Test
  public void appSettingsReachTheSdk() {
    // The expected version is written out here, so this check has to follow the SDK dependency.
    assertEquals("23.6.0", ads.SdkVersion());
    ads.PublisherFirstPartyId(AdmobBoolean.False);
    assertFalse(MobileAds.isPublisherFirstPartyIdEnabled());
    // Medium is 0.5 on the SDK's scale from 0 to 1; a delta of 0 asks for an exact match.
    ads.AppVolume(AdmobVolume.Medium);
    assertEquals(0.5f, MobileAds.getAppVolume(), 0);
    ads.AppMuted(AdmobBoolean.True);
    assertTrue(MobileAds.isAppMuted());
    ads.AppMuted(AdmobBoolean.False);
    assertFalse(MobileAds.isAppMuted());
    WebViewer viewer = new WebViewer(screen);
    ads.RegisterWebView(viewer);
    // Registering the viewer must switch JavaScript on in its WebView.
    assertTrue(((WebView) viewer.getView()).getSettings().getJavaScriptEnabled());
    // This only checks that opening the debug menu for a well-formed ad unit id throws nothing.
    ads.OpenDebugMenu("ca-app-pub-3940256099942544/6300978111");
  }
}
