/*
 * Checks how the FloatingActionView component moves component views into a RelativeLayout overlay
 * placed on top of the activity's content. It also checks that the component's gravity properties
 * return Android Gravity flags.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cynolia.FloatingActionView.FloatingActionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatingActionViewTest {
  @Test
  public void addFloatsTheViewOverTheContentUntilItIsUnregistered() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    FloatingActionView floating = screen.FloatingActionView1;
    // Two labels give the component real views to move into the overlay.
    Label first = new Label(screen);
    Label second = new Label(screen);
    ViewGroup content = screen.findViewById(android.R.id.content);

    // The first Add creates the overlay as the last child of the content view, so it is drawn
    // above everything else, with the gravity given.
    floating.Add(first, floating.GravityBottomRight());
    RelativeLayout overlay = (RelativeLayout) first.getView().getParent();
    assertSame(overlay, content.getChildAt(content.getChildCount() - 1));
    assertEquals(Gravity.BOTTOM | Gravity.RIGHT, overlay.getGravity());

    // A second view joins the same overlay, and the overlay takes the latest gravity, so all its
    // views share one gravity.
    floating.AddWithMargin(second, floating.GravityTopLeft(), 1, 2, 3, 4);
    assertSame(overlay, second.getView().getParent());
    assertSame("the overlay is attached once", overlay, content.getChildAt(content.getChildCount() - 1));
    assertEquals(2, content.getChildCount());
    assertEquals(Gravity.TOP | Gravity.LEFT, overlay.getGravity());
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) second.getView().getLayoutParams();
    // The arguments 1, 2, 3 and 4 land as top, bottom, left and right margins, which is the order
    // the block takes them in.
    assertArrayEquals(new int[] {3, 1, 4, 2},
        new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin});

    // Unregistering detaches the view. A second call for the same view throws nothing and leaves
    // the other view in the overlay.
    floating.UnregisterView(first);
    assertNull(first.getView().getParent());
    floating.UnregisterView(first);
    assertEquals(1, overlay.getChildCount());
  }

  @Test
  public void gravityPropertiesGiveTheirGravityFlags() {
    FloatingActionView floating = Robolectric.buildActivity(Screen1.class).setup().get().FloatingActionView1;
    // The expected flags are listed in the same order as the getters below.
    assertArrayEquals(new int[] {Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.LEFT,
        Gravity.BOTTOM | Gravity.RIGHT, Gravity.CENTER, Gravity.CENTER_VERTICAL | Gravity.LEFT,
        Gravity.CENTER_VERTICAL | Gravity.RIGHT, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
        Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT},
        new int[] {floating.GravityBottomCenter(), floating.GravityBottomLeft(), floating.GravityBottomRight(),
            floating.GravityCenter(), floating.GravityCenterLeft(), floating.GravityCenterRight(),
            floating.GravityTopCenter(), floating.GravityTopLeft(), floating.GravityTopRight()});
  }
}
