/*
 * Defines one shared stop event, built with type "whgPlayEvent", name "stopGame" and flag value 4.
 * Equality depends only on class, so every instance equals STOP_GAME.
 */
package com.pritebex.ballysports.casino.domain.contract.model.game;

import app.casino.gametag.ErrorBase;

public final class StopGameEvent extends ErrorBase {
    public static final StopGameEvent STOP_GAME = new StopGameEvent("whgPlayEvent", "stopGame", 4);

    public StopGameEvent(String type, String name, int flags) {
        super(type, name, flags);
    }

    // All instances are equal.
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StopGameEvent;
    }

    @Override
    public int hashCode() {
        // A constant hash matches the class-only equals, so equal instances always hash alike.
        return 1943465487;
    }

    @Override
    public String toString() {
        return "StopGame";
    }
}
