/*
 * One shared loading state for game info; every LoadingState2 equals every other, prints as
 * Loading, and returns one fixed hash.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

public final class LoadingState2 implements GameInfoState {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadingState2;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    @Override
    public int hashCode() {
        return 324963584;
    }
}
