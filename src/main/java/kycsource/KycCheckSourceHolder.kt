package kycsource

import com.pritebex.ballysports.helpers.models.enums.KycCheckSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Where the current KYC check was started from (login or registration). */
interface KycCheckSourceHolder {
    val state: StateFlow<KycCheckSource>
}

/** Starts at LOGIN; registration sets REGISTRATION and logout sets LOGIN again. */
class KycCheckSourceHolderImpl : KycCheckSourceHolder {
    val kycCheckSource = MutableStateFlow(KycCheckSource.LOGIN)
    override val state: StateFlow<KycCheckSource> = kycCheckSource
}
