/*
 * ConsentResult variant recording the consent type and whether consent is given.
 */
package app.promotion5

internal data class SetConsentSuccess(val type: String?, val isConsent: Boolean) : ConsentResult() {
    override fun toString(): String = "Success(type=$type, isConsent=$isConsent)"
}
