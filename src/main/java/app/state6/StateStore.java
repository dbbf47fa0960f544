/*
 * Declares a store that filters or collects items with a StateContext, returns a Map, and resets.
 */
package app.state6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface StateStore {
    Set filter(Collection items, StateContext context, StateSplitter splitter);
    Collection collect(ArrayList items, StateContext context);
    Map toMap();
    void reset();
}
