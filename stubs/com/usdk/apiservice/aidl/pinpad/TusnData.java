/*
 * Stand-in for the terminal pinpad's TUSN reading: the TUSN and its MAC.
 */
package com.usdk.apiservice.aidl.pinpad;

public class TusnData {

    private final String tusn;
    private final String mac;

    public TusnData(String tusn, String mac) {
        this.tusn = tusn;
        this.mac = mac;
    }

    public String getTusn() {
        return tusn;
    }

    public String getMac() {
        return mac;
    }
}
