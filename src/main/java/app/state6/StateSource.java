/*
 * Declares one operation returning a raw Map for a given StateKey.
 */
package app.state6;

import java.util.Map;

public interface StateSource { Map snapshot(StateKey key); }
