// Stand-in for the ad SDK's banner view. Not the real SDK: no network, and the banner shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes a banner request; there is no ad to fetch, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
