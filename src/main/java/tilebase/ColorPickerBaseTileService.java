/*
 * Marks colour picker tiles as overlay tiles; they are injected in
 * OverlayBaseTileService.onCreate.
 */
package tilebase;

public abstract class ColorPickerBaseTileService extends OverlayBaseTileService {
}
