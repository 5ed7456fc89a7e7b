/*
 * Stand-in for the A8 terminal's pinpad, which is a device and is not rebuilt here. It reports the
 * TUSN that it is made with; with a random factor it also gives a MAC, an HMAC-SHA256 over the TUSN
 * and the factor under a key of its own, in hex; with none, no MAC. It reads only while open.
 */
package com.usdk.apiservice.aidl.pinpad;

import android.os.RemoteException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UPinpad {

    private final String tusn;
    private final byte[] macKey = new byte[32];
    private boolean open;

    public UPinpad(String tusn) {
        this.tusn = tusn;
        new SecureRandom().nextBytes(macKey);
    }

    public void open() throws RemoteException {
        open = true;
    }

    public TusnData getTUSN(int mode, byte[] randomFactor) throws RemoteException {
        if (!open) {
            throw new RemoteException("pinpad is not open");
        }
        if (randomFactor == null) {
            return new TusnData(tusn, null);
        }
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(macKey, "HmacSHA256"));
            hmac.update(tusn.getBytes(StandardCharsets.UTF_8));
            return new TusnData(tusn, HexFormat.of().withUpperCase().formatHex(hmac.doFinal(randomFactor)));
        } catch (GeneralSecurityException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    public void close() throws RemoteException {
        open = false;
    }
}
