/*
 * Terminal state of a specification chain after a check fails. Later checks are ignored. Depending
 * on the verification mode, evaluate throws a prebuilt exception, logs the message and returns
 * null, or returns null silently.
 */
package app.spec

import androidx.window.core.SpecificationComputer.VerificationMode
import androidx.window.core.WindowStrictModeException
import com.fullstory.FS

internal class FailedSpecification(
    private val value: Any,
    private val tag: String,
    private val message: String,
    private val logger: Logger,
    private val verificationMode: VerificationMode,
) : SpecificationComputer() {

    /**
     * Created once when the failure is recorded, so each STRICT evaluate throws this same
     * instance.
     */
    private val exception = WindowStrictModeException(buildMessage(value, message)).apply {
        // Replace the captured stack trace with the processed frames
        stackTrace = stackTrace.j().toTypedArray()
    }

    override fun evaluate(): Any? {
        return when (verificationMode) {
            VerificationMode.STRICT -> throw exception
            VerificationMode.LOG -> {
                FS.log_d(tag, buildMessage(value, message))
                null
            }
            VerificationMode.QUIET -> null
        }
    }

    /**
     * Conditions passed after a failure are never run, so the chain keeps the first failing
     * message.
     */
    override fun check(message: String, condition: (Any) -> Boolean): SpecificationComputer {
        return this
    }

}
