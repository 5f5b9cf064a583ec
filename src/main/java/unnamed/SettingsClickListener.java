/*
 * Dialog button handler that opens the system location source settings screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.LorriRio.LorriRio;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
   private LorriRio sensor;

   public SettingsClickListener(LorriRio sensor) {
      this.sensor = sensor;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The activity is started from the context that LorriRio supplies for the held sensor.
      Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
      LorriRio.contextOf(this.sensor).startActivity(intent);
   }
}
