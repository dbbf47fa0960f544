/*
 * Keeps the current auth Event in a MutableStateFlow that starts as LoggedIn.instance.
 * publishState replaces that value, and flowAlias refers to the very same flow object.
 */
package app.state3;

import app.auth.result.Event;
import app.auth.result.LoggedIn;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowHolder implements FlowSource<Event> {
    public final MutableStateFlow<Event> flow = StateFlowKt.MutableStateFlow(LoggedIn.instance);

    public final MutableStateFlow<Event> flowAlias = flow;

    @Override
    public void publishState(Event state) {
        flow.setValue(state);
    }
}
