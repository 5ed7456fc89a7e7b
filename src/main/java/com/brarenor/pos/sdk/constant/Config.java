package com.brarenor.pos.sdk.constant;

/**
 * Values that the SDK's caller sets once it knows them.
 */
public class Config {

    /**
     * The terminal's ids for ISO 8583 messages; null until the caller sets them.
     */
    public static class IsoMsg {
        /**
         * Plain statics: a value set here stays for the whole process.
         */
        public static String MERCHANT_ID;
        public static String TERMINAL_ID;
    }
}
