/*
 * Defines the "PbaResponse" output type over four response types; reading their static fields
 * initializes those classes first.
 */
package app.graphql.types;

import app.graphql.schema.OutputType;

public abstract class PbaResponseType {
    public static final OutputType type;

    static {
        type = new OutputType("PbaResponse", PbaDisregardUnapprovedResponseType.adapter.getType(), PbaFailureResponseType.adapter.getType(), PbaSendAllResponseDef.typeIndex.getType(), PbaSendUnapprovedResponseDef.typeIndex.getType());
    }
}
