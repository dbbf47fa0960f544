/*
 * Exposes the carousel item width and height, copied once from Dimens when the class initializes.
 */
package app.carousel;

import app.dimens.Dimens;

public abstract class CarouselDimensions {
    public static final float itemWidth;
    public static final float itemHeight;

    static {
        itemWidth = Dimens.carouselItemWidth;
        itemHeight = Dimens.carouselItemHeight;
    }
}
