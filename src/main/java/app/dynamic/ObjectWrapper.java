/*
 * Declares a Binder interface and a stub whose asInterface turns a raw IBinder into an
 * ObjectWrapper, keyed by one descriptor string.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {
    public static abstract class ObjectWrapperStub extends zzb implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder living in this process hands back its own ObjectWrapper here; any other
            // result, null included, leads to a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }

        /**
         * This descriptor must stay identical to the one asInterface queries, or local lookups
         * stop matching.
         */
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
