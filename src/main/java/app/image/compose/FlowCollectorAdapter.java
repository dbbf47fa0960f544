/*
 * Flow that forwards collection to an upstream flow, wrapping the downstream collector in a
 * ModeCollector built from this adapter's mode.
 */
package app.image.compose;

import flow.Flow;
import flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.w_2;

public final class FlowCollectorAdapter implements Flow {
   public final Flow upstream;
   public final int mode;

   public FlowCollectorAdapter(w_2 upstream, int mode) {
      super();
      this.mode = mode;
      this.upstream = upstream;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      FlowCollector modeCollector;
      // mode 0 hands 0 to the wrapping collector, every other mode hands 1
      switch (this.mode) {
         case 0:
            modeCollector = new ModeCollector(collector, 0);
            break;
         default:
            modeCollector = new ModeCollector(collector, 1);
            break;
      }

      Object result = this.upstream.collect(modeCollector, continuation);
      // Passing the suspension marker back unchanged lets the caller suspend; any other result
      // means upstream collection finished, which is reported as Unit.INSTANCE.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
