/*
 * Marks mock overlay tiles as overlay tiles; they are injected in OverlayBaseTileService.onCreate.
 */
package tilebase;

public abstract class MockOverlayBaseTileService extends OverlayBaseTileService {
}
