/*
 * Shared chain settings for helper widgets: the bias is fixed at 0.5 and the chain style starts as
 * SPREAD, which subclasses may replace.
 */
package layout.widgets;

import androidx.constraintlayout.core.state.State;

import layout.constraints.ConstraintState;
import layout.constraints.HelperWidget;

public abstract class ChainHelperBase extends HelperWidget {
    public final float bias;
    public State.Chain chainStyle;

    public ChainHelperBase(ConstraintState state) {
        super(state);
        this.bias = 0.5f;
        this.chainStyle = State.Chain.SPREAD;
    }
}
