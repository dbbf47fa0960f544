/*
 * Defines one shared refresh-balance event, built with type "whgPlayEvent", name "refreshBalance"
 * and flag value 4. Equality depends only on class, so any instance equals REFRESH_BALANCE.
 */
package com.pritebex.ballysports.casino.domain.contract.model.game;

import app.casino.gametag.ErrorBase;

public final class RefreshBalanceGameEvent extends ErrorBase {
    public static final RefreshBalanceGameEvent REFRESH_BALANCE = new RefreshBalanceGameEvent("whgPlayEvent", "refreshBalance", 4);

    public RefreshBalanceGameEvent(String type, String name, int flags) {
        super(type, name, flags);
    }

    // All instances are equal.
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RefreshBalanceGameEvent;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps all equal instances hashing alike, as the class-only equals requires.
        return 1595549244;
    }

    @Override
    public String toString() {
        return "RefreshBalance";
    }
}
