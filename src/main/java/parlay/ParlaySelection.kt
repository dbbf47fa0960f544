package parlay

/**
 * One leg of a parlay as a marquee lists it: its [label], the [detail] shown after it in the
 * style's detail span, and the sport's [logoUrl] (null or empty falls back to the node icon).
 */
data class ParlaySelection(
    val label: String,
    val detail: String,
    val logoUrl: String?,
)
