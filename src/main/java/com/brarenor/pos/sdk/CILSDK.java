package com.brarenor.pos.sdk;

import android.os.Build;

/**
 * Device facts that the SDK reads.
 */
public class CILSDK {

    /**
     * The device's own serial number. Needs the READ_PHONE_STATE permission.
     */
    public static String getRealSN() {
        // Throws SecurityException rather than returning null when the permission is missing.
        return Build.getSerial();
    }
}
