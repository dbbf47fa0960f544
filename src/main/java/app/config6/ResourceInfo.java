/*
 * Mutable holder for a resource's URL, content type, cache flag, size, start offset and status
 * code.
 */
package app.config6;

import java.net.URL;

public final class ResourceInfo {
  public URL url;
  public String contentType;
  public boolean cached;
  public long sizeBytes;
  public long startOffset;
  public int statusCode;
}
