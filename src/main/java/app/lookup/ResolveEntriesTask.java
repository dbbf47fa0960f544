/*
 * Deferred lookup against a JurisdictionManager with a StateSchema context, in a mode set by the
 * constructor. Given one String key, it resolves that key and returns the PrefixedMap or null.
 * Given a list of keys, it resolves each key in list order and returns the non-null results as a
 * list. The resolver's store is the only shared state it touches.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import app.state6.PrefixedMap;
import app.state6.StateSchema;

public final class ResolveEntriesTask implements Function0 {
    public final int kind;
    public final Object value;
    public final JurisdictionManager resolver;
    public final StateSchema context;

    /**
     * List mode (kind 0). The list reference itself is stored, so changes made to it before invoke
     * affect the lookup.
     */
    public ResolveEntriesTask(final ArrayList<String> kindValue, final JurisdictionManager resolver, final StateSchema context) {
        this.kind = 0;
        this.value = kindValue;
        this.resolver = resolver;
        this.context = context;
    }

    /**
     * Single-key mode (kind 1).
     */
    public ResolveEntriesTask(final JurisdictionManager resolver, final String kindValue, final StateSchema context) {
        this.kind = 1;
        this.resolver = resolver;
        this.value = kindValue;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                // Any kind other than 0 takes this path. A null from resolve is passed straight
                // back to the caller.
                final Object entry = this.resolver.resolve((String) this.value, this.context);
                return (entry == null) ? null : (PrefixedMap) entry;
            }
            case 0: {
                final Iterable iterable = (Iterable) this.value;
                // Capacity comes from the key count with a floor of 16. Keys keep their first-seen
                // order, and a repeated key keeps its first position but holds the value from its
                // last resolve.
                final LinkedHashMap<String, PrefixedMap> linkedHashMap = new LinkedHashMap<String, PrefixedMap>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
                for (final Object next : iterable) {
                    linkedHashMap.put((String) next, this.resolver.resolve((String) next, this.context));
                }
                // Gathers the keys whose lookup returned null.
                final Map<String, PrefixedMap> map = new LinkedHashMap<String, PrefixedMap>();
                for (final Map.Entry<String, PrefixedMap> entry2 : linkedHashMap.entrySet()) {
                    if (entry2.getValue() == null) {
                        map.put(entry2.getKey(), entry2.getValue());
                    }
                }
                map.keySet();
                final Collection<PrefixedMap> cancellations = CollectionsKt.emptyList();
                // The list is empty here, so no entries are written to the resolver's store.
                for (final PrefixedMap cancellation : cancellations) {
                    this.resolver.store.put(cancellation.key, cancellation);
                }
                // Returns resolved maps in key order followed by the cancellations; for example
                // keys [a, b] with b unresolved give a one-element list holding a's map.
                return CollectionsKt.plus(CollectionsKt.filterNotNull(linkedHashMap.values()), cancellations);
            }
        }
    }
}
