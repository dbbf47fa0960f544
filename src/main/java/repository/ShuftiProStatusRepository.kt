package repository

import com.pritebex.ballysports.shuftipro.data.models.api.request.shuftiprostatus.ZenrarexProStatusRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

/** The ID-verification status, polled (ZenrarexProStatusRepositoryImpl): each mapped result, then a wait. */
interface ShuftiProStatusRepository {
    fun pollZenrarexProStatus(pollDelay: Long, request: ZenrarexProStatusRequest): Flow<Any?>
}

object ShuftiProStatusConstants {
    /** Wait between two status requests: the 3 s the user details (KYC) polling falls back to. */
    val POLL_DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(3)
}
