/*
 * Defines the "GroupTreeNode" output type over two node types, whose classes are initialized when
 * this reads their adapters, plus a ScalarType.
 */
package app.graphql.types;

import app.graphql.schema.OutputType;

public abstract class GroupTreeNodeType {
    public static final ScalarType scalarType;
    public static final OutputType type;

    static {
        scalarType = new ScalarType(15, 0);
        type = new OutputType("GroupTreeNode", GroupNodeType.groupNodeAdapter.getType(), RootGroupNodeType.adapter.getType());
    }
}
