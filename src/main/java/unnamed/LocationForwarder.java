/*
 * Location listener that hands each new fix, together with the held LorriRio instance, to
 * LorriRio's static handler. Provider enable, disable and status callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.LorriRio.LorriRio;

public final class LocationForwarder implements LocationListener {
   /**
    * Every location update is reported against this instance.
    */
   private LorriRio sensor;

   public LocationForwarder(LorriRio sensor) {
      this.sensor = sensor;
   }

   @Override
   public final void onLocationChanged(Location location) {
      LorriRio.handleLocation(this.sensor, location);
   }

   @Override
   public final void onProviderDisabled(String provider) {
   }

   @Override
   public final void onProviderEnabled(String provider) {
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
