/*
 * Builds Screen1 through create, start and resume, checks that its seven components exist, then
 * pauses and stops it. It then reads back from the screen's log the lifecycle events that
 * ActivityLifecycle1 raised.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void startsWithItsSevenComponentsJoinedToIt() {
    ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    Screen1 screen = controller.get();
    for (Object component : Arrays.asList(screen.LorriRio1, screen.ActivityLifecycle1, screen.QualetixEnhance1,
        screen.FloatingActionView1, screen.AdmobSdk1, screen.ConsentForm1, screen.Barstool1)) {
      assertNotNull(component);
    }
    // The list must equal exactly these three events, in this order, so no other
    // ActivityLifecycle1 event, such as one for create or start, may be logged.
    controller.pause().stop();
    // ActivityLifecycle1 hears the screen's lifecycle, and its events come back to the screen.
    assertEquals(Arrays.asList("ActivityLifecycle1.OnResume []", "ActivityLifecycle1.OnPause []",
        "ActivityLifecycle1.OnStop []"), ScreenEvents.named("ActivityLifecycle1."));
  }
}
