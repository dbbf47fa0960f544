/*
 * FontResult whose value and pending flag are fixed at construction, so every call returns the
 * same answers.
 */
package font.resolver;

import androidx.annotation.Nullable;

public final class StaticFontResult implements FontResult {
  @Nullable
  public final Object value;
  public final boolean pending;

  public StaticFontResult(@Nullable final Object value, final boolean pending) {
    this.value = value;
    this.pending = pending;
  }

  @Override
  public boolean isPending() {
    return pending;
  }

  @Nullable
  @Override
  public Object getValue() {
    return value;
  }
}
