/*
 * Supplies the four sort choices, A to Z, Z to A, newest and oldest, each labelled with text from
 * the localisation manager.
 */
package app.sort

import app.casino.presentation.SortAToZ
import app.casino.presentation.SortNewest
import app.casino.presentation.SortOldest
import app.casino.presentation.TextProvider as SortTextProvider
import app.casino.presentation.SortZToA
import localisation.LabelLocaliseManager
import com.pritebex.ballysports.casino.domain.contract.localisation.LocalisationLabel

/**
 * labelLocaliseManager overrides a property of SortByOptionFactory, so code working through the
 * factory contract can reach it too.
 */
internal class SortOptionsProvider(override val labelLocaliseManager: LabelLocaliseManager) : SortByOptionFactory {

    /**
     * Translates on every call rather than caching, so each call returns a new list in this fixed
     * order with freshly translated labels.
     */
    override fun buildSortOptions(): List<SortTextProvider> {
        return listOf(
            SortAToZ(
                labelLocaliseManager.translate(
                    LocalisationLabel.SORT_A_TO_Z,
                ),
            ),
            SortZToA(
                labelLocaliseManager.translate(
                    LocalisationLabel.SORT_Z_TO_A,
                ),
            ),
            SortNewest(
                labelLocaliseManager.translate(
                    LocalisationLabel.SORT_NEWEST,
                ),
            ),
            SortOldest(
                labelLocaliseManager.translate(
                    LocalisationLabel.SORT_OLDEST,
                ),
            ),
        )
    }
}
