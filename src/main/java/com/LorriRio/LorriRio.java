/*
 * Turns GPS fixes into App Inventor events and offers geocoding and proximity helpers.
 * StartLocation gets the location service, reports the last known GPS fix and registers a
 * LocationForwarder for updates. Each fix goes through processLocation, which raises
 * LocationChanged with bearing and distance to the LatitudeTo/LongitudeTo target, then
 * GeomagneticField. StopLocation removes the listener and clears the started flag so StartLocation
 * can register again. Geocoding and ProximityAlert build their own Geocoder or fetch the location
 * service, so they do not depend on StartLocation having run.
 */
package com.LorriRio;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.GeomagneticField;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.List;

import unnamed.CancelClickListener;
import unnamed.LocationForwarder;
import unnamed.ProximityReceiver;
import unnamed.SettingsClickListener;

//Clase para recoger información de sensores de localización
public class LorriRio extends AndroidNonvisibleComponent implements Component {
  
  //Atributos
  public static final int VERSION = 1; 
  /**
   * Kept for its form, which StatusGps uses as the owner of its dialog.
   */
  private ComponentContainer container;
  /**
   * Target coordinates as text; they are parsed only when a fix arrives, so an invalid value is
   * not rejected when it is set.
   */
  private String longitude = "";
  private String latitude = "";
  /**
   * Non-null only between StartLocation and StopLocation; StopLocation uses it to tell whether
   * updates are registered.
   */
  private LocationManager locationManager;
  private LocationListener locationListener;
  private Context context;
  /**
   * Default target point used until LatitudeTo/LongitudeTo replace it; both are parsed with
   * Double.parseDouble on every fix, and a non-numeric string gives NaN bearing and distance.
   */
  public static final String DEFAULT_LATITUD = "37.377103";
  public static final String DEFAULT_LONGITUD = "-5.986896";
  /**
   * Receiver registered by the most recent ProximityAlert, kept so the next call can unregister
   * it.
   */
  public ProximityReceiver proxReceiver = null;
  /**
   * Stops a second StartLocation from registering a second listener while one is active.
   */
  private boolean started = false;
  /**
   * ProximityAlert returns this field; nothing in this class assigns it.
   */
  public boolean proximity = false;
  
  //Constructor
  public LorriRio (ComponentContainer container) {

    super(container.$form());
    this.container = container;
    context = container.$context();
    // Sets the target to the default point, so bearing and distance have a target before any
    // setter is called.
    LongitudeTo(DEFAULT_LONGITUD);
    LatitudeTo(DEFAULT_LATITUD);
  }

  //Acceso al contexto para los receptores externos
  public static Context contextOf(LorriRio sensor) {
    // Lets code outside this class reach the private context.
    return sensor.context;
  }
  
  //Procesar localizacion o event LocationChanged
  private void processLocation(Location location) {
    if (location != null) {
      Location targetLocation = new Location("newlocation");
      // A non-numeric latitude or longitude string leaves the target at a NaN latitude, so the fix
      // is still reported, with NaN bearing and distance to the target.
      try {
        targetLocation.setLatitude(Double.parseDouble(latitude));
        targetLocation.setLongitude(Double.parseDouble(longitude));
      } catch (NumberFormatException e) {
        targetLocation.setLatitude(Double.NaN);
      }
      LocationChanged(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getSpeed(), location.getBearing(), location.bearingTo(targetLocation), location.distanceTo(targetLocation), location.getTime(), location.getAccuracy());
      // The field model uses the fix's position but the current clock time rather than the fix
      // time.
      GeomagneticField field = new GeomagneticField((float)location.getLatitude(), (float)location.getLongitude(), (float)location.getAltitude(), System.currentTimeMillis());
      GeomagneticField (String.valueOf(field.getDeclination()), String.valueOf(field.getFieldStrength()), String.valueOf(field.getHorizontalStrength()), String.valueOf(field.getInclination()), String.valueOf(field.getX()), String.valueOf(field.getY()), String.valueOf(field.getZ()));    
    } else {
      // A null fix gives a LocationChanged with every value set to -1 and no GeomagneticField
      // event.
      LocationChanged(-1, -1, -1, -1, -1, -1, -1, -1, -1);
    }
  }

