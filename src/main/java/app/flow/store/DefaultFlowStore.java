package app.flow.store;

import connection.DisconnectedState;
import flow.StateFlowFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DefaultFlowStore implements FlowStore {
   public final MutableStateFlow stateFlow;
   public final MutableSharedFlow sharedFlow;

   public DefaultFlowStore() {
      super();
      this.sharedFlow = StateFlowFactory.createSharedFlow(0, 20, null, 5);
      // The state flow starts from DisconnectedState.INSTANCE, the value readers see before any
      // update.
      this.stateFlow = StateFlowFactory.createStateFlow(DisconnectedState.INSTANCE);
   }
}
