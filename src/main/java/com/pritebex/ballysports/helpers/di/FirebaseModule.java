/*
 * Supplies the Firebase Remote Config instance after passing it settings whose builder lambda
 * changes nothing, so it runs with the library's default config settings.
 */
package com.pritebex.ballysports.helpers.di;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

public abstract class FirebaseModule {
    public static FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(settings -> kotlin.Unit.INSTANCE));
        return remoteConfig;
    }
}
