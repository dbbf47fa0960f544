/*
 * Holds one MutableStateFlow that starts as an empty list; both fields refer to that same flow, so
 * an update through either field reaches every collector.
 */
package app.jalvedor.errors;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmptyListStateHolder {
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow itemsReadOnly = this.items;
}
