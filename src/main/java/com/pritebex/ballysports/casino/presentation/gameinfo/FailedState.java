/*
 * One shared failure state for game info; any FailedState equals any other, prints as Failed, and
 * returns one fixed hash.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

public final class FailedState implements GameInfoState {
    public static final FailedState INSTANCE = new FailedState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FailedState;
    }

    @Override
    public String toString() {
        return "Failed";
    }

    @Override
    public int hashCode() {
        return 2042781689;
    }
}
