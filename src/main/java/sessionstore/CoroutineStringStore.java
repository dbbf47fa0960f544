/*
 * Validatable store that saves a string under a key in a call taking a Kotlin continuation.
 */
package sessionstore;

import app.validation.core.Validatable;

import kotlin.coroutines.Continuation;

public interface CoroutineStringStore extends Validatable {

    Object saveEntry(String key, String value, Continuation continuation);
}
