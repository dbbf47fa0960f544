package app.jalvedor.errors;

import app.flow.StateFlowFactory;

import kotlinx.coroutines.flow.w_2;

public final class NullableStateHolder {
    /**
     * Starts at null. Both fields hold the same flow object.
     */
    public final w_2 state = StateFlowFactory.create(null);
    public final w_2 stateReadOnly = this.state;
}
