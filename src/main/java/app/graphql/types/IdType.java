/*
 * Pairs the schema name "ID" with kotlin.String, the same Kotlin type as StringType, next to a
 * ScalarType.
 */
package app.graphql.types;

import app.graphql.schema.Descriptor;

public abstract class IdType {
    public static final ScalarType scalarType;
    public static final Descriptor type;

    static {
        scalarType = new ScalarType(9, 0);
        type = new Descriptor("ID", "kotlin.String");
    }
}
