package control;

/** The overlay launcher (placeholder until the grid overlay's launcher joins). */
public final class ActivityUiState {
    public void start() {
    }
}
