package app.betting.graphql

/**
 * toString prints "Data(...)" rather than the class name.
 */
data class GroupedViewData(val groupedView: GroupedView2) : j4.a0_2 {

    override fun toString(): String {
        return "Data(groupedView=" + groupedView + ")"
    }
}
