/*
 * Checks how the screen's QualetixEnhance1 restyles a vertical HVArrangement and a Label made
 * fresh for each test, by reading back backgrounds, corner radii, strokes, padding, margins,
 * elevation and text settings. The helpers cast the background to GradientDrawable, or extract its
 * shadow for the stroke width and colour that GradientDrawable has no getters for. Margins are
 * read as LinearLayout.LayoutParams. Two tests switch to native graphics, so that a real font file
 * and a real PNG are loaded.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qualetix.QualetixEnhance.QualetixEnhance;
import com.google.appinventor.components.runtime.HVArrangement;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.shadows.ShadowToast;

/** At xhdpi Screen1's density is 2, so every length given in dp doubles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class QualetixEnhanceTest {
  private Screen1 screen;
  private QualetixEnhance enhance;
  private HVArrangement arrangement;
  private Label label;

  @Before
  public void placeComponents() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // The screen's own component, made when the screen is set up.
    enhance = screen.QualetixEnhance1;
    arrangement = new HVArrangement(screen, LinearLayout.VERTICAL);
    // A new Label has no background, which the round-corner and border test needs.
    label = new Label(screen);
  }

  private static GradientDrawable gradient(View view) {
    // The cast fails the test with a ClassCastException when the method under test did not set a
    // GradientDrawable.
    return (GradientDrawable) view.getBackground();
  }

  private static ShadowGradientDrawable stroke(View view) {
    return (ShadowGradientDrawable) Shadow.extract(view.getBackground());
  }

  private static int[] margins(View view) {
    // The cast holds only while the view's layout params are LinearLayout ones.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    return new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
  }

  private static int[] padding(View view) {
    return new int[] {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
  }

  @Test
  public void setAsCardStylesTheArrangementThroughItsInnerLayout() {
    View view = arrangement.getView();
    ((ViewGroup) view).getChildAt(0).setBackgroundColor(Color.GREEN);
    // Worked numbers at density 2: radius 8 gives 16 px, stroke 1 gives 2, padding 4 gives 8,
    // margin 3 gives 6 and elevation 5 gives 10.
    enhance.SetAsCard(arrangement, Color.WHITE, 8, 1, Color.GRAY, 4, 3, 5);
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) ((ViewGroup) view).getChildAt(0).getBackground()).getColor());
    assertEquals(Color.WHITE, gradient(view).getColor().getDefaultColor());
    assertEquals(16, gradient(view).getCornerRadius(), 0);
    assertEquals(2, stroke(view).getStrokeWidth());
    assertEquals(Color.GRAY, stroke(view).getStrokeColor());
    assertArrayEquals(new int[] {8, 8, 8, 8}, padding(view));
    assertArrayEquals(new int[] {6, 6, 6, 6}, margins(view));
    assertEquals(10, view.getElevation(), 0);
  }

  @Test
  public void setBgColorGivesOneColourOrAGradientByOrient() throws JSONException {
    // "-65536" is red as a signed int; a single colour gives a plain fill, and orient 3 has no
    // effect.
    enhance.SetBgColor(label, "-65536", 3);
    assertEquals(Color.RED, gradient(label.getView()).getColor().getDefaultColor());

    // Orients 0 to 7 turn the gradient in 45-degree steps counterclockwise, starting from
    // LEFT_RIGHT; orient 8 gives LEFT_RIGHT again.
    GradientDrawable.Orientation[] byOrient = {GradientDrawable.Orientation.LEFT_RIGHT,
        GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.BOTTOM_TOP,
        GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
        GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM,
        GradientDrawable.Orientation.TL_BR, GradientDrawable.Orientation.LEFT_RIGHT};
    for (int orient = 0; orient < byOrient.length; orient++) {
      // A JSON array of colours gives a gradient with the colours in the order listed.
      enhance.SetBgColor(label, "[-65536, -16776961]", orient);
      assertEquals("orient " + orient, byOrient[orient], gradient(label.getView()).getOrientation());
      assertArrayEquals(new int[] {Color.RED, Color.BLUE}, gradient(label.getView()).getColors());
    }
  }

  @Test
  public void roundCornersAndBordersNeedAGradientBackground() throws JSONException {
    // With no gradient background from SetBgColor, corner and border calls only show a toast and
    // leave the background null.
    enhance.SetRoundCorner(label, "5");
    assertEquals("BgColor not set", ShadowToast.getTextOfLatestToast());
    // The reset makes the next assertion see SetBorder's own toast, not the one left over from
    // SetRoundCorner.
    ShadowToast.reset();
    enhance.SetBorder(label, 2, Color.BLACK);
    assertEquals("BgColor not set", ShadowToast.getTextOfLatestToast());
    assertNull(label.getView().getBackground());

    enhance.SetBgColor(label, "-1", 0);
    // Radii [1, 2, 3, 4] dp become 2, 4, 6, 8 px; each is repeated as the x and y radius of one
    // corner, in GradientDrawable's order of top-left, top-right, bottom-right, bottom-left.
    enhance.SetRoundCorner(label, "[1, 2, 3, 4]");
    assertArrayEquals(new float[] {2, 2, 4, 4, 6, 6, 8, 8}, gradient(label.getView()).getCornerRadii(), 0);
    // A single value replaces the per-corner radii with one radius: 5 dp gives 10 px.
    enhance.SetRoundCorner(label, "5");
    assertEquals(10, gradient(label.getView()).getCornerRadius(), 0);
    enhance.SetBorder(label, 2, Color.BLACK);
    assertEquals(4, stroke(label.getView()).getStrokeWidth());
    assertEquals(Color.BLACK, stroke(label.getView()).getStrokeColor());
  }

  @Test
  public void setBackgroundTakesOneRadiusOrFourCommaSeparated() {
    // Radii here are comma-separated text, not JSON; stroke 1 gives 2 px.
    enhance.SetBackground(label, Color.YELLOW, 1, Color.RED, "1,2,3,4");
    assertEquals(Color.YELLOW, gradient(label.getView()).getColor().getDefaultColor());
    assertArrayEquals(new float[] {2, 2, 4, 4, 6, 6, 8, 8}, gradient(label.getView()).getCornerRadii(), 0);
    assertEquals(2, stroke(label.getView()).getStrokeWidth());
    // A fractional radius is kept: 2.5 dp gives 5 px.
    enhance.SetBackground(label, Color.YELLOW, 0, Color.RED, "2.5");
    assertEquals(5, gradient(label.getView()).getCornerRadius(), 0);
  }

  @Test
  public void paddingAndMarginTakeFourValuesOrOne() throws JSONException {
    View view = label.getView();
    // Four values are left, top, right and bottom in dp, each doubled; one value sets all four
    // sides.
    enhance.SetPadding(label, "[1, 2, 3, 4]");
    assertArrayEquals(new int[] {2, 4, 6, 8}, padding(view));
    enhance.SetPadding(label, "5");
    assertArrayEquals(new int[] {10, 10, 10, 10}, padding(view));
    // A two-value list changes nothing, so the previous 10 px on each side stays.
    enhance.SetPadding(label, "[1, 2]");
    assertArrayEquals(new int[] {10, 10, 10, 10}, padding(view));

    enhance.SetMargin(label, "[1, 2, 3, 4]");
    assertArrayEquals(new int[] {2, 4, 6, 8}, margins(view));
    enhance.SetMargin(label, "5");
    assertArrayEquals(new int[] {10, 10, 10, 10}, margins(view));
    enhance.SetMargin(label, "[1, 2]");
    assertArrayEquals(new int[] {10, 10, 10, 10}, margins(view));
  }

  @Test
  public void clipElevationAndTextSpacing() {
    enhance.SetClipChildren(arrangement, false);
    assertFalse(((ViewGroup) arrangement.getView()).getClipChildren());
    enhance.SetElevation(label, 3);
    assertEquals(6, label.getView().getElevation(), 0);
    // Line spacing is taken as pixels and letter spacing as a fraction of the text size, so
    // neither is doubled.
    enhance.SetLineSpace(label, 7);
    assertEquals("pixels, not scaled", 7, ((TextView) label.getView()).getLineSpacingExtra(), 0);
    enhance.SetLetterSpace(label, 0.2f);
    assertEquals(0.2f, ((TextView) label.getView()).getLetterSpacing(), 0);
  }

  /** Native graphics load a font file for real, so a path that is passed on wrong fails here. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void setFontTypefaceLoadsAFontFile() {
    enhance.setFontTypeface(label, "file://" + new File("src/test/resources/NotoSansLydian-Regular.ttf").getAbsolutePath());
    assertNotEquals(Typeface.DEFAULT, ((TextView) label.getView()).getTypeface());
  }

  private String writePng(int size, int color) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    File file = File.createTempFile("image", ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  /** Radii and border widths are scaled by the density: 5 dp gives 10 px, 1 dp 2 px. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void setBackgroundImageShowsARoundedCopyWithItsBorder() throws Exception {
    String png = writePng(60, Color.BLUE);
    // Border 0 and radius 5 dp, so 10 px: the corner pixel (0, 0) lies outside the rounding and is
    // transparent, the size stays 60, and with no border the pixel at (30, 1) is still blue.
    enhance.SetBackgroundImage(label, png, 0, Color.RED, "5");
    Bitmap rounded = ((BitmapDrawable) label.getView().getBackground()).getBitmap();
    assertEquals(60, rounded.getWidth());
    assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
    assertEquals(Color.BLUE, rounded.getPixel(30, 30));
    assertEquals(Color.BLUE, rounded.getPixel(30, 1));

    // A 1 dp border is 2 px of red along the edges, which covers row 1, while the centre stays
    // blue.
    enhance.SetBackgroundImage(label, png, 1, Color.RED, "5,5,5,5");
    rounded = ((BitmapDrawable) label.getView().getBackground()).getBitmap();
    assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
    assertEquals(Color.RED, rounded.getPixel(30, 1));
    assertEquals(Color.BLUE, rounded.getPixel(30, 30));

    Drawable before = label.getView().getBackground();
    // An image that cannot be loaded leaves the previous drawable in place.
    enhance.SetBackgroundImage(label, png + ".missing", 0, Color.RED, "5");
    assertSame("an image that cannot be loaded leaves the background", before, label.getView().getBackground());
  }

  @Test
  public void fullScreenHidesBothBarsStickily() {
    // The whole visibility value is compared, so FullScreen must set exactly these three flags and
    // no others.
    enhance.FullScreen();
    assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, screen.getWindow().getDecorView().getSystemUiVisibility());
  }
}
