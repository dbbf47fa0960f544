package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import android.util.Base64;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * A stand-in for LaunchDarkly's Android client, not the vendor's code. On init it asks the flag
 * service (the stand-in server's `launchdarkly` service on this machine, its port moved by the
 * setting `ballysports.port`) once for the context's flags; a flag it served answers its value,
 * any other (or every one, where the service can't be reached) its default with the reason
 * FLAG_NOT_FOUND, as the real client does for an unknown flag.
 */
public final class LDClient {
    private static LDClient instance;

    private final LDConfig config;
    private final LDContext context;
    private final List<LDStatusListener> statusListeners = new ArrayList<>();
    /** The flags the service served for the context: each flag's key to its {"value": ...}. */
    private volatile LDValue flags = LDValue.ofNull();

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
    }

    /** Sets up the single client, done once the flags are fetched; a second call keeps the first one. */
    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDContext context) {
        if (instance == null) {
            LDClient client = new LDClient(config, context);
            instance = client;
            return CompletableFuture.supplyAsync(() -> {
                client.flags = client.fetchFlags();
                return client;
            });
        }
        return CompletableFuture.completedFuture(instance);
    }

    /** GET {service}/msdk/evalx/contexts/{the context's JSON, base64url}, with the mobile key; null where it fails. */
    private LDValue fetchFlags() {
        String port = System.getProperty("ballysports.port");
        String encoded = Base64.encodeToString(context.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1" + (port == null ? "" : ":" + port)
                    + "/launchdarkly/msdk/evalx/contexts/" + encoded).openConnection();
            connection.setRequestProperty("Authorization", config.getMobileKey());
            if (connection.getResponseCode() != 200) {
                return LDValue.ofNull();
            }
            try (InputStream in = connection.getInputStream(); Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return LDValue.parse(body.hasNext() ? body.next() : "null");
            }
        } catch (Exception e) {
            return LDValue.ofNull();
        }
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
        LDValue flag = flags.get(flagKey);
        if (!flag.isNull()) {
            return EvaluationDetail.fromValue(flag.get("value"), flag.get("variation").intValue(), EvaluationReason.fallthrough());
        }
        return EvaluationDetail.fromValue(defaultValue == null ? LDValue.ofNull() : defaultValue,
                EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.FLAG_NOT_FOUND));
    }

    public void registerStatusListener(LDStatusListener listener) {
        if (listener != null) {
            statusListeners.add(listener);
        }
    }
}
