/*
 * Holds a grouped view's typename and an optional single-group view, which is null when absent.
 */
package app.betting.graphql

data class GroupedView3(val __typename: String, val onSingleGroupView: OnSingleGroupView2?) {
    override fun toString(): String = "GroupedView(__typename=$__typename, onSingleGroupView=$onSingleGroupView)"
}
