package app.flows;

import app.location.DeviceLocationStateHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Holds a single flow value slot, exposed again through the state field.
public final class SharedStateHolder implements DeviceLocationStateHolder {

    public final MutableStateFlow<String> mutableState = StateFlowKt.MutableStateFlow(null);

    /**
     * Same object as mutableState, so writes to it show here. It starts at null.
     */
    public final MutableStateFlow<String> state = mutableState;

    @Override
    public MutableStateFlow<String> getState() {
        return state;
    }
}
