/*
 * Pairs the schema name "Float" with kotlin.Double, next to a ScalarType built from fixed
 * arguments.
 */
package app.graphql.types;

import app.graphql.schema.Descriptor;

public abstract class FloatType {
    public static final ScalarType scalarType;
    public static final Descriptor type;

    static {
        scalarType = new ScalarType(8, 0);
        type = new Descriptor("Float", "kotlin.Double");
    }
}
