/*
 * Defines the "BettingUpdate" output type with five member types; reading their static fields here
 * runs those classes' static initializers first.
 */
package app.graphql.types;

import app.graphql.schema.OutputType;

public abstract class BettingUpdateType {
    public static final OutputType type;

    static {
        type = new OutputType("BettingUpdate", BetStatusUpdateType.adapter.getObjectType(), CashoutResultUpdateSchema.typeId.getTypeId(), CashoutStatusUpdateSchema.typeId.getTypeId(), CouponPlacementUpdateType.adapter.getTypeId(), PbaUpdateDef.typeIndex.getType());
    }
}
