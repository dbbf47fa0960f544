/*
 * A contract for an object that exposes its data as a w_2 and can be reset.
 */
package contracts;

import kotlinx.coroutines.flow.w_2;

public interface Resettable {
    w_2 getData();

    void reset();
}
