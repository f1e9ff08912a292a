/*
 * The two screen orientations, portrait and landscape, with no extra data.
 */
package app.model

enum class Orientation {
    PORTRAIT,
    LANDSCAPE,
}
