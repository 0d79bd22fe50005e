/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package norreto.soundboard;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "norreto.soundboard.bigshaq.permission.C2D_MESSAGE";
    }
}
