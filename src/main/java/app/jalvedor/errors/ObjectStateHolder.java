/*
 * Holds one MutableStateFlow seeded with a new SubscriptionErrors instance; both fields name that
 * same flow, so writes through either are shared.
 */
package app.jalvedor.errors;

import app.betting.errors.SubscriptionErrors;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObjectStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new SubscriptionErrors());
    public final MutableStateFlow stateReadOnly = this.state;
}
