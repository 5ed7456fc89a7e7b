/*
 * Runs the library end to end and prints each result. It reads the TUSN and its MAC through
 * A8OVSHardNumGenerator, computes a MAC and an encrypted message under keys loaded into
 * VirtualKeysLoader, and sends a CILResponse through a Parcel and back. The calls follow the order
 * the generator needs: the random factor is set before the encrypted number is read, and close
 * comes last.
 */
package com.brarenor.pos.sdk;

import android.os.Parcel;

import com.brarenor.pos.landi.A8OVS.A8OVSConnection;
import com.brarenor.pos.sdk.manage.A8OVSHardNumGenerator;
import com.brarenor.pos.sdk.manage.A8OVSMacCalculator;
import com.brarenor.pos.sdk.manage.A8OVSMessageCalculator;
import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.pos.util.POSConfig;
import com.brarenor.pos.virtual.VirtualKeysLoader;
import com.usdk.apiservice.aidl.DeviceService;
import com.usdk.apiservice.aidl.pinpad.UPinpad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

/**
 * The library as a caller uses it, on the stand-in device: run with mvn -q test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        A8OVSConnection connection = new A8OVSConnection(new DeviceService(new UPinpad("00000302Q3NL00012345")));
        // The second argument is the authentication code, the value that getAuthenticationCode
        // returns in the generator tests.
        A8OVSHardNumGenerator generator = new A8OVSHardNumGenerator(connection, "10700028");
        System.out.println("TUSN: " + generator.getHardWareNum());
        generator.setEncrypedRandomFactor("12345678");
        System.out.println("TUSN MAC: " + generator.getHardWareEncryptedNum());
        System.out.println("device type: " + generator.getDeviceType() + ", in use: " + generator.isInuse());
        generator.close();

        HexFormat hex = HexFormat.of().withUpperCase();
        VirtualKeysLoader keys = new VirtualKeysLoader();
        // Keys go in at the POSConfig indexes, the same ones the MAC and message calculators look
        // up. Each key is 16 bytes and is stored as K1 K2 K1.
        keys.loadKey(POSConfig.MAC_KEY_INDEX, hex.parseHex("0123456789ABCDEFFEDCBA9876543210"));
        keys.loadKey(POSConfig.MES_KEY_INDEX, hex.parseHex("00112233445566778899AABBCCDDEEFF"));
        // Sixteen ASCII bytes are exactly two 8-byte blocks, so neither calculation adds zero
        // padding, and the encrypted message is 16 bytes, or 32 hex digits.
        byte[] message = "0200 sale 000001".getBytes(StandardCharsets.US_ASCII);
        System.out.println("MAC: " + hex.formatHex(new A8OVSMacCalculator(keys).calcMac(message)));
        System.out.println("message: " + hex.formatHex(new A8OVSMessageCalculator(keys).calcMessage(message)));

        Trans sale = new Trans();
        sale.setTransType("SALE");
        sale.setTransAmt("100");
        sale.setTermTraceNum("000001");
        Trans refund = new Trans();
        refund.setTransType("REFUND");
        refund.setTransAmt("40");
        refund.setTermTraceNum("000002");
        CILResponse.Info info = new CILResponse.Info();
        info.setTransCount("2");
        info.setTransAmtSum("140");
        CILResponse response = new CILResponse(0, "approved");
        response.setData(info);
        response.setTrans(sale);
        response.setTxn(new Trans[] {sale, refund});
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Rewinds before reading, since CREATOR reads from the current position.
        parcel.setDataPosition(0);
        CILResponse back = CILResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        System.out.println("response: " + back.getStatus() + " " + back.getMessage() + ", " + back.getData()
                + ", trans " + back.getTrans().getTransType() + " " + back.getTrans().getTransAmt()
                + ", txn " + back.getTxn().length + ", last " + back.getTxn()[1].getTransType()
                + " " + back.getTxn()[1].getTransAmt() + " " + back.getTxn()[1].getTermTraceNum());
    }
}
