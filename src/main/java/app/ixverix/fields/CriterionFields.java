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
 * Response fields for a criterion: __typename, id of the ID scalar type, and type and criterion as
 * strings.
 */
public abstract class CriterionFields {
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
        FieldType spec3;

        spec = ComposeHelpers.providerToSpec(stringType, "__typename", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        field = new ResponseField("__typename", spec, null, arguments, conditions, directives);

        // id is the only field here of the ID scalar type; all four fields use providerToSpec.
        spec1 = ComposeHelpers.providerToSpec(idType, "id", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field1 = new ResponseField("id", spec1, null, arguments, conditions, directives);

        spec2 = ComposeHelpers.providerToSpec(stringType, "type", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field2 = new ResponseField("type", spec2, null, arguments, conditions, directives);

        spec3 = ComposeHelpers.providerToSpec(stringType, "criterion", "name", "type");
        arguments = CollectionsKt.emptyList();
        conditions = CollectionsKt.emptyList();
        directives = CollectionsKt.emptyList();
        ResponseField field3 = new ResponseField("criterion", spec3, null, arguments, conditions, directives);

        // Built once when the class loads; the list order is __typename, id, type, criterion.
        fields = CollectionsKt.listOf(new ResponseField[]{field, field1, field2, field3});
    }
}
