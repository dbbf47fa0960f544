/*
 * Declares one operation combining two StateValue inputs into a single StateValue.
 */
package app.state6;

public interface StateMerger { StateValue merge(StateValue first, StateValue second); }
