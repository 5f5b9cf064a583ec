package com.rentenor.admobsdk.repacked;

import com.google.android.ump.ConsentInformation;
import com.rentenor.admobsdk.ConsentForm;

/**
 * Raises at most one event per update. Neither fires when ads cannot be requested and no form is
 * available.
 */
public class ConsentInfoUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
  private final ConsentForm form;

  public ConsentInfoUpdateSuccessListener(ConsentForm form) {
    this.form = form;
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    // Ads can be requested once consent is obtained or not required; otherwise the form, when
    // there is one, has to be shown first.
    ConsentInformation information = ConsentForm.getConsentInformation(form);
    if (information.canRequestAds()) {
      form.ReadyToLoadAds();
    } else if (information.isConsentFormAvailable()) {
      form.FormAvailable();
    }
  }
}
