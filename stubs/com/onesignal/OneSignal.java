// Stand-in for the OneSignal push SDK (3.x start-up builder): push needs Google Play services and FCM,
// which are not here, so start-up registers nothing and a permission prompt is answered "not accepted".
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    /**
     * Ignores the context, and the Builder it returns keeps none of its settings.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void promptForPushNotifications(boolean fallbackToSettings, PromptForPushNotificationPermissionResponseHandler handler) {
        if (handler != null) {
            handler.response(false);
        }
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            // nothing to register with
        }
    }
}
