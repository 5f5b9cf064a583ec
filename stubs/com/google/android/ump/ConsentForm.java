// Stand-in for the User Messaging Platform, a consent service that is not rebuilt here: consent
// follows the request's debug settings, and a form that is shown is taken as accepted.
package com.google.android.ump;

/** A consent form. */
public interface ConsentForm {
  /** Told when a form is dismissed; formError is null when it closed normally. */
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
