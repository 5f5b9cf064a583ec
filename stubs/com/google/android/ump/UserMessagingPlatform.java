// Stand-in for the User Messaging Platform, a consent service that is not rebuilt here: consent
// follows the request's debug settings, and a form that is shown is taken as accepted.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** The service's entry points. */
public final class UserMessagingPlatform {
  private UserMessagingPlatform() {
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation(context.getApplicationContext());
  }

  /**
   * Shows the form only while consent is required; with no person to answer it here, it is taken
   * as accepted. Fails when consent information has not been requested yet.
   */
  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    ConsentInformation information = getConsentInformation(activity);
    int status = information.getConsentStatus();
    if (status == ConsentInformation.ConsentStatus.UNKNOWN) {
      listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION,
          "Consent information must be requested before a form is shown."));
      return;
    }
    if (status == ConsentInformation.ConsentStatus.REQUIRED) {
      information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
    }
    // Called before returning; the service calls it only once its form closes.
    listener.onConsentFormDismissed(null);
  }
}
