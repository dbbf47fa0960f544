package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * A stand-in for LaunchDarkly's Android client, not the vendor's code. The flag service is not
 * reached: the client starts with no flags from it, so every variation answers its default with
 * the reason FLAG_NOT_FOUND, as the real client does for an unknown flag.
 */
public final class LDClient {
    private static LDClient instance;

    private final LDConfig config;
    private final LDContext context;
    private final List<LDStatusListener> statusListeners = new ArrayList<>();

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
    }

    /** Sets up the single client; a second call keeps the first one. */
    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDContext context) {
        if (instance == null) {
            instance = new LDClient(config, context);
        }
        return CompletableFuture.completedFuture(instance);
    }

    /** The client set up by init; throws while init has not run. */
    public static synchronized LDClient get() {
        if (instance == null) {
            throw new IllegalStateException("LDClient.get() was called before init()!");
        }
        return instance;
    }

    public boolean isInitialized() {
        return true;
    }

    public EvaluationDetail<LDValue> jsonValueVariationDetail(String flagKey, LDValue defaultValue) {
        return EvaluationDetail.fromValue(defaultValue == null ? LDValue.ofNull() : defaultValue,
                EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.FLAG_NOT_FOUND));
    }

    public void registerStatusListener(LDStatusListener listener) {
        if (listener != null) {
            statusListeners.add(listener);
        }
    }
}
