// Stand-in for the consent SDK's (UMP) ConsentDebugSettings: the stand-in asks no one, so it has no
// debug geography to use.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Ignores the geography, which the UMP builder keeps for debug requests.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
