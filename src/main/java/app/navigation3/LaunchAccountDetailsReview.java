/*
 * Stateless UiEffect singleton; since it has no fields, equality depends only on the runtime type
 * and the hash is a fixed constant.
 */
package app.navigation3;

public final class LaunchAccountDetailsReview extends UiEffect {
    public static final LaunchAccountDetailsReview INSTANCE = new LaunchAccountDetailsReview();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchAccountDetailsReview)) {
            return false;
        }
        LaunchAccountDetailsReview launchAccountDetailsReview = (LaunchAccountDetailsReview) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -793792577;
    }

    @Override
    public String toString() {
        // Returns the bare class name because there are no fields to include.
        return "LaunchAccountDetailsReview";
    }
}
