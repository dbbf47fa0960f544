/*
 * Holds one MutableStateFlow that starts as an empty list; both fields name the same flow, so
 * writes through either are seen by all collectors.
 */
package app.jalvedor.errors;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow stateReadOnly = this.state;
}
