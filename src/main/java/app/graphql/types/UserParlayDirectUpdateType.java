/*
 * Defines the "UserParlayDirectUpdate" output type over two update types, read from their static
 * fields.
 */
package app.graphql.types;

import app.graphql.schema.OutputType;

public abstract class UserParlayDirectUpdateType {
    public static final OutputType type;

    static {
        type = new OutputType("UserParlayDirectUpdate", UserParlayCombinedOddsDirectUpdateDef.typeIndex.getType(), UserParlayStatusUpdateDef.typeIndex.getType());
    }
}
