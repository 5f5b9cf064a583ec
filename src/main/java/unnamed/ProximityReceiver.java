/*
 * Broadcast receiver that copies a proximity alert onto the sensor's public proximity flag,
 * setting the flag from the intent's boolean extra.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.LorriRio.LorriRio;

public final class ProximityReceiver extends BroadcastReceiver {
   private LorriRio sensor;

   private ProximityReceiver(LorriRio sensor) {
      this.sensor = sensor;
   }

   public ProximityReceiver(LorriRio sensor, byte ignored) {
      this(sensor);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // When the "entering" extra is missing, it defaults to false, so the flag is cleared.
      if (intent.getBooleanExtra("entering", false)) {
         this.sensor.proximity = true;
      } else {
         this.sensor.proximity = false;
      }
   }
}
