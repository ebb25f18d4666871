package vts.server;

/** What the backend stand-in holds now, for tests that check what the app sent it. */
public final class Records {

    private Records() {
    }

    /** A field of the first record of the collection whose key field holds the value. */
    public static String field(String collection, String key, String value, String field) {
        return VtsServer.s(VtsServer.where(collection, key, value).get(0), field);
    }
}
