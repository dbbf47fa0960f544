/*
 * Passing state of a specification chain: evaluate returns the held value as long as every check
 * has succeeded.
 */
package app.spec

import androidx.window.core.SpecificationComputer.VerificationMode

internal class ValueSpecification<T : Any>(
    private val value: T,
    private val verificationMode: VerificationMode,
    private val logger: Logger
) : SpecificationComputer() {
    private val tag = "o"

    override fun evaluate(): T = value

    /**
     * On the first false condition, returns a FailedSpecification carrying this value, message,
     * tag and mode; every later check then returns that failed state unchanged.
     */
    override fun check(message: String, condition: (Any) -> Boolean): SpecificationComputer {
        if (condition(value)) {
            return this
        }
        // Return a failed state.
        return FailedSpecification(value, tag, message, logger, verificationMode)
    }

}
