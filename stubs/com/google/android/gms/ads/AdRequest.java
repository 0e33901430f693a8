// Stand-in for the ad SDK's ad request. Not the real SDK: the request goes nowhere.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    AdRequest(Builder builder) {
    }

    public static class Builder {
        private final Set<String> testDevices = new HashSet<>();

        /** Adds the id of a device that is to get test ads. */
        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
