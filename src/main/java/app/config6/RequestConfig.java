/*
 * Request settings with defaults of an 88 buffer, a 5000 ms timeout, enabled true and a "/"
 * separator. Label and maxRetries start null.
 */
package app.config6;

public final class RequestConfig {
  public final long bufferSize;
  public final long timeoutMillis;
  public String label;
  public boolean enabled;
  public final String separator;
  public Integer maxRetries;

  private RequestConfig() {
    this.bufferSize = 88L;
    this.timeoutMillis = 5000L;
    this.enabled = true;
    this.separator = "/";
  }

  public RequestConfig(int marker) {
    // The int argument is not read; this constructor only applies the private defaults.
    this();
  }
}
