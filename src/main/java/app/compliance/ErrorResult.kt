package app.compliance

/**
 * error may be null, and toString then prints error=null.
 */
data class ErrorResult(val error: String?) : ComplianceConfig() {
    // Printed under the short variant name "Error".
    override fun toString(): String = "Error(error=$error)"
}
