/*
 * OverlayBaseTileService.onCreate casts the application's component to this interface.
 */
package tilebase;

/**
 * Implemented by the application's component: fills an overlay tile's fields.
 */
public interface TileInjector {
    void injectTile(OverlayBaseTileService tile);
}
