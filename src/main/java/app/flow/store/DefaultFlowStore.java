/*
 * Owns a shared flow and a state flow, each created once per instance and exposed as public final
 * fields.
 */
package app.flow.store;

import connection.DisconnectedState;
import flows.StateFlowFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DefaultFlowStore implements FlowStore {
   public final MutableStateFlow stateFlow;
   public final MutableSharedFlow sharedFlow;

   public DefaultFlowStore() {
      super();
      // The arguments are replay 0, extra buffer 20 and SUSPEND: late collectors see no earlier
      // values, and once 20 values wait for a slow collector, emit suspends until it catches up.
      this.sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 20, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.stateFlow = StateFlowFactory.createStateFlow(DisconnectedState.INSTANCE);
   }
}
