/*
 * Defines the "CashoutResponse" output type over three member types, whose classes are initialized
 * when their fields are read; it also builds a CategoryTypeDefinition from fixed arguments.
 */
package app.graphql.types;

import app.graphql.schema.OutputType;
import executor.CategoryTypeDefinition;

public abstract class CashoutResponseType {
    public static final CategoryTypeDefinition scalarType;
    public static final OutputType type;

    static {
        scalarType = new CategoryTypeDefinition(3, 0);
        type = new OutputType("CashoutResponse", CashoutFailureResponseType.adapter.getTypeId(), CashoutLiveDelayPendingResponseType.adapter.getTypeId(), CashoutSuccessResponseSchema.typeId.getTypeId());
    }
}
