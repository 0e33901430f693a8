// Stand-in for the ad SDK's banner view (its obfuscated name is d.c.b.a.a.i). Not the real SDK:
// no network, and the banner shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import d.c.b.a.a.i;

public class AdView extends i {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
