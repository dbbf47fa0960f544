/*
 * Flow that wraps an upstream flow. On collect, it hands the downstream collector to an
 * EmitterAdapter built with the argument 1 and collects the upstream into that adapter.
 */
package cyvoza;

import com.pritebex.ballysports.cyvatra.repositories.EmitterAdapter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MatchdayOddsFlow implements Flow {
  public final Flow upstream;

  public MatchdayOddsFlow(Flow upstream) {
    this.upstream = upstream;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    EmitterAdapter emit = new EmitterAdapter(collector, 1);
    Object result = upstream.collect(emit, continuation);
    // If the upstream suspends, the suspension marker is passed back so the caller resumes later.
    // Otherwise collection has finished and Unit is returned.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }
}
