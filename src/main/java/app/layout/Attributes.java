package app.layout;

public final class Attributes {

    public final float edgePadding;

    public Attributes() {
        // The only constructor fixes edgePadding at 0.
        this.edgePadding = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Attributes)) return false;

        Attributes attributes = (Attributes) other;
        if (Float.compare(edgePadding, attributes.edgePadding) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // This must stay consistent with the Dp comparison in equals, because equal objects need equal hash
        // codes.
        return Float.hashCode(edgePadding);
    }

    @Override
    public final String toString() {
        return "Attributes(" +
            "edgePadding=" + (Float.isNaN(edgePadding) ? "Dp.Unspecified" : edgePadding + ".dp") +
            ')';
    }
}
