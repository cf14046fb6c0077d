// Stand-in for the ad service's SDK, which is not served here: only used as a field type.
package com.google.android.gms.ads;

/**
 * The SDK's AdView is a ViewGroup, but this stub extends no View.
 */
public class AdView {
}
