/*
 * Holds shared coroutine dispatchers: dispatcher is the IO dispatcher and defaultFactory holds the
 * main-thread dispatcher, both read once at class load.
 */
package app.network.constants;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class NetworkConstants {
  public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
  public static final MainCoroutineDispatcher defaultFactory = Dispatchers.getMain();
}
