package app.imaging;

public interface CacheStrategyProvider extends Versioned {

    /**
     * Implementations must also satisfy Versioned, besides choosing a strategy per Options.
     */
    CacheStrategy getStrategy(Options options);
}