  //Procesar localizacion desde el listener externo
  public static void handleLocation(LorriRio sensor, Location location) {
    // Gives outside code the same path into processLocation that StartLocation uses for the last
    // known fix.
    sensor.processLocation(location);
  }

  //Eventos
  //Evento campo magnético
  public void GeomagneticField (String declination, String fieldStrength, String horizontalStrength, String inclination, String x, String y, String z) {
    EventDispatcher.dispatchEvent(this, "GeomagneticField", declination, fieldStrength, horizontalStrength, inclination, x, y, z);
  }
  
  //Evento localización
  public void GotFromLocation (String AdminArea, String CountryCode, String CountryName, String FeatureName,  String Locality,  String  Phone, String PostalCode, String Premises, String SubAdminArea, String SubLocality, String SuThoroughfare, String Thoroughfare, String Url) {
    EventDispatcher.dispatchEvent(this, "GotFromLocation", AdminArea, CountryCode, CountryName, FeatureName, Locality, Phone, PostalCode, Premises, SubAdminArea, SubLocality, SuThoroughfare, Thoroughfare, Url);  
  }

  //Propiedad latitud
  public String LatitudeTo(){
    return latitude;
  }  
  public void LatitudeTo(String lat){
    this.latitude = lat;
  }
  
  //Evento localización
  public void LocationChanged(double latitude, double longitude, double altitude, float speed, float bearing, float bearingTo, float distanceTo, long timeStamp, float accuracy) {
      EventDispatcher.dispatchEvent(this, "LocationChanged", latitude, longitude, altitude, speed, bearing, bearingTo, distanceTo, timeStamp, accuracy);  
  }
    
  //Propiedad longitud
  public String LongitudeTo() {
    return longitude;
  }
  
  //Propiedad longitud
  public void LongitudeTo(String lon) {
    this.longitude = lon;
  }
  
