/*
 * Exposes one permission name as a string constant for code.
 */
package dorrivel.nesco;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE=
      "com.example.devuser.location_test.permission.MAPS_RECEIVE";
  }
}
