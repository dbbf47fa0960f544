/*
 * Fills one fresh HashMap through twenty HashUtils.registerSecond calls, each with this instance,
 * a distinct integer from 0 to 19 and a WAFToken$valueOf field. It then sets offsetParamA from
 * offsetParamB and returns the map. There is no parity check, so this step does not throw.
 */
package app.tables;

import core.HashUtils;
import com.amazonaws.waf.mobilesdk.b.WAFToken$valueOf;

import java.util.HashMap;

public final class SecondTokenMap implements TokenMapSource {
	/**
	 * Counter pair shared with SecondTokenSupplier; updates read one field and write the other
	 * modulo 128.
	 */
	public static int offsetParamA = 0;
	public static int offsetParamB = 1;

	@Override
	public final HashMap buildTokenMap() {
		HashMap map = new HashMap<>();
		HashUtils.registerSecond(this, 0, map, WAFToken$valueOf.M);
		HashUtils.registerSecond(this, 11, map, WAFToken$valueOf.N);
		HashUtils.registerSecond(this, 12, map, WAFToken$valueOf.O);
		HashUtils.registerSecond(this, 13, map, WAFToken$valueOf.P);
		HashUtils.registerSecond(this, 14, map, WAFToken$valueOf.Q);
		HashUtils.registerSecond(this, 15, map, WAFToken$valueOf.R);
		HashUtils.registerSecond(this, 16, map, WAFToken$valueOf.S);
		HashUtils.registerSecond(this, 17, map, WAFToken$valueOf.T);
		HashUtils.registerSecond(this, 18, map, WAFToken$valueOf.U);
		HashUtils.registerSecond(this, 19, map, WAFToken$valueOf.V);
		HashUtils.registerSecond(this, 1, map, WAFToken$valueOf.W);
		HashUtils.registerSecond(this, 2, map, WAFToken$valueOf.X);
		HashUtils.registerSecond(this, 3, map, WAFToken$valueOf.Y);
		HashUtils.registerSecond(this, 4, map, WAFToken$valueOf.Z);
		HashUtils.registerSecond(this, 5, map, WAFToken$valueOf.a0);
		HashUtils.registerSecond(this, 6, map, WAFToken$valueOf.k0);
		HashUtils.registerSecond(this, 7, map, WAFToken$valueOf.K0);
		HashUtils.registerSecond(this, 8, map, WAFToken$valueOf.g1);
		HashUtils.registerSecond(this, 9, map, WAFToken$valueOf.h1);
		HashUtils.registerSecond(this, 10, map, WAFToken$valueOf.i1);
		// From the starting offsetParamB of 1 this stores 64.
		offsetParamA = (offsetParamB + 63) % 128;
		return map;
	}
}
