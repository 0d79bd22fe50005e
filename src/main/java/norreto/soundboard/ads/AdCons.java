/*
 * Holds ad unit identifier strings; only AD_UNIT_ID is final.
 */
package norreto.soundboard.ads;

public class AdCons {

    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static String TEST_ADS_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

}
