package app.betting.graphql

data class ViewData6(val view: View3) : j4.a0_2 {
    /**
     * Prints as Data, the same label GroupedViewData2 uses.
     */
    override fun toString(): String = "Data(view=$view)"
}
