/*
 * Static helpers for Firebase Remote Config. provideClient returns the shared FirebaseRemoteConfig
 * instance, and buildConfig makes a FirebaseRemoteConfigSettings by running a caller-supplied
 * block on a new Builder.
 */
package app.util;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigKt {
    /**
     * The receiver is only null-checked. The result is whatever FirebaseRemoteConfig.getInstance()
     * returns, and a null result throws.
     */
    public static final FirebaseRemoteConfig provideClient(Firebase firebase) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        FirebaseRemoteConfig client = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(client, "getInstance()");
        return client;
    }

    /**
     * The init block receives a fresh Builder and can set any options on it. Its return value is
     * ignored, and build() runs once the block returns, so the block decides every setting. A null
     * init throws before any builder is created.
     */
    public static final FirebaseRemoteConfigSettings buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(builder);
        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.checkNotNullExpressionValue(settings, "builder.build()");
        return settings;
    }
}
