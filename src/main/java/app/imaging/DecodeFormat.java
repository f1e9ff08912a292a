/*
 * Two pixel format preferences, with DEFAULT set to PREFER_ARGB_8888.
 */
package app.imaging;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
