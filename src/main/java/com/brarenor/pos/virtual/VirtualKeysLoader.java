package com.brarenor.pos.virtual;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Software key store: double-length triple-DES keys (K1 K2, used as K1 K2 K1) held by index.
 */
public class VirtualKeysLoader {

    private final Map<Integer, SecretKey> keys = new HashMap<>();

    public void loadKey(int index, byte[] key) {
        // Copies K1 K2 into 24 bytes, then K1 again into bytes 16 to 23. A key of 8 to 15 bytes
        // leaves zeros. A key under 8 bytes throws in arraycopy. Bytes past 16 are overwritten.
        byte[] k1k2k1 = Arrays.copyOf(key, 24);
        System.arraycopy(key, 0, k1k2k1, 16, 8);
        // Loading again at the same index replaces the key.
        keys.put(index, new SecretKeySpec(k1k2k1, "DESede"));
    }

    /**
     * ISO 9797-1 MAC algorithm 1: the last block of triple-DES CBC, zero IV, over the zero-padded
     * data.
     */
    public byte[] calcMac(int index, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keyAt(index), new IvParameterSpec(new byte[8]));
        byte[] out = cipher.doFinal(zeroPadded(data));
        // Only the last block is kept. A 28-byte message pads to 32 bytes, and the fourth block is
        // the MAC.
        return Arrays.copyOfRange(out, out.length - 8, out.length);
    }

    /**
     * The zero-padded data encrypted with triple-DES in ECB mode.
     */
    public byte[] calcMessage(int index, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keyAt(index));
        // Output length is the padded length, so trailing zero bytes of the input cannot be told
        // apart from padding.
        return cipher.doFinal(zeroPadded(data));
    }

    private SecretKey keyAt(int index) throws GeneralSecurityException {
        SecretKey key = keys.get(index);
        if (key == null) {
            // The message ends with "index N", which the calculator test checks.
            throw new GeneralSecurityException("no key loaded at index " + index);
        }
        return key;
    }

    // Zero bytes up to a whole number of 8-byte blocks, at least one block.
    private static byte[] zeroPadded(byte[] data) {
        // 0 bytes become 8, 9 become 16, and 16 stay 16.
        return Arrays.copyOf(data, Math.max(8, (data.length + 7) / 8 * 8));
    }
}
