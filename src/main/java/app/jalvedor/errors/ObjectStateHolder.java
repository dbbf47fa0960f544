package app.jalvedor.errors;

import app.betting.errors.SubscriptionErrors;
import app.flow.StateFlowFactory;

import kotlinx.coroutines.flow.w_2;

public final class ObjectStateHolder {
    /**
     * Starts with a new SubscriptionErrors. Both fields hold the same flow object.
     */
    public final w_2 state = StateFlowFactory.create(new SubscriptionErrors());
    public final w_2 stateReadOnly = this.state;
}
