/*
 * Binds a SecondTokenMap to a case number, and get() returns HashUtils.resolveSecond's result for
 * that holder and an empty string. It then writes one SecondTokenMap counter as the other plus an
 * odd constant, modulo 128. Cases that check parity throw after the write, so the counter change
 * persists even when the call fails.
 */
package app.tables;

import core.HashUtils;
import com.amazonaws.waf.mobilesdk.b.b_2;

public final class SecondTokenSupplier implements TokenSupplier {
    public final SecondTokenMap holder;
    /**
     * 0 to 18 select their own branch; any other value takes the default.
     */
    public final int stateIndex;

    public SecondTokenSupplier(SecondTokenMap map, int index) {
        this.stateIndex = index;
        this.holder		= map;
    }

    @Override
    public final b_2 get() {
        // Every case resolves the token, then advances the shared counters; some parities throw.
        switch (this.stateIndex) {
            case 0: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA;
                // 2(x | 57) - (x ^ 57) is x + 57, so A = 64 gives B = 121.
                SecondTokenMap.offsetParamB =
                        ((((x | 57) << 1) - (x ^ 57)) % 128);
                return resolved;
            }
            case 1: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamB;
                int y = x & 71;
                // (x ^ 71) + 2(x & 71) is B + 71; the throw follows when B is even.
                int val = ((x | 71) & ~y) + (y << 1);
                SecondTokenMap.offsetParamA = val % 128;
                if (val % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 2: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int z = SecondTokenMap.offsetParamB + 29;
                SecondTokenMap.offsetParamA = z % 128;
                if (z % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 3: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                SecondTokenMap.offsetParamB =
                        ((SecondTokenMap.offsetParamA + 103) % 128);
                return resolved;
            }
            case 4: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int z = SecondTokenMap.offsetParamA;
                int y = z & 63;
                int v = (z ^ 63 | y) << 1;
                int hold2 = -((z | 63) & ~y);
                // v is 2(z | 63) and hold2 is -(z ^ 63), and (v & h) + (v | h) is v + h, so B = (A
                // + 63) % 128.
                SecondTokenMap.offsetParamB =
                        ((v & hold2) + (hold2 | v)) % 128;
                return resolved;
            }
            case 5: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int y = SecondTokenMap.offsetParamB + 65;
                SecondTokenMap.offsetParamA = y % 128;
                if (y % 2 != 0) {
                    // Division by zero raises an ArithmeticException when B + 65 is odd, that is
                    // when B is even.
                    int val = 87 / 0;
                }
                return resolved;
            }
            case 6: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int y = SecondTokenMap.offsetParamB + 69;
                SecondTokenMap.offsetParamA = y % 128;
                if (y % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 7: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int y = SecondTokenMap.offsetParamB + 53;
                SecondTokenMap.offsetParamA = y % 128;
                if (y % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 8: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int y = SecondTokenMap.offsetParamA;
                int z = y & 61;
                // The negations reduce to z + (y | 61), which is A + 61.
                SecondTokenMap.offsetParamB = (z - ~-(-(y ^ 61 | z)) - 1) % 128;
                return resolved;
            }
            case 9: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA + 72;
                // ~x + 2x is x - 1, so val is A + 71; the division by zero below fires when A is
                // odd.
                int val = ~x + (x << 1);
                SecondTokenMap.offsetParamB = val % 128;
                if (val % 2 == 0) {
                    int z = 75 / 0;
                }
                return resolved;
            }
            case 10: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA;
                int y = (x & 68) + (x | 68);
                // y is A + 68 and ~y + 2y is y - 1, giving B = (A + 67) % 128; A = 70 gives 137
                // and B = 9.
                SecondTokenMap.offsetParamB = (~y + (y << 1)) % 128;
                return resolved;
            }
            case 11: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamB;
                // (x & 62) + (x | 62) is x + 62, less one, so A = (B + 61) % 128.
                SecondTokenMap.offsetParamA = ((x & 62) + (x | 62) - 1) % 128;
                return resolved;
            }
            case 12: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA;
                int y = x & 39;
                // (x ^ 39) + 2(x & 39) gives A + 39; case 16 uses the same identity with 65.
                SecondTokenMap.offsetParamB = (((x | 39) & ~y) + (y << 1)) % 128;
                return resolved;
            }
            case 13: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA;
                int hold = (x & ~87) | (~x & 87);
                int y = (87 & x) << 1;
                // hold is x ^ 87 and y is twice x & 87, so val is A + 87; the throw fires when A
                // is even.
                int val = (hold & y) + (y | hold);
                SecondTokenMap.offsetParamB = val % 128;
                if (val % 2 == 0) {
                    throw null;
                }
                return resolved;
            }
            case 14: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamB;
                // val is B + 107; B = 1 gives 108, even, so A becomes 108 and the call returns.
                int val = ((x | 107) << 1) - (x ^ 107);
                SecondTokenMap.offsetParamA = val % 128;
                if (val % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 15: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                SecondTokenMap.offsetParamB = (SecondTokenMap.offsetParamA + 109) % 128;
                return resolved;
            }
            case 16: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA;
                int y = x & 65;
                SecondTokenMap.offsetParamB = (((x | 65) & ~y) + (y << 1)) % 128;
                return resolved;
            }
            case 17: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA;
                int y = x & 21;
                // Both terms simplify to 2(x | 21) - (x ^ 21), which is A + 21.
                int val = ((x ^ 21 | y) << 1) - ((x | 21) & ~y);
                SecondTokenMap.offsetParamB = val % 128;
                if (val % 2 == 0) {
                    throw null;
                }
                return resolved;
            }
            case 18: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamA;
                // AND plus OR is A + 101.
                SecondTokenMap.offsetParamB = ((x & 101) + (x | 101)) % 128;
                return resolved;
            }
            default: {
                b_2 resolved = HashUtils.resolveSecond(holder, "");
                int x = SecondTokenMap.offsetParamB;
                // x ^ 9 | x & 9 is x | 9 and the other operand is x ^ 9, so val reduces to B + 9.
                // B = 4 gives 13, odd, so A is set to 13 and then an ArithmeticException is
                // raised.
                int val = ((x ^ 9 | x & 9) << 1) - ~-(~x & 9 | x & ~9) - 1;
                SecondTokenMap.offsetParamA = val % 128;
                if (val % 2 != 0) {
                    int v = 57 / 0;
                }
                return resolved;
            }
        }
    }
}
