/*
 * Holds the minimum wager as a text value and keeps it in step with configuration. The value
 * starts at "0.10". A coroutine started in init collects forced configuration updates, and each
 * one that is enabled and carries a jalvedor minimum is converted, published through wagerInput
 * and pushed into the validation state of every wager already held by the single-selection and
 * parlay mediators.
 */
package com.pritebex.jalvedor.domain.holders

import com.pritebex.ballysports.configuration.ConfigurationManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jalvedor.mediator.ParlayMediator
import jalvedor.mediator.SingleSelectionMediator
import app.wager.JalvedorWagerFormatter

class MinimumWagerHolder(
    private val configurationManager: ConfigurationManager,
    coroutineScope: CoroutineScope,
    private val jalvedorWagerFormatter: JalvedorWagerFormatter,
    private val straightJalvedorDataMediator: SingleSelectionMediator,
    private val parlayJalvedorDataMediator: ParlayMediator
) {
    /**
     * Read by BaseZalrovexItemFactory.createWagerRequest through wagerInput; being private, it is
     * written only inside this class.
     */
    private val minimumWagerFlow = MutableStateFlow("0.10")

    val wagerInput = minimumWagerFlow.asStateFlow()

    init {
        // collectLatest cancels handling of a configuration when a newer one arrives. An enabled
        // flag of null or false, or any missing level on the way to the minimum, leaves the value
        // unchanged.
        coroutineScope.launch {
            configurationManager
                .forcedUpdateState
                .collectLatest { configuration ->
                    if (configuration != null && configurationManager.isCurrentConfigurationEnabled == true) {
                        configuration.appContentConfig?.jalvedor?.minimumWager?.let { wagerLong ->
                            val mW =
                                jalvedorWagerFormatter.fromThousandths(wagerLong.toLong())
                                    .multiply(BigDecimal.TEN)
                                    .toString()

                            minimumWagerFlow.value = mW

                            // Wagers already in either jalvedor are updated so their validation
                            // uses the new minimum.
                            straightJalvedorDataMediator.wagersFlow.value.forEach {
                                it.validationState.setMinWager(mW)
                            }
                            parlayJalvedorDataMediator.wagersFlow.value.forEach {
                                it.validationState.setMinWager(mW)
                            }
                        }
                    }
                }
        }
    }
}
