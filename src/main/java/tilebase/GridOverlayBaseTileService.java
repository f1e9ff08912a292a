/*
 * Marks grid overlay tiles as overlay tiles; they are injected in OverlayBaseTileService.onCreate.
 */
package tilebase;

public abstract class GridOverlayBaseTileService extends OverlayBaseTileService {
}
