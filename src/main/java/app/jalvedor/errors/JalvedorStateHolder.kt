package app.jalvedor.errors

import app.alleto.JalvedorInteractionData
import app.transform.DepositMessageProvider
import app.transform.RequestTransformer
import flows.StateFlowFactory
import kotlinx.coroutines.flow.w_2

class JalvedorStateHolder constructor(
    wagerValidator: DepositMessageProvider
) {
    val wagerValidator: RequestTransformer = wagerValidator
    val primaryFlow: w_2<Int?> = StateFlowFactory.create(null)
    /**
     * secondaryFlow is the same flow object as primaryFlow, so a value set through either is seen
     * by both.
     */
    val secondaryFlow: w_2<Int?> = primaryFlow
    val stateFlow: w_2<JalvedorInteractionData> = StateFlowFactory.create(JalvedorInteractionData())
}
