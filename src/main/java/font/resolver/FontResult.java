/*
 * BooleanState that also reports whether its font value is still pending.
 */
package font.resolver;

import state.BooleanState;

public interface FontResult extends BooleanState {
  boolean isPending();
}
