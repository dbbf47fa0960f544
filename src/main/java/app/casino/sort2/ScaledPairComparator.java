package app.casino.sort2;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares pairs by their second component as a long, multiplied by a factor
 * (a negative factor reverses the order).
 */
public final class ScaledPairComparator implements Comparator {
    public final int factor;

    public ScaledPairComparator(int factor) {
        this.factor = factor;
    }

    @Override
    public final int compare(Object first, Object second) {
        Pair firstPair = (Pair) first;
        Number firstNumber = (Number) firstPair.component2();
        // Products wrap on long overflow, and a factor of 0 makes all pairs equal.
        long firstValue = firstNumber.longValue() * this.factor;
        Pair secondPair = (Pair) second;
        Number secondNumber = (Number) secondPair.component2();
        long secondValue = ((long) this.factor) * secondNumber.longValue();
        return ComparisonsKt.compareValues(firstValue, secondValue);
    }
}
