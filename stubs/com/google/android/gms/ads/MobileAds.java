// Stand-in for the ad service's SDK, which is not served here: no ad network, nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Both arguments are ignored, whereas the SDK's initialize starts the SDK for that
     * application.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
