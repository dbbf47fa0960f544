/*
 * Supplies a token map that binds six constants, G through L, to StubTokenSupplier kinds 0 to 5.
 * Those suppliers all wrap an empty string and only step the shared stateA and stateB counters.
 */
package app.tables;

import com.amazonaws.waf.mobilesdk.b.WAFToken$valueOf;

import java.util.HashMap;

public final class StubTokenHandlers implements TokenMapSource {
    public static int stateB;
    public static int stateA = 1;

    @Override
    public final HashMap buildTokenMap() {
        HashMap tokens = new HashMap<>();
        tokens.put(WAFToken$valueOf.G, new StubTokenSupplier(StubTokenHandlers.this, 0));
        tokens.put(WAFToken$valueOf.H, new StubTokenSupplier(StubTokenHandlers.this, 1));
        tokens.put(WAFToken$valueOf.I, new StubTokenSupplier(StubTokenHandlers.this, 2));
        tokens.put(WAFToken$valueOf.J, new StubTokenSupplier(StubTokenHandlers.this, 3));
        tokens.put(WAFToken$valueOf.K, new StubTokenSupplier(StubTokenHandlers.this, 4));
        tokens.put(WAFToken$valueOf.L, new StubTokenSupplier(StubTokenHandlers.this, 5));
        // With stateA still at its initial 1, stateB becomes 76.
        stateB = (stateA + 75) % 128;
        return tokens;
    }
}
