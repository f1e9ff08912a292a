package app.analytics;

import bridge.AnalyticsBridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;

import java.util.List;
import java.util.Map;

/**
 * Each method forwards its arguments unchanged to delegate and keeps no state of its own. The
 * constructor accepts null, and then every call throws NullPointerException.
 */
public final class AnalyticsBridgeAdapter implements AnalyticsBridge {

    public final zzds delegate;

    public AnalyticsBridgeAdapter(zzds delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long generateId() { return delegate.zza(); }
    @Override
    public final String getInstanceId() { return delegate.zzf(); }
    @Override
    public final String getScreenName() { return delegate.zzg(); }
    @Override
    public final String getScreenClass() { return delegate.zzh(); }
    @Override
    public final String getAppId() { return delegate.zzi(); }

    /**
     * The zza overloads on delegate differ only by parameter list, so changing an argument type
     * here silently selects a different delegate method.
     */
    @Override
    public final int getMaxCount(String s) { return delegate.zza(s); }

    @Override
    public final List getEntries(String packageName, String eventName)
        { return delegate.zza(packageName, eventName); }

    @Override
    public final Map getProperties(
        String packageName, String eventName, boolean extra)
        { return delegate.zza(packageName, eventName, extra); }

    @Override
    public final void logEvent(String packageName, String eventName, Bundle bundle)
        { delegate.zza(packageName, eventName, bundle); }

    @Override
    public final void clearEntry(String packageName, String eventName, Bundle bundle)
        { delegate.zzb(packageName, eventName, bundle); }

    @Override
    public final void applySettings(Bundle bundle) { delegate.zza(bundle); }
    @Override
    public final void begin(String s) { delegate.zzb(s); }
    @Override
    public final void end(String s) { delegate.zzc(s); }

}
