/*
 * Stateless section item exposed as the INSTANCE singleton. Every PromotionsConfig equals every
 * other, so hashCode returns one constant and toString returns the plain name.
 */
package config2;

public final class PromotionsConfig extends SectionItem {
    public static final PromotionsConfig INSTANCE = new PromotionsConfig();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PromotionsConfig;
    }

    @Override
    public int hashCode() {
        return -363674333;
    }

    @Override
    public String toString() {
        return "PromotionsConfig";
    }
}
