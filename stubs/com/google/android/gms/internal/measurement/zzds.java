// Stand-in for the shrunk name of the measurement SDK client (play-services-measurement, not served here): the calls AnalyticsBridgeAdapter makes.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public abstract class zzds {

    public abstract long zza();

    public abstract String zzf();

    public abstract String zzg();

    public abstract String zzh();

    public abstract String zzi();

    public abstract int zza(String origin);

    public abstract List zza(String origin, String propertyNamePrefix);

    public abstract Map zza(String origin, String propertyNamePrefix, boolean includeInternal);

    public abstract void zza(String userPropertyName, String clearEventName, Bundle clearEventParams);

    public abstract void zzb(String origin, String name, Bundle params);

    public abstract void zza(Bundle conditionalUserProperty);

    public abstract void zzb(String adUnitId);

    public abstract void zzc(String adUnitId);
}
