package app.ixverix.fields;

import app.compose.helpers.ComposeHelpers;
import app.graphql.types.IdType;
import app.graphql.types.ScalarType;
import app.graphql.types.StringType;

import j4.FieldType;
import j4.ResponseField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Response fields linking ids: __typename plus marketId and fixtureId, both of the ID scalar type.
 */
public abstract class MarketFixtureFields {
    public static final List fields;

    static {
        ScalarType stringType = StringType.scalarType;
        ScalarType idType = IdType.scalarType;

        FieldType spec;
        List arguments;
        List conditions;
        List directives;
        ResponseField field;
        FieldType spec1;
        FieldType spec2;

        // All three fields use providerToSpec with empty arguments, conditions and directives.
        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = new ResponseField("__typename", spec, null, arguments, conditions, directives);

        spec1 = ComposeHelpers.providerToSpec(idType, "marketId", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field1 = new ResponseField("marketId", spec1, null, arguments, conditions, directives);

        spec2 = ComposeHelpers.providerToSpec(idType, "fixtureId", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field2 = new ResponseField("fixtureId", spec2, null, arguments, conditions, directives);

        // Built once when the class loads; the list order is __typename, marketId, fixtureId.
        fields = CollectionsKt.listOf(new ResponseField[]{field, field1, field2});
    }
}
