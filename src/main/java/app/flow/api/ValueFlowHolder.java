package app.flow.api;

import app.validation.core.Validatable;
import kotlinx.coroutines.flow.s_2;

/**
 * Implementers expose a flow and must also meet Validatable.
 */
public interface ValueFlowHolder extends Validatable {
   s_2 getFlow();
}
