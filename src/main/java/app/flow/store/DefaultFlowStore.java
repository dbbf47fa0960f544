package app.flow.store;

import connection.DisconnectedState;
import flow.StateFlowFactory;
import kotlinx.coroutines.flow.s_2;
import kotlinx.coroutines.flow.w_2;

public final class DefaultFlowStore implements FlowStore {
   public final w_2 stateFlow;
   public final s_2 sharedFlow;

   public DefaultFlowStore() {
      super();
      this.sharedFlow = StateFlowFactory.createSharedFlow(0, 20, null, 5);
      // The state flow starts from DisconnectedState.INSTANCE, the value readers see before any
      // update.
      this.stateFlow = StateFlowFactory.createStateFlow(DisconnectedState.INSTANCE);
   }
}
