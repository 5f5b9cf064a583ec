/*
 * Runs the ConsentForm component against the User Messaging Platform under Robolectric. Property
 * setters are read back, and GetInformation, LoadAndShowFormIfRequired and ResetState are checked
 * through the latest ConsentForm1 event and CanLoadAds. A debug geography takes effect only once
 * the AdmobSdk component is in test mode, which the two geography tests set side by side.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.rentenor.admobsdk.ConsentForm;
import com.rentenor.admobsdk.helpers.AdmobBoolean;
import com.rentenor.admobsdk.helpers.AdmobDebugGeography;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentFormTest {
  private Screen1 screen;
  private ConsentForm consent;

  @Before
  public void startScreen() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    Settings.Secure.putString(screen.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    consent = screen.ConsentForm1;
  }

  /**
   * The consent calls must have raised their event by the time they return, since this reads the
   * latest one straight away.
   */
  private static String lastEvent() {
    List<String> events = ScreenEvents.named("ConsentForm1.");
    return events.get(events.size() - 1);
  }

  @Test
  public void propertiesTakeTheEnumItsNamesOrABoolean() {
    assertFalse(consent.IsUnderAgeOfConsent());
    consent.UnderAgeOfConsent("True");
    assertTrue(consent.IsUnderAgeOfConsent());
    // ForceTesting starts on, while UnderAgeOfConsent starts off.
    assertTrue("on by default", consent.IsForceTesting());
    consent.ForceTesting(AdmobBoolean.False);
    assertFalse(consent.IsForceTesting());
    consent.ForceTesting(true);
    assertTrue(consent.IsForceTesting());
  }

  @Test
  public void inTestModeTheDebugGeographyDecidesWhetherAFormIsNeeded() {
    assertFalse("false before GetInformation", consent.CanLoadAds());
    // Test mode is switched on in the AdmobSdk component, not in ConsentForm.
    screen.AdmobSdk1.TestMode(true);
    consent.DebugGeography("EEA");
    // With the EEA geography a form is required, so FormAvailable is raised instead of
    // ReadyToLoadAds.
    consent.GetInformation();
    assertEquals("ConsentForm1.FormAvailable []", lastEvent());
    assertFalse(consent.CanLoadAds());

    consent.LoadAndShowFormIfRequired();
    // Code 0 with an empty text is a normal dismissal, after which ads may load.
    assertEquals("ConsentForm1.FormDismissed [0, ]", lastEvent());
    assertTrue(consent.CanLoadAds());
    consent.GetInformation();
    assertEquals("consent once given is kept", "ConsentForm1.ReadyToLoadAds []", lastEvent());

    // ResetState drops the stored consent, so CanLoadAds is false again.
    consent.ResetState();
    assertFalse(consent.CanLoadAds());
    consent.DebugGeography(AdmobDebugGeography.NotEEA);
    // An unknown name such as Mars does not bring back the EEA outcome.
    consent.DebugGeography("Mars");
    consent.GetInformation();
    assertEquals("ConsentForm1.ReadyToLoadAds []", lastEvent());
    assertTrue(consent.CanLoadAds());
  }

  @Test
  public void outsideTestModeTheDebugGeographyIsNotUsed() {
    // Without test mode the EEA setting is ignored and no form is needed, so ReadyToLoadAds is the
    // only event.
    consent.DebugGeography("EEA");
    consent.GetInformation();
    assertEquals(Collections.singletonList("ConsentForm1.ReadyToLoadAds []"), ScreenEvents.named("ConsentForm1."));
  }

  @Test
  public void aWrongAppIdFailsTheUpdateAndAFormNeedsInformationFirstButAResetDoesNot() {
    // Showing a form before any GetInformation fails through FormDismissed with code 3.
    consent.LoadAndShowFormIfRequired();
    assertEquals("ConsentForm1.FormDismissed [3, Consent information must be requested before a form is shown.]",
        lastEvent());
    // ResetState needs no GetInformation beforehand.
    consent.ResetState();
    AdmobSdkTest.setWrongAppId(screen, "ca-app-pub-3940256099942544");
    consent.GetInformation();
    assertEquals("ConsentForm1.InfoUpdateFailure [3, Invalid app ID: ca-app-pub-3940256099942544]", lastEvent());
    // A failed update leaves CanLoadAds false.
    assertFalse(consent.CanLoadAds());
  }
}
