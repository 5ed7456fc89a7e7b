/*
 * Checks A8OVSMacCalculator and A8OVSMessageCalculator against known single-DES answers. Each
 * calculator reads its own key index from a VirtualKeysLoader. A third test checks that a
 * calculator fails when its key is not loaded.
 */
package com.brarenor.pos.sdk.manage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brarenor.pos.util.POSConfig;
import com.brarenor.pos.virtual.VirtualKeysLoader;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

public class A8OVSCalculatorsTest {

    private static final HexFormat HEX = HexFormat.of().withUpperCase();
    // Both halves the same make triple-DES single DES, so single-DES published answers apply.
    private static final byte[] KEY = HEX.parseHex("0123456789ABCDEF0123456789ABCDEF");

    @Test
    public void macIsTheX99MacUnderTheMacKey() {
        VirtualKeysLoader loader = new VirtualKeysLoader();
        loader.loadKey(POSConfig.MAC_KEY_INDEX, KEY);
        // These 28 bytes are zero-padded to 32, so the MAC is the last of four CBC blocks.
        byte[] mac = new A8OVSMacCalculator(loader)
                .calcMac("7654321 Now is the time for ".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(HEX.parseHex("F1D30F6849312CA4"), mac);
    }

    @Test
    public void messageIsEcbEncryptedUnderTheMessageKey() {
        VirtualKeysLoader loader = new VirtualKeysLoader();
        loader.loadKey(POSConfig.MES_KEY_INDEX, KEY);
        // These 24 bytes are exactly three blocks, so no padding is added and the output is 24
        // bytes.
        byte[] out = new A8OVSMessageCalculator(loader)
                .calcMessage("Now is the time for all ".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(HEX.parseHex("3FA40E8A984D48156A271787AB8883F9893D51EC4B563B53"), out);
    }

    @Test
    public void aMissingKeyFailsNamingItsIndex() {
        VirtualKeysLoader loader = new VirtualKeysLoader();
        // Only the message key is loaded, so the MAC calculator's lookup at MAC_KEY_INDEX finds
        // nothing. The loader's checked exception is expected to reach the caller as a
        // RuntimeException whose message still ends with that index.
        loader.loadKey(POSConfig.MES_KEY_INDEX, KEY);
        try {
            new A8OVSMacCalculator(loader).calcMac(new byte[8]);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("index " + POSConfig.MAC_KEY_INDEX));
        }
    }
}
