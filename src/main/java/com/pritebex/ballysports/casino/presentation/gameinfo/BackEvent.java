/*
 * One shared back event for game info; every BackEvent equals every other, prints as Back, and
 * returns one fixed hash.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

public final class BackEvent implements GameInfoEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BackEvent;
    }

    @Override
    public String toString() {
        return "Back";
    }

    @Override
    public int hashCode() {
        return 205375429;
    }
}
