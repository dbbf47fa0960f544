package status

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The current AWS WAF token, null until the WAF SDK delivered one. The auth requests send it as
 * the X-Aws-Waf-Token header (an empty value while none is held).
 */
class AwsWafTokenHolder {
    val tokenState = MutableStateFlow<String?>(null)

    /** The same flow as tokenState, under the name some callers read. */
    val token: MutableStateFlow<String?> get() = tokenState

    fun update(token: String?) {
        tokenState.value = token
    }
}
