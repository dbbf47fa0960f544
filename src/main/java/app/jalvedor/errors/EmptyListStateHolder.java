package app.jalvedor.errors;

import app.flow.StateFlowFactory;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.w_2;

public final class EmptyListStateHolder {
    /**
     * Starts as an empty list. Both fields hold the same flow object.
     */
    public final w_2 items = StateFlowFactory.create(CollectionsKt.emptyList());
    public final w_2 itemsReadOnly = this.items;
}
