/*
 * Twelve Choice markers, FIRST to TWELFTH, plus four aliases to MainDestination values. The
 * markers hold no state and do not override equals, so each compares only by identity and code
 * tells them apart by reference.
 */
package app.singletons;

import app.ui.core.Choice;

public final class SingletonMarkers implements Choice {
    public static final SingletonMarkers FIRST;
    public static final SingletonMarkers SECOND;
    public static final SingletonMarkers THIRD;
    public static final SingletonMarkers FOURTH;
    public static final SingletonMarkers FIFTH;
    public static final SingletonMarkers SIXTH;
    public static final SingletonMarkers SEVENTH;
    public static final SingletonMarkers EIGHTH;
    public static final SingletonMarkers NINTH;
    public static final SingletonMarkers TENTH;
    public static final SingletonMarkers ELEVENTH;
    public static final SingletonMarkers TWELFTH;
    // The names MainActivity's helpers use for the sports homes, the casino home and the default tab.
    public static final Choice SPORTS_HOME = destinations.MainDestination.CLASSIC_SPORTS;
    /**
     * Each alias holds the destination object itself, so an == test against the matching
     * MainDestination value succeeds.
     */
    public static final Choice SPORTS_HOME_ALTERNATE = destinations.MainDestination.PREGAME_SPORTS;
    public static final Choice CASINO_HOME = destinations.MainDestination.VERTICAL_HOME;
    public static final Choice DEFAULT_DESTINATION = destinations.MainDestination.DEFAULT;

    static {
        // Every line creates a new object, so the twelve markers are twelve distinct instances,
        // each created once when the class loads.
        FIRST = new SingletonMarkers();
        SECOND = new SingletonMarkers();
        THIRD = new SingletonMarkers();
        FOURTH = new SingletonMarkers();
        FIFTH = new SingletonMarkers();
        SIXTH = new SingletonMarkers();
        SEVENTH = new SingletonMarkers();
        EIGHTH = new SingletonMarkers();
        NINTH = new SingletonMarkers();
        TENTH = new SingletonMarkers();
        ELEVENTH = new SingletonMarkers();
        TWELFTH = new SingletonMarkers();
    }
}
