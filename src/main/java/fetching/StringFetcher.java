/*
 * A Validatable that fetches a result for a string as a suspending call that takes a Continuation.
 */
package fetching;

import app.validation.core.Validatable;

import kotlin.coroutines.Continuation;

public interface StringFetcher extends Validatable
{
    Object fetch(String str, Continuation continuation);
}
