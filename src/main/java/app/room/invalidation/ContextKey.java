/*
 * Key type used to look up an element in a coroutine context.
 */
package app.room.invalidation;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {
}
