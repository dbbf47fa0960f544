/*
 * Declares one operation producing a StateResult from a raw Map and a StateKey.
 */
package app.state6;

import java.util.Map;

public interface StateReducer {
    StateResult reduce(Map state, StateKey key);
}
