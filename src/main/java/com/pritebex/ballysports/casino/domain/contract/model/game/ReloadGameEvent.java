/*
 * Defines one shared reload event, built with type "internal", a null name and flag value 6.
 * Equality depends only on class, so every instance equals RELOAD_GAME.
 */
package com.pritebex.ballysports.casino.domain.contract.model.game;

import app.casino.gametag.ErrorBase;

public final class ReloadGameEvent extends ErrorBase {
    public static final ReloadGameEvent RELOAD_GAME = new ReloadGameEvent("internal", null, 6);

    public ReloadGameEvent(String type, String name, int flags) {
        super(type, name, flags);
    }

    // All instances are equal.
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReloadGameEvent;
    }

    @Override
    public int hashCode() {
        // A constant hash matches the class-only equals, so equal instances always hash alike.
        return -176885402;
    }

    @Override
    public String toString() {
        return "ReloadGame";
    }
}
