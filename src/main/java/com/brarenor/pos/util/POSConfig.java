package com.brarenor.pos.util;

/**
 * Key indexes in the terminal's key store.
 */
public class POSConfig {
    /**
     * Keys must be loaded at these indexes before the A8OVS calculators run.
     */
    public static final int MAC_KEY_INDEX = 1;
    public static final int MES_KEY_INDEX = 2;
}
