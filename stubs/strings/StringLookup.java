package strings;

/**
 * Stand-in for the string obfuscator's key table, which is not part of this source: every decoder
 * class asks it for a key. It hands back no key, and nothing in the app calls the decoders.
 */
public final class StringLookup {

    private StringLookup() {
    }

    public static int lookup(String name) {
        return 0;
    }
}
