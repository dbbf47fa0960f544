/*
 * Describes a holder that exposes state and snapshot flows, an event flow, a suspending fetch,
 * event handling for OverAskItem and a reset.
 */
package app.state;

import app.jalvedor.state.OverAskItem;
import app.coroutines.EventFlow;
import app.coroutines.FlowSource;

import kotlin.coroutines.Continuation;

public interface StateHolder {
    FlowSource getState();

    /**
     * Suspending call: the Continuation parameter receives the outcome.
     */
    Object fetchSuspending(Continuation continuation);

    FlowSource getSnapshot();

    void handleEvent(OverAskItem overAskItem);

    void reset();

    EventFlow getEvents();
}
