package com.brarenor.j8583;

/**
 * Gives the terminal's hardware number and what goes with it.
 */
public interface HardNumGenerator {

    /**
     * The A8OVS tests always set this before calling getHardWareEncryptedNum.
     */
    void setEncrypedRandomFactor(String randomFactor);

    String getHardWareNum();

    /**
     * In the A8OVS tests this is null after a failed pinpad read.
     */
    String getHardWareEncryptedNum();

    String getDeviceType();

    String getAuthenticationCode();

    boolean isInuse();

    void close();
}
