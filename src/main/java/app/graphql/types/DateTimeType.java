/*
 * Maps the schema name "DateTime" to kotlin.Any, so no specific Kotlin type applies.
 */
package app.graphql.types;

import app.graphql.schema.Descriptor;

public abstract class DateTimeType {
    public static final Descriptor type;

    static {
        type = new Descriptor("DateTime", "kotlin.Any");
    }
}
