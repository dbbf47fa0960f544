/*
 * UiEffect singleton carrying no data and exposed through INSTANCE; equals, hashCode and toString
 * depend on the type only, never on object identity.
 */
package app.navigation3;

public final class PromotionBottomTabNavigation extends UiEffect {
    public static final PromotionBottomTabNavigation INSTANCE = new PromotionBottomTabNavigation();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Final class, so passing instanceof means the exact same type; null fails it.
        if (!(other instanceof PromotionBottomTabNavigation)) {
            return false;
        }
        PromotionBottomTabNavigation promotionBottomTabNavigation = (PromotionBottomTabNavigation) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -303755750;
    }

    @Override
    public String toString() {
        return "PromotionBottomTabNavigation";
    }
}
