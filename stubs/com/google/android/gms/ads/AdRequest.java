// Stand-in for the ad SDK's ad request (its obfuscated name is d.c.b.a.a.e_2). Not the real SDK.
package com.google.android.gms.ads;

import d.c.b.a.a.e_2;

public class AdRequest extends e_2 {
    AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
