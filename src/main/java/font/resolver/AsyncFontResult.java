/*
 * Wraps a b_2 instance so it can be used as a FontResult. isPending reports its h field and
 * getValue delegates to it, so both reflect the wrapped object's state at each call.
 */
package font.resolver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import state.BooleanState;

public final class AsyncFontResult implements FontResult, BooleanState {
  @NonNull
  public final androidx.compose.ui.text.font.b_2 source;

  public AsyncFontResult(@NonNull final androidx.compose.ui.text.font.b_2 result) {
    this.source = result;
  }

  @Override
  public boolean isPending() {
    return source.h;
  }

  @Nullable
  @Override
  public Object getValue() {
    return source.getValue();
  }
}
