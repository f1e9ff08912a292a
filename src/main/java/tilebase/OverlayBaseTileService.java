/*
 * Injects each overlay tile service from the application's component in onCreate, which runs
 * before the service handles any tile callback.
 */
package tilebase;

import android.service.quicksettings.TileService;

import app.internal.ComponentManagerOwner;

/**
 * Base of the overlay tiles: gets the tile's fields from the application's component on create.
 */
public abstract class OverlayBaseTileService extends TileService {

    @Override
    public void onCreate() {
        // super.onCreate runs first; the cast then needs the application to implement
        // ComponentManagerOwner and its component to implement TileInjector.
        super.onCreate();
        ((TileInjector) ((ComponentManagerOwner) getApplication()).generatedComponent()).injectTile(this);
    }
}
