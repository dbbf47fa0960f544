/*
 * Pairs the schema name "String" with kotlin.String, next to a ScalarType built from fixed
 * arguments.
 */
package app.graphql.types;

import app.graphql.schema.Descriptor;

public abstract class StringType {
    public static final ScalarType scalarType;
    public static final Descriptor type;

    static {
        scalarType = new ScalarType(11, 0);
        type = new Descriptor("String", "kotlin.String");
    }
}
