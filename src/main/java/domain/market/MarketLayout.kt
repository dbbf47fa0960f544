package domain.market

/** One market of an event page in its template's layout (default, counter, futures, combined). */
sealed class MarketLayout {
    abstract val marketTags: List<String>
    abstract val title: String
    abstract val controllerId: String?
    abstract val typeId: String?
    abstract val specifierId: String

    /** True when the market has no selection left open. */
    abstract fun isClosed(): Boolean

    /** The specifier the market order is matched by. */
    fun specifierId(): String = specifierId
}
