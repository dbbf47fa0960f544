package app.state3;

import app.auth.result.LoggedIn;

import fm.StateFlowFactory;

import kotlinx.coroutines.flow.w_2;

/**
 * flowAlias is the same object as flow, so both always show one state.
 */
public final class FlowHolder implements FlowSource {
    public final w_2 flow = StateFlowFactory.create(LoggedIn.INSTANCE);

    public final w_2 flowAlias = flow;
}
