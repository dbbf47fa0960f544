/*
 * Holds a grouped view whose single-group variant may be null; toString labels it GroupedView.
 */
package app.betting.graphql

public data class GroupedView2(
    public val __typename: String,
    public val onSingleGroupView: OnSingleGroupView?,
) {
    override fun toString(): String =
        "GroupedView(__typename=" + __typename + ", onSingleGroupView=" + onSingleGroupView + ")"
}
