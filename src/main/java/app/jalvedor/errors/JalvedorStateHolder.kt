/*
 * Holds a nullable stake validation message flow, an interaction-data flow and a validator exposed
 * under its RequestTransformer type.
 */
package app.jalvedor.errors

import app.alleto.JalvedorInteractionData
import app.transform.DepositMessageProvider
import app.transform.RequestTransformer
import app.betting.errors.ValueMessage
import kotlinx.coroutines.flow.MutableStateFlow

class JalvedorStateHolder constructor(
    wagerValidator: DepositMessageProvider
) {
    val wagerValidator: RequestTransformer = wagerValidator
    val primaryFlow: MutableStateFlow<ValueMessage?> = MutableStateFlow(null)
    /**
     * This is the same instance as primaryFlow, not a copy, so a value set through either name is
     * seen through both.
     */
    val secondaryFlow: MutableStateFlow<ValueMessage?> = primaryFlow
    val stateFlow: MutableStateFlow<JalvedorInteractionData> = MutableStateFlow(JalvedorInteractionData())
}
