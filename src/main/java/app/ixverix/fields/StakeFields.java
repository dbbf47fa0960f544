package app.ixverix.fields;

import app.compose.helpers.ComposeHelpers;
import app.graphql.types.IdType;
import app.graphql.types.LongType;
import app.graphql.types.ScalarType;
import app.graphql.types.StringType;

import j4.FieldType;
import j4.NamedFieldType;
import j4.ResponseField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Response fields for a stake: __typename, id, and the approved and unapproved stake amounts.
 */
public abstract class StakeFields {
    public static final List fields;

    static {
        ScalarType stringType = StringType.scalarType;
        ScalarType idType = IdType.scalarType;
        ScalarType longType = LongType.scalarType;

        FieldType spec;
        List arguments;
        List conditions;
        List directives;
        ResponseField field;
        FieldType spec1;
        NamedFieldType spec2;
        NamedFieldType spec3;

        // __typename and id use providerToSpec, while the two stake fields below use
        // providerToNamedSpec.
        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = new ResponseField("__typename", spec, null, arguments, conditions, directives);

        spec1 = ComposeHelpers.providerToSpec(idType, "id", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field1 = new ResponseField("id", spec1, null, arguments, conditions, directives);

        // Both stake fields are of the long scalar type, not int or float.
        spec2 = ComposeHelpers.providerToNamedSpec(longType, "approvedStake", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field2 = new ResponseField("approvedStake", spec2, null, arguments, conditions, directives);

        spec3 = ComposeHelpers.providerToNamedSpec(longType, "unapprovedStake", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field3 = new ResponseField("unapprovedStake", spec3, null, arguments, conditions, directives);

        // Built once when the class loads; an added field needs both its own ResponseField and an
        // entry here.
        fields = CollectionsKt.listOf(new ResponseField[]{field, field1, field2, field3});
    }
}
