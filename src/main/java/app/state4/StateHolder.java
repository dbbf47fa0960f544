package app.state4;

import app.flow.StateFlowFactory;
import kotlinx.coroutines.flow.w_2;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class StateHolder {
    public final w_2 state = StateFlowFactory.create(null);
    public final w_2 stateView = state;
    public final w_2 current = StateFlowFactory.create(null);
    public final ConcurrentLinkedQueue pendingActions = new ConcurrentLinkedQueue();

    public abstract void onReset();
    public abstract void handle(Object action);

    public final void dismissCurrent() {
        // ConcurrentLinkedQueue.remove returns false for null, so with no current value only
        // onReset has an effect.
        pendingActions.remove(current.getValue());
        onReset();
    }
}
