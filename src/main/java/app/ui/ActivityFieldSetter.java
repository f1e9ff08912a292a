/*
 * Static setters that store a PurchaseStore or an ActivityUiState into the matching field of a
 * given MainActivity, so code outside it can fill those fields.
 */
package app.ui;

import kg.stark.designertools.ui.main.MainActivity;

import app.billing.PurchaseStore;

import control.ActivityUiState;

public abstract class ActivityFieldSetter {

    public static void setPurchaseStore(MainActivity instance, PurchaseStore value) {
        instance.purchaseStore = value;
    }
    public static void setLauncher(MainActivity instance, ActivityUiState value) {
        instance.launcher = value;
    }
}
