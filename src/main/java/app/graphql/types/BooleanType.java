/*
 * Pairs the schema name "Boolean" with kotlin.Boolean, next to a ScalarType built from fixed
 * arguments.
 */
package app.graphql.types;

import app.graphql.schema.Descriptor;

public abstract class BooleanType {
    public static final ScalarType scalarType;
    public static final Descriptor type;

    static {
        scalarType = new ScalarType(7, 0);
        type = new Descriptor("Boolean", "kotlin.Boolean");
    }
}
