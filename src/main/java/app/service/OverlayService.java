/*
 * Fields that subclasses read are set only after super.onCreate returns; both notification helpers
 * work by id, so the id given to postNotification is the one stopForegroundById clears.
 */
package app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.internal.ComponentManagerOwner;

/**
 * Base of the overlay services: gets its fields from the application's component on create, and
 * posts or removes the foreground notification.
 */
public abstract class OverlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        ((OverlayServiceInjector) ((ComponentManagerOwner) getApplication()).generatedComponent()).injectOverlayService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client receives a binder, so the overlays run only as started services.
        return null;
    }

    public final void postNotification(int id, Notification notification) {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public final void stopForegroundById(int id) {
        // Leaves the foreground state and removes its notification, then also cancels any
        // notification posted under id.
        stopForeground(STOP_FOREGROUND_REMOVE);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(id);
    }
}
