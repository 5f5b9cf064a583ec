package com.rentenor.admobsdk.repacked;

import com.google.android.ump.FormError;
import com.rentenor.admobsdk.ConsentForm;

/**
 * Turns dismissal into FormDismissed. Asking for a form before consent information also arrives
 * here, with code 3.
 */
public class ConsentFormDismissedListener implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
  private final ConsentForm form;

  public ConsentFormDismissedListener(ConsentForm form) {
    this.form = form;
  }

  @Override
  public void onConsentFormDismissed(FormError formError) {
    // A null error means the form closed normally (or was not needed): code 0 and an empty text.
    if (formError == null) {
      form.FormDismissed(0, "");
    } else {
      form.FormDismissed(formError.getErrorCode(), formError.getMessage());
    }
  }
}
