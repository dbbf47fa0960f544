/*
 * Defines "GroupedViewResponse" over two view types, whose classes are initialized when this reads
 * their fields, plus a ScalarType.
 */
package app.graphql.types;

import app.graphql.schema.OutputType;

public abstract class GroupedViewResponseType {
    public static final ScalarType scalarType;
    public static final OutputType type;

    static {
        scalarType = new ScalarType(16, 0);
        type = new OutputType("GroupedViewResponse", MultiGroupViewSchema.typeId.getType(), SingleGroupViewType.adapter.getType());
    }
}
