/*
 * Chooses one of four jobs in call by the mode given at construction. Mode 0 fetches a challenge:
 * it calls a network method on the token client's URL, parses the JSON reply with Gson, and
 * records the elapsed time on a token holder. It then fails if no challenge was parsed. Modes 1, 2
 * and any other value each make one call on target and return its result. In every mode, failures
 * reach the caller unwrapped through sneakyThrow.
 */
package app.token;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.d.WAFToken;
import com.amazonaws.waf.mobilesdk.publicmodel.builder;
import com.amazonaws.waf.mobilesdk.publicmodel.values;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class TokenFetchCallable implements Callable {
    /**
     * Picks the branch of call. The target must be of the type that branch casts to: TokenClient
     * for 0, FirebaseInstallations for 1, RemoteConfigComponent for 2 and ConfigStorageClient
     * otherwise. A mismatch makes call throw ClassCastException.
     */
    public final int mode;
    public final Object target;

    public TokenFetchCallable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    /**
     * Every throwable from any branch, checked or not, is rethrown unchanged, so callers see the
     * original exception type rather than a wrapper.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            int i = this.mode;
            Object obj = this.target;
            switch (i) {
                case 0: {
                    TokenClient tokenClient = (TokenClient) obj;
                    TokenClient.cursorStep = (TokenClient.cursor + 113) % 128;
                    // Start time for the duration metric, taken before the network call.
                    long currentTimeMillis = System.currentTimeMillis();
                    Object networkClient = tokenClient.networkClient;
                    URL url = tokenClient.config.url;
                    HashMap methodCache;
                    String response;
                    // SDK methods are looked up by reflection once and cached by key
                    try {
                        Object[] args = {url};
                        methodCache = WAFToken.c;
                        // On a cache miss the method is resolved and stored under this key, so
                        // later calls skip the getMethod lookup.
                        Object method = methodCache.get(-1766816424);
                        if (method == null) {
                            int offset = TextUtils.lastIndexOf("", '0') + 45;
                            method = ((Class) WAFToken.b((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), offset,
                                    85 - MotionEvent.axisFromString(""))).getMethod("values", URL.class);
                            methodCache.put(-1766816424, method);
                        }
                        // Invokes the resolved one-argument method on networkClient with the
                        // configured URL. Its String result is the reply text that Gson parses
                        // below.
                        response = (String) ((Method) method).invoke(networkClient, args);
                    } catch (Throwable e) {
                        // Failures inside a reflectively called method arrive wrapped, so the
                        // cause is rethrown when present. A failure without a cause, such as a
                        // failed lookup, is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Gson returns null for a null reply instead of throwing, which the null check
                    // further down turns into an SDK exception.
                    values challenge = tokenClient.gson.fromJson(response, values.class);
                    // Measured after parsing, so the duration covers both the request and the JSON
                    // decode. For example, a start at 1000 ms and an end at 1250 ms records 250.
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    Object tokenHolder = tokenClient.tokenHolder;
                    builder.valueOf metric = builder.valueOf.i;
                    double duration = elapsed;
                    builder.values unit = builder.values.c;
                    try {
                        // The order follows the resolved signature: the metric first, the duration
                        // second (boxed here, unboxed by reflection to double), and the unit
                        // third.
                        Object[] args = new Object[3];
                        args[2] = unit;
                        args[1] = duration;
                        args[0] = metric;
                        // Shares the same method cache as the first lookup, under a second key.
                        Object method = methodCache.get(-316308661);
                        if (method == null) {
                            int offset = 54 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) WAFToken.b(seed, offset,
                                    274 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                    .getMethod("SDKError", builder.valueOf.class, double.class,
                                    builder.values.class);
                            methodCache.put(-316308661, method);
                        }
                        ((Method) method).invoke(tokenHolder, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The metric is recorded before this check, so a reply that yields no
                    // challenge still logs its duration before the exception is thrown.
                    if (challenge == null) {
                        throw new com.amazonaws.waf.mobilesdk.c.WAFToken("Unable to retrieve get challenge object");
                    }
                    int i2 = TokenClient.cursor + 39;
                    TokenClient.cursorStep = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 51 / 0;
                    }
                    return challenge;
                }
                // Modes 1 and 2, like the default branch, make a single call on target and return
                // its result unchanged.
                case 1:
                    return FirebaseInstallations.a((FirebaseInstallations) obj);
                case 2:
                    return ((RemoteConfigComponent) obj).getDefault();
                default:
                    // Any mode other than 0, 1 or 2 lands here, so target is then cast to
                    // ConfigStorageClient.
                    return ((ConfigStorageClient) obj).read();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw never runs. It only lets the
            // compiler see that the path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check is made and the original throwable,
        // even a checked one, propagates unchanged.
        throw (T) thrown;
    }
}
