/*
 * Holds one MutableStateFlow that starts at null; both fields name the same flow object.
 */
package app.jalvedor.errors;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NullableStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow stateReadOnly = this.state;
}
