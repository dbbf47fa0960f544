/*
 * Pairs the schema name "Long" with kotlin.Any rather than a numeric Kotlin type, next to a
 * ScalarType.
 */
package app.graphql.types;

import app.graphql.schema.Descriptor;

public abstract class LongType {
    public static final ScalarType scalarType;
    public static final Descriptor type;

    static {
        scalarType = new ScalarType(23, 0);
        type = new Descriptor("Long", "kotlin.Any");
    }
}
