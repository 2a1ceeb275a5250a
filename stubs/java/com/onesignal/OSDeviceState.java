// Stand-in for the OneSignal push SDK: the device state, field a the device id.
package com.onesignal;

public class OSDeviceState {

    /** The device id. */
    public final String a;

    OSDeviceState(String deviceId) {
        this.a = deviceId;
    }
}
