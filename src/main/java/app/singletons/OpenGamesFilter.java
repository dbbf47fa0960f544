/*
 * Choice with one shared INSTANCE: any OpenGamesFilter equals any other, hashes to one fixed
 * constant and prints as OpenGamesFilter.
 */
package app.singletons;

import app.ui.core.Choice;

public final class OpenGamesFilter implements Choice {
    public static final OpenGamesFilter INSTANCE;

    static {
        INSTANCE = new OpenGamesFilter();
    }

    public boolean equals(final Object o) {
        return this == o || (o instanceof OpenGamesFilter);
    }

    public int hashCode() {
        return 1708770874;
    }

    public String toString() {
        return "OpenGamesFilter";
    }
}
