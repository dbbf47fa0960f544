/*
 * Stands for the fragment's onFlashStatusChange as a function reference, so it compares and hashes
 * equal to any other FlashStatusCallback bound to the same fragment.
 */
package autocapture.scan

import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class FlashStatusCallback(
    internal val fragment: AutoCameraFragment
) : FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is FlashStatusCallback && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * A new reference is built on each call; equals and hashCode rely on references with the same
     * receiver and name being equal.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            1,
            fragment,
            AutoCameraFragment::class.java,
            "onFlashStatusChange",
            "onFlashStatusChange(Ljava/lang/Integer;)V",
            0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