  //Metodos
  public String convert(double latitude, double longitude) {
    // Location.convert with FORMAT_SECONDS gives a colon-separated degrees:minutes:seconds string
    // of the absolute value, and the sign picks the hemisphere letter, so zero counts as N or E.
    // For example, latitude -37.5 and longitude 5.5 give "S 37°30'…" and "E 5°30'…", with the
    // seconds field exactly as Location.convert prints it.
    String coord = (latitude < 0.0 ? "S " : "N ") + Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS).split(":")[0] + "°" + Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS).split(":")[1] + "'" + Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS).split(":")[2] + "\"" + " " + (longitude < 0.0 ? "W " : "E ") + Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS).split(":")[0]+ "°" +Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS).split(":")[1]+ "'" +Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS).split(":")[2]+ "\""; 
    return coord;
  } 
  
  //Método Position from Location
  public void getFromLocation (double latitude, double longitude) {
    Geocoder geocoder = new Geocoder(context);
    List<Address> address = null; 
    try {
      // Asks for at most one match; only that first address is reported.
      address = geocoder.getFromLocation(latitude, longitude, 1);
      if (address == null || address.isEmpty()) {
        // No match: the -1 event ends the method.
        GotFromLocation("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1");
        return;
      } 
      
      String adminArea = address.get(0).getAdminArea();  
      String countryCode = address.get(0).getCountryCode();
      String countryName = address.get(0).getCountryName();  
      String featureName = address.get(0).getFeatureName();  
      String locality = address.get(0).getLocality();  
      String phone = address.get(0).getPhone();  
      String postalCode = address.get(0).getPostalCode();  
      String premises = address.get(0).getPremises();  
      String subAdminArea = address.get(0).getSubAdminArea();  
      String subLocality = address.get(0).getSubLocality();  
      String subThoroughfare = address.get(0).getSubThoroughfare();  
      String thoroughfare = address.get(0).getThoroughfare();  
      String url = address.get(0).getUrl();  
      
      // Missing fields become "-", so the event carries text in these slots rather than null.
      if (adminArea == null) {adminArea="-";} 
      if (countryCode == null) {countryCode="-";} 
      if (countryName == null) {countryName="-";} 
      if (locality == null) {locality="-";} 
      if (phone == null) {phone="-";} 
      if (postalCode == null) {postalCode="-";} 
      if (premises == null) {premises="-";} 
      if (subAdminArea == null) {subAdminArea="-";} 
      if (subLocality == null) {subLocality="-";} 
      if (subThoroughfare == null) {subThoroughfare="-";} 
      if (thoroughfare == null) {thoroughfare="-";} 
      if (url == null) {url="-";} 
      GotFromLocation(adminArea, countryCode, countryName, featureName, locality, phone, postalCode, premises, subAdminArea, subLocality, subThoroughfare, thoroughfare, url);
    } catch (Exception e) {
      // Any other failure, such as a geocoder I/O error, ends silently with no event.
      return;
    }       
  }  
  
  //Posición por nombre
  public String getFromLocationName (String name) {
    Geocoder geocoder = new Geocoder(context);
    List<Address> address = null;
    try {
      // An empty result list throws at get(0); the exception lands in the catch and the method
      // returns "Not found", while a null list returns null.
      address = geocoder.getFromLocationName(name, 1);
      
      if (address == null) {
        return null;
      } 

      Address location = address.get(0);  
      double latitude = location.getLatitude();
      double longitude = location.getLongitude();  
      // The result is returned as "latitude,longitude" text, for example "37.37,-5.98".
      return latitude + "," +longitude;
    } catch (Exception e) {
      return "Not found";
    }
  }    
    
  //Funciones de proximity
  public boolean ProximityAlert (double latitude, double longitude, float radius, long expiration) {
    Intent intent = new Intent("com.LorriRio");
    // The broadcast action here must match the IntentFilter built below, or the receiver never
    // gets the alert.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), -1, intent, 0);
    // Fetches the service itself, so it works whether or not StartLocation has run.
    ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).addProximityAlert(latitude, longitude, radius, expiration, pendingIntent);         
    // The receiver of an earlier call is replaced, not left registered beside the new one.
    if (proxReceiver != null) context.unregisterReceiver(proxReceiver);
    proxReceiver = new ProximityReceiver(this, (byte) 0);
    IntentFilter filter = new IntentFilter("com.LorriRio");
    context.registerReceiver(proxReceiver, filter);        
        
    // The value returned is whatever the field holds when this is called; this method does not
    // change it.
    return proximity;
  }

  //Iniciar la recepción/procesamiento de datos de GPS
  public void StartLocation() {
    if (started == false) {
      started = true;
      locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      // Reports the last known fix at once; if there is none, processLocation raises the -1 event.
      processLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
      locationListener = new LocationForwarder(this);
      // A minimum time and distance of zero ask for every update the GPS provider gives.
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);

    }
  }
  
  //Solicitar encender el GPS
  public void StatusGps() {
    final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // The dialog appears only when the GPS provider is off; otherwise the method does nothing.
    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(container.$form());
      final String message = "Your GPS seems to be disabled, do you want to enable it?";
      // setCancelable(false) makes the user answer with Yes or No rather than dismiss the dialog.
      builder.setMessage(message)
      .setCancelable(false)
      .setPositiveButton("Yes", new SettingsClickListener(this))
      .setNegativeButton("No", new CancelClickListener());
      final AlertDialog alert = builder.create();
      alert.show();
    } 
  }
  
  //Detener la recepción de datos del GPS  
  public void StopLocation() {
    if (locationManager != null) {
      locationManager.removeUpdates(locationListener);
      locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
      // Cleared so a later StartLocation fetches the service again.
      locationManager = null;
    }
       
    // Reset even when nothing was registered, so StartLocation can always run after this.
    started = false;
  }
}
