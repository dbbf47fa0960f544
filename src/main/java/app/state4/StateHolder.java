/*
 * Holds a state flow, a flow of the current action and a concurrent queue of pending actions;
 * subclasses supply handle and onReset.
 */
package app.state4;

import flows.StateFlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class StateHolder<T> {
    public final MutableStateFlow<Object> state = StateFlowFactory.create(null);
    public final MutableStateFlow<Object> stateView = state;
    public final MutableStateFlow<T> current = StateFlowFactory.create(null);
    public final ConcurrentLinkedQueue<T> pendingActions = new ConcurrentLinkedQueue<>();

    public abstract void onReset();
    public abstract void handle(T action);

    public final void dismissCurrent() {
        // Removes one matching entry, if any, before onReset runs.
        pendingActions.remove(current.getValue());
        onReset();
    }
}
