package app.sgp

/**
 * One option of the full over-ask offer (pre-approved stake, send the difference, full send), with
 * its texts. Options are shown in priority order.
 */
abstract class SgpDetails {
    abstract val priority: Int
    abstract val titleRes: Int
    abstract val firstDescriptionRes: Int?
    abstract val secondDescriptionRes: Int?
    abstract val label: String?

    /** The sort key of the options: their priority. */
    fun getCount(): Int = priority
}
