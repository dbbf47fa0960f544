/*
 * Treats a socket timeout, an unknown host or a failed connect as a connection error.
 */
package app.network.constants;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class NetworkErrors {
  public static final boolean isConnectionError(Throwable throwable) {
    // A null throwable yields false.
    return throwable instanceof SocketTimeoutException | throwable instanceof UnknownHostException | throwable instanceof ConnectException;
  }
}
