package app.overlay

/**
 * Shows a colour as #RRGGBB (alpha left out).
 */
object ColorFormatter {
    fun formatColor(color: Int): String = String.format("#%06X", color and 0xFFFFFF)
}
