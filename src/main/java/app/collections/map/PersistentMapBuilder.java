package app.collections.map;

import app.collections.entry.BooleanState;
import app.collections.entry.MapKey;

import app.collections.mutator.MapMutator;

import collections.AbstractPersistentMap;
import collections.MapBuilderSource;
import collections.MapNode;

/**
 * Mutable builder for [ImmutableMap2] that only accepts [MapKey] keys and
 * [BooleanState] values. {@code build()} reuses the last built map while the
 * root node is unchanged.
 */
public final class PersistentMapBuilder extends AbstractPersistentMap {
    public ImmutableMap2 lastBuilt;

    public PersistentMapBuilder(MapBuilderSource source) {
        super(source);
    }

    @Override
    public boolean containsKey(Object obj) {
        // Keys of any other type return false without reaching the typed base method.
        if (!(obj instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        if (!(obj instanceof BooleanState)) {
            return false;
        }
        return super.containsValue((BooleanState) obj);
    }

    @Override
    public Object get(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (BooleanState) super.get((MapKey) obj);
    }

    @Override
    public Object getOrDefault(Object obj, Object defaultValue) {
        // Non-MapKey keys return the given default unchanged. For MapKey keys the default must be
        // a BooleanState or the cast throws.
        if (!(obj instanceof MapKey)) {
            return defaultValue;
        }
        return (BooleanState) super.getOrDefault((MapKey) obj, (BooleanState) defaultValue);
    }

    @Override
    public Object remove(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (BooleanState) super.remove((MapKey) obj);
    }

    @Override
    public ImmutableMap2 build() {
        MapNode updatedRoot = this.node;
        ImmutableMap2 previous = this.lastBuilt;
        // A fresh ownership token keeps later edits from changing nodes now shared with the built
        // map. An unchanged root reuses lastBuilt once a map has been built.
        if (previous == null || updatedRoot != previous.node) {
            this.ownership = new MapMutator();
            previous = new ImmutableMap2(this.node, size());
        }
        this.lastBuilt = previous;
        return previous;
    }
}
