package com.galnolor.vts.Voila.NFCAttendence;

/**
 * Text form of NFC tag ids.
 */
public class Common {

    /**
     * Two upper-case hex digits per byte, no separators: {0x04, 0xA1} gives "04A1".
     */
    public static String byte2HexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
