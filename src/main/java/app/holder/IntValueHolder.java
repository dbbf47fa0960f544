/*
 * Immutable wrapper for a single int, set once in the constructor, that implements Mapper.
 */
package app.holder;

public final class IntValueHolder implements Mapper {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
