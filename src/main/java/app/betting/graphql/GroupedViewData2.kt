package app.betting.graphql

data class GroupedViewData2(
    val groupedView: GroupedView3
) : j4.a0_2 {
    /**
     * Prints as Data, the same label ViewData6 uses; the field name tells them apart.
     */
    override fun toString(): String = "Data(groupedView=$groupedView)"
}
