// Stand-in for the ad SDK's ad listener. Not the real SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when the ad is closed. */
    public void onAdClosed() {
    }
}
