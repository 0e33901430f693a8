// Stand-in for the ad SDK's interstitial ad. Not the real SDK: no network. An ad is ready once a
// request is made; showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; there is no ad server to send it to. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Requests an ad: it is ready at once. */
    public void loadAd(AdRequest request) {
        ready = true;
    }

    public boolean isLoaded() {
        return ready;
    }

    /**
     * Shows the ready ad, which closes at once: it is used up and the listener's onAdClosed()
     * runs.
     */
    public void show() {
        if (!ready)
            return;
        ready = false;
        if (listener != null)
            listener.onAdClosed();
    }
}
