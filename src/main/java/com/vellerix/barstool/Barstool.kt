/*
 * Lets an App Inventor app restyle its host activity's system bars. The constructor keeps the
 * activity taken from the container, and each method then reads or writes that activity's window
 * directly. The color methods read or set window bar colors. The icon-tone, transparency and
 * visibility methods work through the decor view's system UI visibility flags. The icon-tone
 * methods add or clear a single flag, but the transparency and visibility methods overwrite the
 * whole flag set, so calling one of them afterwards undoes earlier icon-tone changes. Failures
 * inside the setters are logged, not thrown.
 */
package com.vellerix.barstool

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent
import com.google.appinventor.components.runtime.Component
import com.google.appinventor.components.runtime.ComponentContainer
import com.vellerix.barstool.repack.Theme

class Barstool(container: ComponentContainer) : AndroidNonvisibleComponent(container.`$form`()), Component {
    /**
     * The cast assumes the container's context is an Activity; any other context makes
     * construction fail with a ClassCastException.
     */
    private val activity: Activity = container.`$context`() as Activity

    init {
        Log.d("Barstool", "Barstool Created")
    }

    // Properties
    fun StatusBarColor(): Int {
        // Returns the color as a packed ARGB int read live from the window, so it reflects changes
        // made by SetBarsColors or the transparency methods.
        return activity.window.statusBarColor
    }

    fun NavigationBarColor(): Int {
        return activity.window.navigationBarColor
    }

    companion object {
        const val VERSION = 1
    }

    // Properties for light and dark modes
    fun LightMode(): Int {
        // Exposes the Theme code that callers pass as mode to the two icon-tone methods, which
        // compare against this value and nothing else.
        return Theme.Light.code
    }

    fun DarkMode(): Int {
        return Theme.Dark.code
    }

    // Method to change navigation bar icon color based on mode
    fun ChangeNavigationBarIconColor(mode: Int) {
        try {
            val decorView = activity.window.decorView.rootView
            if (mode == Theme.Light.code) {
                // OR-ing sets just the light-navigation bit, which gives dark icons, and leaves
                // other flags such as fullscreen untouched.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else if (mode == Theme.Dark.code) {
                // AND-ing with the inverted flag clears only that bit; for example, LAYOUT_STABLE
                // plus LIGHT_NAVIGATION_BAR becomes LAYOUT_STABLE alone.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else {
                // Any other mode leaves the flags unchanged, yet the success message below is
                // still logged.
                Log.d("Barstool", "Invalid mode. Use 1 for light mode or 2 for dark mode.")
            }
            Log.d("Barstool", "Navigation bar icon color changed based on mode")
        } catch (exception: Throwable) {
            // Catching Throwable means no error reaches the app's blocks; it only appears in the
            // log and on the standard error stream.
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }

    // Method to change status bar text color based on mode
    fun ChangeStatusBarTextColor(mode: Int) {
        try {
            val decorView = activity.window.decorView.rootView
            if (mode == Theme.Light.code) {
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else if (mode == Theme.Dark.code) {
                // Clears only the light-status bit, mirroring the navigation method above, so the
                // other flags survive.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                Log.d("Barstool", "Invalid mode. Use 1 for light mode or 2 for dark mode.")
            }
            Log.d("Barstool", "Status bar text color changed based on mode")
        } catch (exception: Throwable) {
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }

    // Method to set custom status and navigation bar colors
    fun SetBarsColors(statusBarColor: Int, navigationBarColor: Int) {
        try {
            val window = activity.window
            // Both values are ARGB ints, and the alpha byte decides how see-through each bar is.
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
            Log.d("Barstool", "Status and navigation bar colors changed to custom colors")
        } catch (exception: Throwable) {
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }

    // Method to hide navigation bar and make status bar transparent
    fun HideNavTransparentStatus() {
        try {
            val window = activity.window
            // Plain assignment replaces every earlier flag, including light-icon flags.
            // Immersive-sticky lets a swipe show the bars briefly before they hide again.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            window.statusBarColor = Color.TRANSPARENT
            Log.d("Barstool", "Navigation bar hidden and status bar made transparent")
        } catch (exception: Throwable) {
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }

    // Method to make status bar transparent
    fun MakeStatusBarTransparent() {
        try {
            val window = activity.window
            // Layout-fullscreen lets content draw under the status bar, so the transparent color
            // shows the app behind it.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            window.statusBarColor = Color.TRANSPARENT
            Log.d("Barstool", "Status bar made transparent")
        } catch (exception: Throwable) {
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }

    // Method to make navigation bar transparent
    fun MakeNavigationBarTransparent() {
        try {
            val window = activity.window
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            window.navigationBarColor = Color.TRANSPARENT
            Log.d("Barstool", "Navigation bar made transparent")
        } catch (exception: Throwable) {
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }

    // Method to set the visibility of the status bar
    fun SetStatusBarVisibility(visible: Boolean) {
        try {
            val decorView = activity.window.decorView
            // SYSTEM_UI_FLAG_VISIBLE is zero, so passing true clears every flag, not just
            // fullscreen, including a navigation bar hidden by the next method.
            decorView.systemUiVisibility = if (visible) View.SYSTEM_UI_FLAG_VISIBLE else View.SYSTEM_UI_FLAG_FULLSCREEN
            Log.d("Barstool", "Status bar visibility set to $visible")
        } catch (exception: Throwable) {
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }

    // Method to set the visibility of the navigation bar
    fun SetNavigationBarVisibility(visible: Boolean) {
        try {
            val decorView = activity.window.decorView
            // Each call overwrites the other setter's result, so hiding the navigation bar here
            // also brings back a status bar hidden earlier.
            decorView.systemUiVisibility = if (visible) View.SYSTEM_UI_FLAG_VISIBLE else View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            Log.d("Barstool", "Navigation bar visibility set to $visible")
        } catch (exception: Throwable) {
            Log.e("Barstool", exception.message, exception)
            exception.printStackTrace()
        }
    }
}
