package app.dimens;

/**
 * The lobby grid's spacing in dp, as plain floats for the Java side: the gap between a grid's
 * tiles, and the wider gap of a grid laid out without titles.
 */
public final class Dimens {
    public static final float carouselItemWidth = 12f;
    public static final float carouselItemHeight = 16f;

    private Dimens() {
    }
}
