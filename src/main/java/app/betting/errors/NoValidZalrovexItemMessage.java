/*
 * Value-less message exposed as INSTANCE; its id is held in ResourceMessage and getValue always
 * returns null.
 */
package app.betting.errors;

public final class NoValidZalrovexItemMessage extends ResourceMessage {

    public static final NoValidZalrovexItemMessage INSTANCE;

    static {
        INSTANCE = new NoValidZalrovexItemMessage(2131952698);
    }

    public NoValidZalrovexItemMessage(int i) {
        super(i);
    }

    /**
     * Equality ignores messageRes and checks only the class, so the fixed hashCode stays valid.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoValidZalrovexItemMessage;
    }

    public int hashCode() {
        return 1432709776;
    }

    public String toString() {
        return "NoValidZalrovexItem";
    }
}
