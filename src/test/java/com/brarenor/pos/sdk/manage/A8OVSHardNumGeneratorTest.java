/*
 * Checks what A8OVSHardNumGenerator reports from the pinpad its connection hands out: the TUSN, a
 * device type taken from it, the authentication code it was built with, and a MAC for a random
 * factor. It also checks the in-use flag, which is false after a MAC is read and true again after
 * a failed read, and that a failed read clears earlier results.
 */
package com.brarenor.pos.sdk.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.brarenor.pos.landi.A8OVS.A8OVSConnection;
import com.usdk.apiservice.aidl.DeviceService;
import com.usdk.apiservice.aidl.pinpad.TusnData;
import com.usdk.apiservice.aidl.pinpad.UPinpad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class A8OVSHardNumGeneratorTest {

    private static A8OVSHardNumGenerator generator(UPinpad pinpad) {
        return new A8OVSHardNumGenerator(new A8OVSConnection(new DeviceService(pinpad)), "10700028");
    }

    @Test
    public void readsTheTusnAndItsMacFromThePinpad() {
        A8OVSHardNumGenerator generator = generator(new UPinpad("00000302Q3NL00012345"));
        assertTrue(generator.isInuse());
        assertEquals("00000302Q3NL00012345", generator.getHardWareNum());
        // "02" matches the seventh and eighth characters of this TUSN; a TUSN shorter than eight
        // characters gives no type.
        assertEquals("02", generator.getDeviceType());
        assertEquals("10700028", generator.getAuthenticationCode());

        generator.setEncrypedRandomFactor("12345678");
        String mac = generator.getHardWareEncryptedNum();
        assertNotNull(mac);
        assertFalse(generator.isInuse());
        generator.setEncrypedRandomFactor("87654321");
        // The pinpad's MAC covers the random factor, so a new factor must give a new MAC, not the
        // one kept from the first read.
        assertNotEquals(mac, generator.getHardWareEncryptedNum());
        generator.close();
    }

    @Test
    public void aTusnShorterThanEightHasNoDeviceType() {
        assertNull(generator(new UPinpad("0000030")).getDeviceType());
    }

    @Test
    public void aFailedReadLeavesNoStaleTusnOrMac() {
        // A one-element array, because the anonymous subclass can capture only an effectively
        // final local; setting its element turns failure on partway through the test.
        boolean[] failing = {false};
        UPinpad pinpad = new UPinpad("00000302Q3NL00012345") {
            @Override
            public TusnData getTUSN(int mode, byte[] randomFactor) throws RemoteException {
                if (failing[0]) {
                    throw new RemoteException("pinpad read failed");
                }
                return super.getTUSN(mode, randomFactor);
            }
        };
        A8OVSHardNumGenerator generator = generator(pinpad);
        generator.setEncrypedRandomFactor("12345678");
        assertNotNull(generator.getHardWareEncryptedNum());

        failing[0] = true;
        generator.setEncrypedRandomFactor("87654321");
        // After the failing read, the MAC, TUSN and device type are all null, and the in-use flag
        // is true again.
        assertNull(generator.getHardWareEncryptedNum());
        assertTrue(generator.isInuse());
        assertNull(generator.getHardWareNum());
        assertNull(generator.getDeviceType());
    }
}
