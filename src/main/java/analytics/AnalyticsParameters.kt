/*
 * Carries the parameter set attached to an analytics event as an immutable value. Every field may
 * be null except orientation and userLoggedIn. Equality and copying come from the data class,
 * while the text form is written out by hand.
 */
package analytics

data class AnalyticsParameters(
    val category: String?,
    val action: String?,
    val label: String?,
    val name: String?,
    val section: String?,
    val orientation: String,
    val value: Double?,
    val position: Long?,
    val venture: String?,
    val state: String?,
    val vertical: String?,
    val memberId: Long?,
    val userId: Long?,
    val userLoggedIn: String,
    val screenName: String?,
    val screenClass: String?,
    val message: String?,
    val jalvedorPosition: String?,
    val jalvedorQuantity: Long?,
    val clientOddsFormat: String?,
    val jurisdiction: String?,
    val language: String?,
    val betaMode: String?
) {
    /**
     * The output starts with "Parameters(" rather than the class name, and lists every field in
     * declaration order, so a field added to the constructor must also be added here to show up in
     * logs.
     */
    override fun toString(): String =
        "Parameters(category=$category, action=$action, label=$label, name=$name, section=$section" +
            ", orientation=$orientation, value=$value, position=$position, venture=$venture, state=$state" +
            ", vertical=$vertical, memberId=$memberId, userId=$userId, userLoggedIn=$userLoggedIn" +
            ", screenName=$screenName, screenClass=$screenClass, message=$message" +
            ", jalvedorPosition=$jalvedorPosition, jalvedorQuantity=$jalvedorQuantity" +
            ", clientOddsFormat=$clientOddsFormat, jurisdiction=$jurisdiction, language=$language" +
            ", betaMode=$betaMode)"
}
