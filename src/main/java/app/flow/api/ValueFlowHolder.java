/*
 * Contract for Validatable objects that expose a SharedFlow with an unspecified element type.
 */
package app.flow.api;

import app.validation.core.Validatable;
import kotlinx.coroutines.flow.SharedFlow;

public interface ValueFlowHolder extends Validatable {
   SharedFlow<?> getFlow();
}
