/*
 * Supplies terminal hardware identity to the 8583 layer by reading the TUSN from the MK/SK pinpad
 * of an A8OVS connection. The last TusnData read is state shared across methods.
 * setEncrypedRandomFactor and getHardWareNum each replace it with a fresh pinpad read, while
 * getHardWareEncryptedNum and isInuse only look at its MAC. Those two therefore reflect whichever
 * read ran last, and close releases the pinpad when the caller is done.
 */
package com.brarenor.pos.sdk.manage;

import android.os.RemoteException;
import android.text.TextUtils;

import com.brarenor.j8583.HardNumGenerator;
import com.brarenor.pos.landi.A8OVS.A8OVSConnection;
import com.usdk.apiservice.aidl.pinpad.TusnData;
import com.usdk.apiservice.aidl.pinpad.UPinpad;

public class A8OVSHardNumGenerator  implements HardNumGenerator  {

    private A8OVSConnection mA8OVSConnection;
    private UPinpad pinpad;

    private String authenticationCode;
    private TusnData tusnInfo;
    private String randomFactor; // 随机因子

    public A8OVSHardNumGenerator(A8OVSConnection a8OVSConnection, String terminalId) {
        mA8OVSConnection = a8OVSConnection;
        authenticationCode = terminalId;
        // The pinpad is fetched once here and reused by every later open, read and close.
        pinpad =  mA8OVSConnection.deviceService.getPinpadForMKSK();
    }

    @Override
    public void setEncrypedRandomFactor(String randomFactor) {
        // The factor is kept so that later getHardWareNum reads send the same bytes.
        this.randomFactor = randomFactor;
        try {
            pinpad.open();
            tusnInfo = pinpad.getTUSN(0, randomFactor.getBytes());
        } catch (RemoteException e) {
            e.printStackTrace();
            tusnInfo = null;
        }
    }

    @Override
    public String getHardWareNum() {
        try {
            pinpad.open();
            // If no factor has been set yet, null is passed as the factor data.
            tusnInfo = pinpad.getTUSN(0, randomFactor ==null ? null :randomFactor.getBytes());
        } catch (RemoteException e ) {
            e.printStackTrace();
            // A failed read gives null and leaves no earlier reading behind.
            tusnInfo = null;
            return null;
        }
        return tusnInfo.getTusn();
    }

    @Override
    public String getHardWareEncryptedNum() {
        // The MAC comes from the most recent TUSN read and is null if that read failed or none has
        // run.
        if(tusnInfo!=null){
            return tusnInfo.getMac();
        }
        else{
            return null;
        }
    }

    @Override
    public String getDeviceType() {
        // Each call to getHardWareNum performs a fresh pinpad read.
        if(getHardWareNum()!=null){
            return getTypeFromSn(getHardWareNum());
        }else{
            return null;
        }
    }

    @Override
    public String getAuthenticationCode() {
        return authenticationCode;
    }

    @Override
    public boolean isInuse() {
        // This returns true only when the last read left no MAC available.
        if( getHardWareEncryptedNum() != null ) {
            return false;
        }else {
            return true;
        }
    }


    @Override
    public void close() {
        try {
            pinpad.close();
        } catch(RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the characters at positions 6 and 7, so "ABCDEF12XY" gives "12". An empty serial, or
     * one shorter than 8 characters, gives null.
     */
    private String getTypeFromSn(String sn){
        String type=null;
        if((!TextUtils.isEmpty(sn))&&(sn.length()>=8)){
            type=sn.substring(6,8);
        }
        return type;
    }
}
