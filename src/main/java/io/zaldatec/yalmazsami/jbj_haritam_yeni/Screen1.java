/*
 * Builds the screen's extension components when the runtime calls $define, and keeps each one in a
 * public field so that blocks and tests can reach it.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import com.LorriRio.LorriRio;
import com.cynolia.FloatingActionView.FloatingActionView;
import com.google.appinventor.components.runtime.Form;
import com.rentenor.admobsdk.AdmobSdk;
import com.rentenor.admobsdk.ConsentForm;
import com.vellerix.barstool.Barstool;

import cn.qualetix.QualetixEnhance.QualetixEnhance;
import de.cyvovel.ActivityLifecycle.ActivityLifecycle;

/**
 * The app's screen: it creates one of each extension component, as its designer placed them.
 */
public class Screen1 extends Form {
  public LorriRio LorriRio1;
  public ActivityLifecycle ActivityLifecycle1;
  public QualetixEnhance QualetixEnhance1;
  public FloatingActionView FloatingActionView1;
  public AdmobSdk AdmobSdk1;
  public ConsentForm ConsentForm1;
  public Barstool Barstool1;

  /**
   * Each constructor receives this form as its container, and the components are created in the
   * order written. A field stays null until $define has run.
   */
  @Override
  public void $define() {
    LorriRio1 = new LorriRio(this);
    ActivityLifecycle1 = new ActivityLifecycle(this);
    QualetixEnhance1 = new QualetixEnhance(this);
    FloatingActionView1 = new FloatingActionView(this);
    AdmobSdk1 = new AdmobSdk(this);
    ConsentForm1 = new ConsentForm(this);
    Barstool1 = new Barstool(this);
  }
}
