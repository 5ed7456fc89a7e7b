/*
 * Produces the message calculation for the 8583 layer by passing the bytes to VirtualKeysLoader
 * under POSConfig's MES key index. Any exception is printed and rethrown unchecked, keeping only
 * its message text.
 */
package com.brarenor.pos.sdk.manage;

import com.brarenor.j8583.MessageCalculator;
import com.brarenor.pos.util.POSConfig;
import com.brarenor.pos.virtual.VirtualKeysLoader;

public class A8OVSMessageCalculator implements MessageCalculator{
    private VirtualKeysLoader virtualKeysLoader;

    public A8OVSMessageCalculator(VirtualKeysLoader virtualKeysLoader) {
        this.virtualKeysLoader = virtualKeysLoader;
    }

    public byte[] calcMessage(byte[] bytes) {
        try{
            return virtualKeysLoader.calcMessage(POSConfig.MES_KEY_INDEX , bytes);
        }catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
}
