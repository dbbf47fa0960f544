/*
 * Pairs a FirstTokenMap with a fixed case number, so each get() call returns what
 * HashUtils.resolveFirst gives for that holder and an empty string. It then moves one of
 * FirstTokenMap's two static counters. Each case adds an odd constant to one counter and stores
 * the sum modulo 128 in the other, so calls on any supplier interleave through the same shared
 * state. Several cases raise an exception on a given parity of the sum, after the counter has
 * already been written.
 */
package app.tables;

import core.HashUtils;
import com.amazonaws.waf.mobilesdk.b.b_2;

public final class FirstTokenSupplier implements TokenSupplier {
    public final FirstTokenMap holder;
    /**
     * Selects the switch case; 0 to 18 have their own branch and any other value takes the
     * default.
     */
    public final int           stateIndex;

    public FirstTokenSupplier(FirstTokenMap map, int index) {
        this.stateIndex = index;
        this.holder     = map;
    }

    @Override
    public final b_2 get() {
        // Every case resolves the token, then advances the shared counters; some parities throw.
        switch (this.stateIndex) {
            case 0: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetA;
                // In two's complement ~-(-(c | 97)) is -(c | 97) - 1, so next is (c & 97) + (c |
                // 97), that is A + 97; from A = 62 it is 159, odd, so B becomes 31 and no
                // exception follows.
                int next    = (current & 97) - ~-(-(current | 97)) - 1;
                FirstTokenMap.globalOffsetB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return resolved;
            }
            case 1: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                FirstTokenMap.globalOffsetB = (FirstTokenMap.globalOffsetA + 83) % 128;
                return resolved;
            }
            case 2: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetA;
                int left    = (current | 27) << 1;
                int right   = -(current ^ 27);
                // left + right is 2(c | 27) - (c ^ 27), which equals c + 27, so B = (A + 27) % 128
                // with no parity check.
                FirstTokenMap.globalOffsetB = ((left ^ right) + ((right & left) << 1)) % 128;
                return resolved;
            }
            case 3: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetA;
                int left    = (current | 59) << 1;
                int right   = -(~current & 59 | current & ~59);
                // diff works out to A + 59; the check below throws when that sum is even, which
                // happens only when A is odd.
                int diff    = ((left | right) << 1) - (right ^ left);
                FirstTokenMap.globalOffsetB = diff % 128;
                if (diff % 2 == 0) {
                    throw null;
                }
                return resolved;
            }
            case 4: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                int left    = current | 79;
                int shifted = left << 1;
                int right   = -(~(current & 79) & left);
                // right is -(c ^ 79) and shifted is 2(c | 79), so the stored value is (B + 79) %
                // 128.
                FirstTokenMap.globalOffsetA = ((shifted ^ right) + ((right & shifted) << 1)) % 128;
                return resolved;
            }
            case 5: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                int x = current & 117;
                int y = current | 117;
                // x + y equals B + 117; because 117 is odd the throw fires whenever B is even.
                int val = ((x | y) << 1) - (y ^ x);
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 6: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                int x = current | 43;
                // ~-(c ^ 43) is (c ^ 43) - 1, leaving 2(c | 43) - (c ^ 43), which is B + 43.
                int val = (x << 1) - ~-(~(current & 43) & x) - 1;
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 7: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetA;
                // This is A + 126 - 1 = A + 125; for example A = 0 gives 125, odd, so B becomes
                // 125 and the call returns normally.
                int val = (current & 126) + (current | 126) - 1;
                FirstTokenMap.globalOffsetB = val % 128;
                if (val % 2 == 0) {
                    throw null;
                }
                return resolved;
            }
            case 8: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                int both    = current & 3;
                int either  = (current | 3) & ~both;
                int carry   = -(-(both << 1));
                // either is c ^ 3 and carry is 2(c & 3); their sum is B + 3, so B = 5 gives 8,
                // stored in A with no throw.
                int val     = ((either | carry) << 1) - (either ^ carry);
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 9: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                int mix = current & ~41 | ~current & 41;
                int r2  = (current & 41) << 1;
                // mix + r2 is (c ^ 41) + 2(c & 41), that is B + 41.
                int val = (mix & r2) + (r2 | mix);
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    // Integer division by zero raises an ArithmeticException here, whereas throw
                    // null in other cases raises a NullPointerException.
                    int fault = 28 / 0;
                }
                return resolved;
            }
            case 10: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                FirstTokenMap.globalOffsetA = (FirstTokenMap.globalOffsetB + 89) % 128;
                return resolved;
            }
            case 11: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                int both    = current & 13;
                // XOR plus doubled AND gives B + 13; the throw fires when B is even.
                int val     = ((current | 13) & ~both) + (both << 1);
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 12: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetA;
                int both    = current & 65;
                // either simplifies to c | 65, so val is A + 65, and the throw below fires when A
                // is even.
                int either  = current ^ 65 | both;
                int val     = (both & either) + (either | both);
                FirstTokenMap.globalOffsetB = val % 128;
                if (val % 2 == 0) {
                    throw null;
                }
                return resolved;
            }
            case 13: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int sum = FirstTokenMap.globalOffsetA + 86;
                // ~sum + 2 * sum equals sum - 1, so B = (A + 85) % 128; A = 50 gives 135 and B =
                // 7.
                FirstTokenMap.globalOffsetB = (~sum + (sum << 1)) % 128;
                return resolved;
            }
            case 14: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                // (c & 11) + (c | 11) is B + 11.
                int val = (current & 11) + (current | 11);
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    throw null;
                }
                return resolved;
            }
            case 15: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int val = FirstTokenMap.globalOffsetB + 45;
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    int fault = 35 / 0;
                }
                return resolved;
            }
            case 16: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetA;
                int mid     = current & 63;
                int left    = (current | 63) & ~mid;
                int shift   = -(-(mid << 1));
                // left is c ^ 63 and shift is 2(c & 63), so B = (A + 63) % 128.
                FirstTokenMap.globalOffsetB = ((left ^ shift) + ((left & shift) << 1)) % 128;
                return resolved;
            }
            case 17: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int val = FirstTokenMap.globalOffsetB + 31;
                FirstTokenMap.globalOffsetA = val % 128;
                if (val % 2 != 0) {
                    int fault = 55 / 0;
                }
                return resolved;
            }
            case 18: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetB;
                int mix = current ^ 57;
                // (c & 57 | mix) is c | 57, so the result is 2(c | 57) - (c ^ 57), that is B + 57.
                FirstTokenMap.globalOffsetA = (((current & 57 | mix) << 1) - mix) % 128;
                return resolved;
            }
            // Any stateIndex outside 0 to 18 lands here; it stores A + 41 in B, so A = 100 gives
            // 141 and B = 13.
            default: {
                b_2 resolved = HashUtils.resolveFirst(holder, "");
                int current = FirstTokenMap.globalOffsetA;
                int both    = current & 41;
                int mix     = (current | 41) & ~both;
                int carry   = -(-(both << 1));
                FirstTokenMap.globalOffsetB = (((mix | carry) << 1) - (mix ^ carry)) % 128;
                return resolved;
            }
        }
    }
}
