/*
 * Holds an API, a fixture-update merger and a cache repository as public constructor properties.
 * Its one static call tags the shared logger with this class's simple name, then logs.
 */
package app.matchday.sync

import app.logging.Log2
import app.logging.Logger2
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.cache.CouponHistoryCacheRepository
import com.pritebex.ballysports.cyvatra.cache.FixtureUpdateCacheMerger

class FixtureSyncCoordinator(
    val api: CyvaTraApi,
    val fixtureUpdateMerger: FixtureUpdateCacheMerger,
    val cacheRepository: CouponHistoryCacheRepository
) {
    companion object {
        @JvmStatic
        fun logClassName() {
            val logger = Log2.logger
            val simpleName = FixtureSyncCoordinator::class.java.simpleName
            logger.tag(simpleName)
            Logger2.log()
        }
    }
}
