// Stand-in for play-services-basement's IObjectWrapper proxy: a remote ObjectWrapper on the basement binder proxy base (internal.common.zza).
package app.dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {

    public ObjectWrapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
