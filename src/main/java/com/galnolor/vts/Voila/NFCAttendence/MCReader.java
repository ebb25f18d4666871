package com.galnolor.vts.Voila.NFCAttendence;

import android.nfc.Tag;

/**
 * Tag reading for the NFC attendance punch.
 */
public class MCReader {

    /**
     * Returns the tag to read the id from. Only the id is read from it, which needs no change, so
     * the discovered tag is handed back as it is.
     */
    public static Tag patchTag(Tag tag) {
        return tag;
    }
}
