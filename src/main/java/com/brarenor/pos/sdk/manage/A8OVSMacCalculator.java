/*
 * Computes MACs for the 8583 layer by delegating to VirtualKeysLoader with POSConfig's fixed MAC
 * key index. Any failure is printed and then rethrown as an unchecked RuntimeException that
 * carries only the original message.
 */
package com.brarenor.pos.sdk.manage;

import com.brarenor.j8583.MacCalculator;
import com.brarenor.pos.util.POSConfig;
import com.brarenor.pos.virtual.VirtualKeysLoader;

public class A8OVSMacCalculator implements MacCalculator{


    private VirtualKeysLoader virtualKeysLoader;

    public A8OVSMacCalculator(VirtualKeysLoader virtualKeysLoader) {
        this.virtualKeysLoader = virtualKeysLoader;
    }

    @Override
    public byte[] calcMac(byte[] bout) {
       try{
           return virtualKeysLoader.calcMac(POSConfig.MAC_KEY_INDEX,bout);
       }catch (Exception e){
           e.printStackTrace();
           throw new RuntimeException(e.getMessage());
       }
    }
}
