/*
 * SizeResolver whose readState wraps the loader's c flow in a mode-0 FlowCollectorAdapter and
 * returns what p_2.a yields for it under the caller's continuation.
 */
package app.image.compose;

import app.display.SizeResolver;
import coil.compose.c_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.p_2;
import kotlinx.coroutines.flow.w_2;

public final class ImagePainterFlowSource implements SizeResolver {
   public final c_2 loader;

   public ImagePainterFlowSource(c_2 loader) {
      super();
      this.loader = loader;
   }

   @Override
   public Object readState(Continuation continuation) {
      w_2 sourceFlow = this.loader.c;
      return p_2.a(new FlowCollectorAdapter(sourceFlow, 0), continuation);
   }
}
