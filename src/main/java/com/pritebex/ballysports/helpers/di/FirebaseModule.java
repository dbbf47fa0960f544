package com.pritebex.ballysports.helpers.di;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public abstract class FirebaseModule {
    /**
     * The settings are applied asynchronously, so the instance can be returned before they take
     * effect.
     */
    public static FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(FirebaseModule$provideRemoteConfig$1$1.INSTANCE));
        return remoteConfig;
    }
}
