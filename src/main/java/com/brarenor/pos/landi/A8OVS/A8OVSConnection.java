package com.brarenor.pos.landi.A8OVS;

import com.usdk.apiservice.aidl.DeviceService;

/**
 * The SDK's connection to the A8 terminal's device service.
 */
public class A8OVSConnection {

    /**
     * Public and mutable, and the constructor stores it without a null check.
     */
    public DeviceService deviceService;

    public A8OVSConnection(DeviceService deviceService) {
        this.deviceService = deviceService;
    }
}
