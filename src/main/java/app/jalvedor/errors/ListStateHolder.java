package app.jalvedor.errors;

import app.flow.StateFlowFactory;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.w_2;

public final class ListStateHolder {
    /**
     * Starts as an empty list. Both fields hold the same flow object.
     */
    public final w_2 state = StateFlowFactory.create(CollectionsKt.emptyList());
    public final w_2 stateReadOnly = this.state;
}
