// Stand-in for the OneSignal push SDK: no push service; the device state carries an id made once per process.
package com.onesignal;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class OneSignal {

    private static OSDeviceState deviceState;

    private OneSignal() {
    }

    public static synchronized OSDeviceState getDeviceState() {
        if (deviceState == null)
            deviceState = new OSDeviceState(UUID.randomUUID().toString());
        return deviceState;
    }

    /**
     * Asks for the push permission. There is no push service here, so nothing is
     * granted: a handler is answered with false on the main looper.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings, PromptForPushNotificationPermissionResponseHandler handler) {
        if (handler != null)
            new Handler(Looper.getMainLooper()).post(() -> handler.response(false));
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }
}
