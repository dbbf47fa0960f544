package velvetec

/**
 * The platform rejected the location under a rule; the dialog shows its message and button.
 */
data class VelveTecRuleViolation(
    val ruleName: String?,
    val message: String?,
    val buttonText: String?,
    val isRetryEnabled: Boolean
) : VelveTecError()
