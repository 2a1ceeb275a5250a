// Stand-in for the OneSignal push SDK: the device state with the device id.
package com.onesignal;

public class OSDeviceState {

    private final String userId;

    OSDeviceState(String deviceId) {
        this.userId = deviceId;
    }

    /** The device id. */
    public String getUserId() {
        return userId;
    }
}
