/*
 * Checks that the Barstool blocks change the window's status and navigation bar colors and the
 * decor view's system UI flags. The colors and flags are read back after each call on a
 * Robolectric Screen1.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import com.vellerix.barstool.Barstool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarstoolTest {
  private Screen1 screen;
  private Barstool bars;

  @Before
  public void startScreen() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    bars = screen.Barstool1;
  }

  /**
   * These are the decor view's system UI visibility flags, where the component's mode and
   * visibility blocks write.
   */
  private int flags() {
    return screen.getWindow().getDecorView().getSystemUiVisibility();
  }

  /**
   * Seeds the flags, so that a test can see which bits a call keeps, adds or clears.
   */
  private void setFlags(int flags) {
    screen.getWindow().getDecorView().setSystemUiVisibility(flags);
  }

  @Test
  public void setBarsColorsAndTheTransparentModesSetTheWindowsColoursAndFlags() {
    bars.SetBarsColors(Color.RED, Color.BLUE);
    assertEquals(Color.RED, bars.StatusBarColor());
    assertEquals(Color.BLUE, bars.NavigationBarColor());

    // The status bar turns transparent, and the content is laid out stable and full screen beneath
    // it.
    bars.MakeStatusBarTransparent();
    assertEquals(Color.TRANSPARENT, bars.StatusBarColor());
    assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags());

    // After both transparent calls, all three layout flags are set together.
    bars.MakeNavigationBarTransparent();
    assertEquals(Color.TRANSPARENT, bars.NavigationBarColor());
    assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags());

    bars.SetBarsColors(Color.RED, Color.BLUE);
    // The status bar goes transparent while the navigation color set just before stays. The
    // navigation bar is hidden with sticky immersive flags on top of the layout flags.
    bars.HideNavTransparentStatus();
    assertEquals(Color.TRANSPARENT, bars.StatusBarColor());
    assertEquals(Color.BLUE, bars.NavigationBarColor());
    assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags());
  }

  @Test
  public void lightAndDarkModesSetAndClearOnlyTheirLightFlag() {
    // A flag that has nothing to do with light mode shows that light mode only ORs in its own bit.
    setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
    bars.ChangeStatusBarTextColor(bars.LightMode());
    bars.ChangeNavigationBarIconColor(bars.LightMode());
    assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, flags());

    // Dark mode clears only the status light bit; the navigation bit stays until its own call.
    bars.ChangeStatusBarTextColor(bars.DarkMode());
    assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, flags());
    bars.ChangeNavigationBarIconColor(bars.DarkMode());
    assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags());

    setFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    // 3 is neither LightMode nor DarkMode, so the seeded flags stay as they were.
    bars.ChangeStatusBarTextColor(3);
    bars.ChangeNavigationBarIconColor(3);
    assertEquals("any other mode changes nothing",
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, flags());
  }

  @Test
  public void visibilitySettersReplaceTheFlags() {
    setFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    // The visibility setters overwrite all the flags with one value, so the seeded light status
    // bit is lost.
    bars.SetStatusBarVisibility(false);
    assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags());
    bars.SetNavigationBarVisibility(false);
    // Hiding the navigation bar drops the fullscreen flag set just before, because each call
    // replaces the flags.
    assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags());
    bars.SetStatusBarVisibility(true);
    // Showing the status bar writes SYSTEM_UI_FLAG_VISIBLE, which also clears the hidden
    // navigation flag.
    assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, flags());
  }
}
