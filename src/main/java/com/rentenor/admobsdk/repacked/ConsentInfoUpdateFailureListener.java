/*
 * Passes a failed consent information request to the ConsentForm component that this listener was
 * built for.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.rentenor.admobsdk.ConsentForm;

public class ConsentInfoUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
  private final ConsentForm form;

  public ConsentInfoUpdateFailureListener(ConsentForm form) {
    this.form = form;
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
    // The error code and message become the InfoUpdateFailure arguments; a wrong app id, for
    // instance, arrives as code 3 with an "Invalid app ID" text.
    form.InfoUpdateFailure(formError.getErrorCode(), formError.getMessage());
  }
}
