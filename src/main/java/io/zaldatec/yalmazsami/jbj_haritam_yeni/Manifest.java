/*
 * Holds the app's MAPS_RECEIVE permission name as a compile-time string constant.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

public final class Manifest {

  public final static class permission {
    public static final String MAPS_RECEIVE = "io.zaldatec.sampleuser.jbj_haritam_yeni.permission.MAPS_RECEIVE";

  }
}
