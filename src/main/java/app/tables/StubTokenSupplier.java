/*
 * Supplies b_2 values for StubTokenHandlers. Every kind wraps an empty string, and the kinds
 * differ only in how they step the shared StubTokenHandlers counters. Kinds 0, 1 and 4 write
 * stateA from stateB, and the others write stateB from stateA. Each uses a bitwise form that
 * reduces to adding a constant and taking the sum modulo 128.
 */
package app.tables;

import com.amazonaws.waf.mobilesdk.b.b_2;

public final class StubTokenSupplier implements TokenSupplier {
    public final int kind;
    public final StubTokenHandlers owner;

    public StubTokenSupplier(StubTokenHandlers owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final b_2 get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    b_2 token = new b_2("");
                    int current = StubTokenHandlers.stateB;
                    // (c & 7) + (c | 7) equals c + 7, so stateB 76 gives stateA 83.
                    StubTokenHandlers.stateA = ((current & 7) + (current | 7)) % 128;
                    return token;
                }
            case 1:
                {
                    b_2 token = new b_2("");
                    int current = StubTokenHandlers.stateB;
                    // The masked terms form c ^ 0x41 plus twice c & 0x41, which is c + 65; stateB
                    // 76 gives 141 % 128 = 13.
                    StubTokenHandlers.stateA = ((current & ~0x41 | ~current & 0x41) + ((current & 0x41) << 1)) % 128;
                    return token;
                }
            case 2:
                {
                    b_2 token = new b_2("");
                    int current = StubTokenHandlers.stateA;
                    // The inner sum is current + 118, and -2 - ~x equals x - 1, so next is current
                    // + 117; with stateA at 1 this is 118.
                    int next = -2 - ~((current ^ 0x76) + ((current & 0x76) << 1));
                    StubTokenHandlers.stateB = next % 128;
                    if (next % 2 != 0) {
                        int trap = 62 / 0;
                    }
                    return token;
                }
            case 3:
                {
                    b_2 token = new b_2("");
                    int current = StubTokenHandlers.stateA;
                    int common = current & 0x61;
                    int doubled = (current ^ 0x61 | common) << 1;
                    int negated = -((current | 0x61) & ~common);
                    // doubled is twice (current | 0x61) and negated is -(current ^ 0x61). Their
                    // sum, computed through xor and carry, equals current + 97.
                    StubTokenHandlers.stateB = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    return token;
                }
            case 4:
                {
                    b_2 token = new b_2("");
                    int current = StubTokenHandlers.stateB;
                    int common = current & 0x75;
                    int union = -(-(current | 0x75));
                    // common lies inside union, so the sum is (current & 0x75) + (current | 0x75),
                    // which is current + 117.
                    int next = (common & union) + (union | common);
                    StubTokenHandlers.stateA = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return token;
                }
            default:
                {
                    b_2 token = new b_2("");
                    int current = StubTokenHandlers.stateA;
                    int common = current & 0x79;
                    // The double negation cancels, and common - ~x - 1 equals common + x, giving
                    // current + 121; with stateA at 1, next is 122.
                    int next = common - ~-(-(current ^ 0x79 | common)) - 1;
                    StubTokenHandlers.stateB = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return token;
                }
        }
    }
}
