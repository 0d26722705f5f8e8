package com.galreren;

/**
 * Custom permission names, each prefixed with the app package.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.galreren.gcm.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "com.galreren.permission.MAPS_RECEIVE";
  }
}
