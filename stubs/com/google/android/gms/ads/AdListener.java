// Stand-in for the ad service's SDK, which is not served here: no ad loads, so no event is called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
