package app.util;

import h7.ValueCallback;

import i7.NullChecks;

import u5.AppContextHolder;

import w5.ConfigClient;
import w5.ConfigSettings;

public abstract class ConfigKt {
    /**
     * The receiver is only null-checked. The result is whatever ConfigClient.getInstance()
     * returns, and a null result throws.
     */
    public static final ConfigClient provideClient(AppContextHolder $this$provideClient) {
        NullChecks.checkNotNullParameter($this$provideClient, "<this>");
        ConfigClient client = ConfigClient.getInstance();
        NullChecks.checkNotNullExpression(client, "getInstance()");
        return client;
    }

    /**
     * init fills the builder before build(), so its settings appear in the result.
     */
    public static final ConfigSettings buildConfig(ValueCallback init) {
        NullChecks.checkNotNullParameter(init, "init");
        ConfigSettings.Builder builder = new ConfigSettings.Builder();
        init.invoke(builder);
        ConfigSettings settings = builder.build();
        NullChecks.checkNotNullExpression(settings, "builder.build()");
        return settings;
    }
}
