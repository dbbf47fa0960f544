package app.flows;

import app.coroutines.StateFlowFactory;
import app.location.DeviceLocationStateHolder;

import kotlinx.coroutines.flow.w_2;

// Holds a single flow value slot, exposed again through the state field.
public final class SharedStateHolder implements DeviceLocationStateHolder {

    public final w_2 mutableState = StateFlowFactory.create(null);

    /**
     * Same object as mutableState, so writes to it show here. It starts at null.
     */
    public final w_2 state = mutableState;
}
