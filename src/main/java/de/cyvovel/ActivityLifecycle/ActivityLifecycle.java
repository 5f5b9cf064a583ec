/*
 * Exposes the hosting form's pause, stop and resume callbacks as App Inventor events. The
 * constructor registers the component with the form for all three notifications. Each lowercase
 * listener method the form calls forwards to its capitalized counterpart, which dispatches a named
 * event through EventDispatcher to whatever handler the app defines.
 */
package de.cyvovel.ActivityLifecycle;

import android.os.Handler;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.OnPauseListener;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.google.appinventor.components.runtime.OnStopListener;

@DesignerComponent(
    version = 1,
    versionName = "1.0",
    category = ComponentCategory.EXTENSION,
    dateBuilt = "2020-06-26",
    description = "ActivityLifecycle. https://developer.android.com/reference/android/app/Activity.html#ActivityLifecycle",
    helpUrl = "http://extension-author.example",
    iconName = "https://extension-author.example/temp/icon.png",
    nonVisible = true)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "")
public class ActivityLifecycle extends AndroidNonvisibleComponent implements Component, OnPauseListener, OnStopListener, OnResumeListener {

    ActivityLifecycle thisInstance = this;
    final Handler handler = new Handler();
    ComponentContainer container;
    Form thisForm;

    /**
     * The form is taken from the container both for the superclass and for the later registration
     * calls.
     */
    public ActivityLifecycle(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        thisForm = container.$form();
        // Without these three registrations the form never calls onPause, onStop or onResume on
        // this component, so no event would fire.
        thisForm.registerForOnPause(this);
        thisForm.registerForOnStop(this);
        thisForm.registerForOnResume(this);
    }

    @SimpleEvent(description = "Is triggered when another activity indicates that it could come to the foreground.")
    public void OnPause() {
        // The name passed to dispatchEvent identifies which event handler runs, so it must match
        // this event method's name.
        EventDispatcher.dispatchEvent(this, "OnPause");
    }

    @SimpleEvent(description = "Triggered when user returns to activity..")
    public void OnResume() {
        EventDispatcher.dispatchEvent(this, "OnResume");
    }

    @SimpleEvent(description = "Triggered when activity is no longer visible.")
    public void OnStop() {
        EventDispatcher.dispatchEvent(this, "OnStop");
    }

    /**
     * Called by the form through OnPauseListener; it only forwards to the event method above, as
     * onResume and onStop do for theirs.
     */
    @Override
    public void onPause() {
        OnPause();
    }

    @Override
    public void onResume() {
        OnResume();
    }

    @Override
    public void onStop() {
        OnStop();
    }
}
