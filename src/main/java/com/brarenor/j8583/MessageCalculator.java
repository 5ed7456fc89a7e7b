package com.brarenor.j8583;

/**
 * Computes over a message.
 */
public interface MessageCalculator {

    /**
     * In the A8OVS tests, 24 bytes in give 24 bytes out.
     */
    byte[] calcMessage(byte[] bytes);
}
