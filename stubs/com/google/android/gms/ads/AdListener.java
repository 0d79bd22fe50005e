// Stand-in for the ad network's SDK, which no registry here serves: no network, no real ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
