/*
 * Wraps a DomainSoldeDor for the UI, exposing its packs, whether the provider is VAIX, and
 * read-only flows for the expanded flag and the visible packs.
 */
package app.soldedor

import androidx.compose.runtime.Immutable
import com.pritebex.ballysports.models.domain.prepacks.DomainSoldeDorProvider
import flows.ReadOnlyStateFlow
import flows.StateFlowFactory
import soldedor.DomainSoldeDor

@Immutable
class SoldeDorViewState(soldeDor: DomainSoldeDor) {

    internal val packs = soldeDor.selections
    val isVaix = soldeDor.provider == DomainSoldeDorProvider.VAIX
    /**
     * Five or more packs give true and four or fewer give false, so only longer lists can expand.
     */
    val canExpand = packs.size > 4

    /**
     * Starts as false and is internal, so only module code can change it while callers read
     * expanded.
     */
    internal val expandedState = StateFlowFactory.create(false)

    val expanded = ReadOnlyStateFlow(expandedState)

    // VAIX packs start collapsed to the first four selections
    internal val visiblePacksState = StateFlowFactory.create(if (isVaix) packs.take(4) else packs)
    val visiblePacks = ReadOnlyStateFlow(visiblePacksState)
}
