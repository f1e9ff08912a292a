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

    public abstract int zza(String s);

    public abstract List zza(String packageName, String eventName);

    public abstract Map zza(String packageName, String eventName, boolean extra);

    public abstract void zza(String packageName, String eventName, Bundle bundle);

    public abstract void zzb(String packageName, String eventName, Bundle bundle);

    public abstract void zza(Bundle bundle);

    public abstract void zzb(String s);

    public abstract void zzc(String s);
}
