/*
 * Stand-in for the A8 terminal's device service, which is a device and is not rebuilt here. It
 * hands out the one pinpad that it is made with.
 */
package com.usdk.apiservice.aidl;

import com.usdk.apiservice.aidl.pinpad.UPinpad;

public class DeviceService {

    private final UPinpad pinpad;

    public DeviceService(UPinpad pinpad) {
        this.pinpad = pinpad;
    }

    public UPinpad getPinpadForMKSK() {
        return pinpad;
    }
}
