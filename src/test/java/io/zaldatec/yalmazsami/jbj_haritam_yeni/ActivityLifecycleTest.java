/*
 * Drives Screen1 through activity lifecycle changes under Robolectric and checks that
 * ActivityLifecycle1 raises one event per resume, pause and stop, in the order they happen.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTest {
  @Test
  public void raisesOneEventForEachPauseResumeAndStop() {
    // setup() already resumes the activity, which accounts for the first OnResume in the expected
    // list.
    ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    controller.pause().resume().pause().stop();
    assertEquals(Arrays.asList("ActivityLifecycle1.OnResume []", "ActivityLifecycle1.OnPause []",
        "ActivityLifecycle1.OnResume []", "ActivityLifecycle1.OnPause []", "ActivityLifecycle1.OnStop []"),
        ScreenEvents.named("ActivityLifecycle1."));
  }
}
