/*
 * Drives the screen's LorriRio1 component under Robolectric and checks the events it raises, read
 * back from the screen's log through ScreenEvents, and the values its methods return. Before each
 * test a fresh Screen1 is built, both location permissions are granted, and the GPS provider is
 * enabled in the shadow location manager. Fixes are fed in with simulateLocation and reach the
 * component only when the main looper is idled. Geocoder lookups are answered by the
 * DeviceGeocoder shadow from a static address list that is emptied first, so a test sees only the
 * addresses it adds.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.LorriRio.LorriRio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LorriRioTest.DeviceGeocoder.class)
public class LorriRioTest {
  /** The device's geocoder: it knows the addresses a test gives it, and finds every one of them. */
  @Implements(Geocoder.class)
  public static class DeviceGeocoder {
    /**
     * Static, so the shadow Robolectric creates and the tests share one list; a static keeps its
     * value from one test to the next unless it is reset.
     */
    static List<Address> known = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      // The coordinates are ignored: at most maxResults of the known addresses come back in the
      // order they were added, and an empty list when none were added.
      return known.subList(0, Math.min(maxResults, known.size()));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
      // The name is ignored as well, so any name matches the first known address.
      return known.subList(0, Math.min(maxResults, known.size()));
    }
  }

  private Screen1 screen;
  private LorriRio gps;
  private ShadowLocationManager locations;

  @Before
  public void startScreen() {
    // Reset before the activity is built, so no address added by an earlier test can answer a
    // lookup.
    DeviceGeocoder.known = new ArrayList<>();
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    // The screen's own component, so the events it raises are logged by the screen and can be read
    // through ScreenEvents.
    gps = screen.LorriRio1;
    locations = shadowOf((LocationManager) screen.getSystemService(LocationManager.class));
    // With GPS enabled, StatusGps shows no dialog until a test turns the provider off.
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  /**
   * Runs the tasks posted to the main looper, which is how simulated fixes and sent broadcasts
   * reach their listeners and receivers.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Altitude 10, speed 2, bearing 45, accuracy 5 and time 1000 are fixed, so tests can match them
   * at event arguments 2, 3, 4, 8 and 7.
   */
  private static Location fix(double latitude, double longitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAltitude(10);
    location.setSpeed(2);
    location.setBearing(45);
    location.setAccuracy(5);
    location.setTime(1000);
    return location;
  }

  @Test
  public void startLocationReportsTheSentinelThenEachFixUntilStopped() {
    gps.LatitudeTo("0");
    gps.LongitudeTo("1");
    gps.StartLocation();
    // The second start adds no second listener: the sentinel, nine -1 values because there is no
    // last known fix, is raised once.
    gps.StartLocation();
    assertEquals(Collections.singletonList("LorriRio1.LocationChanged [-1.0, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, -1, -1.0]"),
        ScreenEvents.named("LorriRio1.LocationChanged"));

    // Worked numbers: from the fix (0, 0) the target (0, 1) lies due east, so the bearing is 90,
    // and one degree of longitude on the equator is about 111319.5 m.
    locations.simulateLocation(fix(0, 0));
    idle();
    List<String> changes = ScreenEvents.named("LorriRio1.LocationChanged");
    assertEquals("one listener, so one event a fix", 2, changes.size());
    List<String> args = ScreenEvents.args(changes.get(1));
    assertEquals(Arrays.asList("0.0", "0.0", "10.0", "2.0", "45.0"), args.subList(0, 5));
    assertEquals(90, Float.parseFloat(args.get(5)), 0.01);
    assertEquals(111319.5, Float.parseFloat(args.get(6)), 1);
    assertEquals(Arrays.asList("1000", "5.0"), args.subList(7, 9));
    // Each fix is also followed by a GeomagneticField event with seven values.
    List<String> field = ScreenEvents.args(ScreenEvents.named("LorriRio1.GeomagneticField").get(0));
    assertEquals(7, field.size());
    assertTrue(Float.parseFloat(field.get(1)) > 20000);

    // After StopLocation the fix at (1, 1) raises nothing, so the count stays at 2.
    gps.StopLocation();
    locations.simulateLocation(fix(1, 1));
    idle();
    assertEquals(2, ScreenEvents.named("LorriRio1.LocationChanged").size());
  }

  @Test
  public void startLocationReportsTheLastKnownFixFirst() {
    // The last known fix is raised at start, with no idling, in place of the sentinel; with no
    // target set, its distance argument is 0.
    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(37.377103, -5.986896));
    gps.StartLocation();
    List<String> args = ScreenEvents.args(ScreenEvents.named("LorriRio1.LocationChanged").get(0));
    assertEquals(Arrays.asList("37.377103", "-5.986896"), args.subList(0, 2));
    assertEquals(0, Float.parseFloat(args.get(6)), 0.01);
  }

  @Test
  public void aNonNumericTargetStillReportsTheFixWithNaNBearingAndDistance() {
    gps.StartLocation();
    // The target latitude is set after the start to text that is not a number; the fix is still
    // raised, with bearing and distance NaN.
    gps.LatitudeTo("north");
    locations.simulateLocation(fix(0, 0));
    idle();
    List<String> changes = ScreenEvents.named("LorriRio1.LocationChanged");
    assertEquals("the fix is still reported", 2, changes.size());
    assertEquals(Arrays.asList("NaN", "NaN"), ScreenEvents.args(changes.get(1)).subList(5, 7));
    assertEquals(1, ScreenEvents.named("LorriRio1.GeomagneticField").size());
  }

  @Test
  public void convertGivesDegreesMinutesSecondsWithHemispheres() {
    // Worked numbers: 37.5 gives 37 degrees and 0.5 × 60 = 30 minutes; 5.26 gives 5 degrees, 0.26
    // × 60 = 15.6, so 15 minutes, and 0.6 × 60 = 36 seconds. The sign picks the hemisphere letter.
    assertEquals("S 37°30'0\" E 5°15'36\"", gps.convert(-37.5, 5.26));
    assertEquals("N 37°30'0\" W 5°15'36\"", gps.convert(37.5, -5.26));
  }

  @Test
  public void getFromLocationRaisesTheFirstAddressWithDashesForMissingFields() {
    Address address = new Address(Locale.US);
    address.setAdminArea("Andalusia");
    address.setCountryCode("ES");
    address.setCountryName("Spain");
    address.setFeatureName("12");
    address.setLocality("Seville");
    address.setThoroughfare("Calle Sierpes");
    // Only the first address is raised, as thirteen fields, each field that is not set shown as
    // "-".
    DeviceGeocoder.known.add(address);
    gps.getFromLocation(37.39, -5.99);
    assertEquals(Collections.singletonList("LorriRio1.GotFromLocation [Andalusia, ES, Spain, 12, Seville, -, -, -, -, -, -, Calle Sierpes, -]"),
        ScreenEvents.named("LorriRio1.GotFromLocation"));
  }

  @Test
  public void anEmptyGeocoderResultRaisesTheMinusOneEventAndIsNotFound() {
    // With no known address, all thirteen arguments are -1.
    gps.getFromLocation(37.39, -5.99);
    assertEquals(Collections.singletonList("LorriRio1.GotFromLocation [-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1]"),
        ScreenEvents.named("LorriRio1.GotFromLocation"));
    // A name with no match returns the text "Not found".
    assertEquals("Not found", gps.getFromLocationName("Nowhere"));
  }

  @Test
  public void getFromLocationNameGivesTheFirstMatch() {
    Address address = new Address(Locale.US);
    address.setLatitude(37.39);
    address.setLongitude(-5.99);
    DeviceGeocoder.known.add(address);
    // The first match comes back as "latitude,longitude".
    assertEquals("37.39,-5.99", gps.getFromLocationName("Seville"));
  }

  @Test
  public void proximityAlertRegistersItsReceiverWhichSetsWhatItReturns() {
    // The first call registers a receiver for the action "com.LorriRio" and returns false because
    // nothing has been received yet; each later call returns what the last "entering" extra set.
    assertFalse(gps.ProximityAlert(37.39, -5.99, 100, -1));
    assertTrue(shadowOf(screen.getApplication()).hasReceiverForIntent(new Intent("com.LorriRio")));

    screen.sendBroadcast(new Intent("com.LorriRio").putExtra("entering", true));
    idle();
    assertTrue(gps.ProximityAlert(37.39, -5.99, 100, -1));

    screen.sendBroadcast(new Intent("com.LorriRio").putExtra("entering", false));
    idle();
    assertFalse(gps.ProximityAlert(37.39, -5.99, 100, -1));
  }

  @Test
  public void statusGpsAsksToTurnGpsOnWhenItIsOff() {
    // The provider is on, so no dialog is shown.
    gps.StatusGps();
    assertNull("GPS is on: no dialog", ShadowAlertDialog.getLatestAlertDialog());

    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    gps.StatusGps();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(dialog).getMessage());
    // The positive button opens the location source settings.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());

    gps.StatusGps();
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    boolean[] cancelled = {false};
    // Replacing the cancel listener lets the test see that the negative button cancels the dialog.
    dialog.setOnCancelListener(d -> cancelled[0] = true);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertTrue(cancelled[0]);
  }
}
