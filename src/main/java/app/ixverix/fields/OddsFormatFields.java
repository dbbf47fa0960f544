package app.ixverix.fields;

import app.compose.helpers.ComposeHelpers;
import app.graphql.types.ScalarType;
import app.graphql.types.StringType;

import j4.FieldType;
import j4.NamedFieldType;
import j4.ResponseField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Response fields for an odds format: __typename plus decimal, fractional and american, all of the
 * string scalar type.
 */
public abstract class OddsFormatFields {
    public static final List fields;

    static {
        ScalarType stringType = StringType.scalarType;

        FieldType spec;
        List arguments;
        List conditions;
        List directives;
        ResponseField field;
        NamedFieldType spec1;
        NamedFieldType spec2;
        NamedFieldType spec3;

        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        // No field here takes arguments, conditions or directives, so each gets its own empty
        // lists.
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = new ResponseField("__typename", spec, null, arguments, conditions, directives);

        // The three format fields use providerToNamedSpec, while __typename uses providerToSpec.
        spec1 = ComposeHelpers.providerToNamedSpec(stringType, "decimal", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field1 = new ResponseField("decimal", spec1, null, arguments, conditions, directives);

        spec2 = ComposeHelpers.providerToNamedSpec(stringType, "fractional", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field2 = new ResponseField("fractional", spec2, null, arguments, conditions, directives);

        spec3 = ComposeHelpers.providerToNamedSpec(stringType, "american", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field3 = new ResponseField("american", spec3, null, arguments, conditions, directives);

        // Built once when the class loads; the list keeps this order, with __typename first.
        fields = CollectionsKt.listOf(new ResponseField[]{field, field1, field2, field3});
    }
}
