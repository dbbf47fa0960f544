/*
 * Defines "CouponPlacementResponse" over four response types, each read from its class's static
 * schema field, which initializes that class first. The static block assigns scalarType before
 * responseType, whatever the field declaration order.
 */
package app.graphql.types;

import app.graphql.schema.OutputType;
import executor.CategoryTypeDefinition;

public abstract class CouponPlacementResponseType {
    public static final OutputType responseType;
    public static final CategoryTypeDefinition scalarType;

    static {
        scalarType = new CategoryTypeDefinition(18, 0);
        responseType = new OutputType("CouponPlacementResponse", CouponPlacementApprovalPendingResponseType.couponPlacementApprovalPendingResponseSchema.getTypeId(), CouponPlacementFailureResponseType.couponPlacementFailureResponseSchema.getTypeId(), CouponPlacementLiveDelayPendingResponseType.couponPlacementLiveDelayPendingResponseSchema.getTypeId(), CouponPlacementSuccessResponseType.couponPlacementSuccessResponseSchema.getTypeId());
    }
}
