/*
 * Lists two color space constants, SRGB and DISPLAY_P3, as enum values.
 */
package app.imaging;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
