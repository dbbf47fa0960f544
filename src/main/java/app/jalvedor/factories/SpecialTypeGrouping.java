/*
 * Groups a list of bets for Kotlin's grouping operations. The list supplies the bets, and each bet
 * is keyed by the special type that matches the number of selection groups it has.
 */
package app.jalvedor.factories;

import app.domain.bet.DomainBet;

import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

public final class SpecialTypeGrouping implements Grouping<DomainBet, DomainSpecialType> {

    public final Iterable<DomainBet> source;

    public SpecialTypeGrouping(ArrayList<DomainBet> source) {
        this.source = source;
    }

    @Override
    public Iterator<DomainBet> sourceIterator() {
        return source.iterator();
    }

    @Override
    public DomainSpecialType keyOf(DomainBet bet) {
        // For example, a bet with three selection group indices gets the first ENTRIES type whose
        // selectionCount is 3. Types with a null count are skipped.
        int size = bet.getSelectionGroupIndices().size();
        // first special type whose selection count matches, or null
        for (DomainSpecialType type : DomainSpecialType.ENTRIES) {
            Integer count = type.selectionCount;
            if (count != null && count.intValue() == size) {
                return type;
            }
        }
        return null;
    }
}
