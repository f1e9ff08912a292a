/*
 * Implements AnalyticsBridge by forwarding each call, with its arguments unchanged, to the one
 * zzds instance given at construction, and returns that instance's result where the method has
 * one. The adapter keeps no state beyond that reference, so any call order or threading rules are
 * those of the zzds object.
 */
package app.analytics;

import bridge.AnalyticsBridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridgeAdapter implements AnalyticsBridge {

    /**
     * Public and final, so callers can also reach the wrapped zzds directly; it is never
     * null-checked, so a null argument fails with a NullPointerException only when a method is
     * first called.
     */
    public final zzds delegate;

    public AnalyticsBridgeAdapter(zzds delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long generateEventId() { return delegate.zza(); }
    @Override
    public final String getAppInstanceId() { return delegate.zzf(); }
    @Override
    public final String getCurrentScreenClass() { return delegate.zzg(); }
    @Override
    public final String getCurrentScreenName() { return delegate.zzh(); }
    @Override
    public final String getGmpAppId() { return delegate.zzi(); }

    @Override
    public final int getMaxUserProperties(String origin) { return delegate.zza(origin); }

    @Override
    public final List getConditionalUserProperties(String origin, String propertyNamePrefix)
        { return delegate.zza(origin, propertyNamePrefix); }

    @Override
    public final Map getUserProperties(
        String origin, String propertyNamePrefix, boolean includeInternal)
        { return delegate.zza(origin, propertyNamePrefix, includeInternal); }

    @Override
    public final void clearConditionalUserProperty(
        String userPropertyName, String clearEventName, Bundle clearEventParams)
        { delegate.zza(userPropertyName, clearEventName, clearEventParams); }

    /**
     * Both this and clearConditionalUserProperty take (String, String, Bundle), but this one goes
     * to zzb and that one to zza, so swapping the two calls would still compile.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle params)
        { delegate.zzb(origin, name, params); }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) { delegate.zza(conditionalUserProperty); }
    @Override
    public final void beginAdUnitExposure(String adUnitId) { delegate.zzb(adUnitId); }
    @Override
    public final void endAdUnitExposure(String adUnitId) { delegate.zzc(adUnitId); }

}
