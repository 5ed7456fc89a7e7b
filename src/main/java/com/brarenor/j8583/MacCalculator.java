package com.brarenor.j8583;

/**
 * Gives the MAC of a message.
 */
public interface MacCalculator {

    /**
     * The A8OVS calculator uses the key at POSConfig.MAC_KEY_INDEX.
     */
    byte[] calcMac(byte[] bytes);
}
