/*
 * Pairs the schema name "Int" with kotlin.Int, next to a ScalarType built from fixed arguments.
 */
package app.graphql.types;

import app.graphql.schema.Descriptor;

public abstract class IntType {
    public static final ScalarType scalarType;
    public static final Descriptor type;

    static {
        scalarType = new ScalarType(10, 0);
        type = new Descriptor("Int", "kotlin.Int");
    }
}
