/*
 * Builds a HashMap by handing one fresh map to HashUtils.registerFirst twenty times. Each call
 * gets this instance, a distinct integer from 0 to 19 and a WAFToken$valueOf field. It then steps
 * the static counter pair that FirstTokenSupplier also reads and writes, and returns the map.
 */
package app.tables;

import core.HashUtils;
import com.amazonaws.waf.mobilesdk.b.WAFToken$valueOf;

import java.util.HashMap;

public final class FirstTokenMap implements TokenMapSource {
    /**
     * Counter pair shared with FirstTokenSupplier; each update reads one of these fields and
     * writes the other, reduced modulo 128.
     */
    public static int globalOffsetA = 0;
    public static int globalOffsetB = 1;

    @Override
    public final HashMap buildTokenMap() {
        HashMap map = new HashMap<>();
        HashUtils.registerFirst(this, 0, map, WAFToken$valueOf.m);
        HashUtils.registerFirst(this, 11, map, WAFToken$valueOf.n);
        HashUtils.registerFirst(this, 12, map, WAFToken$valueOf.o);
        HashUtils.registerFirst(this, 13, map, WAFToken$valueOf.p);
        HashUtils.registerFirst(this, 14, map, WAFToken$valueOf.q);
        HashUtils.registerFirst(this, 15, map, WAFToken$valueOf.r);
        HashUtils.registerFirst(this, 16, map, WAFToken$valueOf.s);
        HashUtils.registerFirst(this, 17, map, WAFToken$valueOf.t);
        HashUtils.registerFirst(this, 18, map, WAFToken$valueOf.u);
        HashUtils.registerFirst(this, 19, map, WAFToken$valueOf.v);
        HashUtils.registerFirst(this, 1, map, WAFToken$valueOf.w);
        HashUtils.registerFirst(this, 2, map, WAFToken$valueOf.x);
        HashUtils.registerFirst(this, 3, map, WAFToken$valueOf.y);
        HashUtils.registerFirst(this, 4, map, WAFToken$valueOf.z);
        HashUtils.registerFirst(this, 5, map, WAFToken$valueOf.A);
        HashUtils.registerFirst(this, 6, map, WAFToken$valueOf.B);
        HashUtils.registerFirst(this, 7, map, WAFToken$valueOf.C);
        HashUtils.registerFirst(this, 8, map, WAFToken$valueOf.D);
        HashUtils.registerFirst(this, 9, map, WAFToken$valueOf.E);
        HashUtils.registerFirst(this, 10, map, WAFToken$valueOf.F);
        // Advances the shared counter; an odd result throws.
        int current = globalOffsetB;
        int rotated = current & 61;
        int mixed   = -(-(current | 61));
        // rotated + mixed is (c & 61) + (c | 61), which equals c + 61; from the starting value 1
        // this gives 62, so globalOffsetA becomes 62 and nothing is thrown.
        int next    = (rotated ^ mixed) + ((mixed & rotated) << 1);
        globalOffsetA = next % 128;
        // Since 61 is odd, this check fails exactly when globalOffsetB was even, and globalOffsetA
        // has already been written by then.
        if (next % 2 != 0) {
            throw null;
        }
        return map;
    }
}
