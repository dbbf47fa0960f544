package app.image.decode;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SignatureExtractor;

import java.io.IOException;

/**
 * Wraps one SignatureExtractor chosen in the constructor and forwards init, sniff, seek and read
 * to it.
 */
public final class ImageDecoderExtractor implements Extractor {
   public final SignatureExtractor delegate;
   public final int format;

   public ImageDecoderExtractor(int format) {
      super();
      this.format = format;
      // 1 selects PNG, any other value selects BMP
      if (format != 1) {
         // Each delegate takes a signature value, the argument 2 and a MIME type; change the three
         // together.
         this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
         return;
      }
      this.delegate = new SignatureExtractor(35152, 2, "image/png");
   }

   @Override
   public void init(ExtractorOutput output) {
      // Both branches call the same delegate, so format matters only in the constructor; sniff,
      // seek and read behave the same way.
      switch (this.format) {
         case 0:
            this.delegate.init(output);
            return;
         default:
            this.delegate.init(output);
            return;
      }
   }

   @Override
   public boolean sniff(ExtractorInput input) throws IOException {
      switch (this.format) {
         case 0:
            return this.delegate.sniff(input);
         default:
            return this.delegate.sniff(input);
      }
   }

   @Override
   public void seek(long position, long timeUs) {
      switch (this.format) {
         case 0:
            this.delegate.seek(position, timeUs);
            return;
         default:
            this.delegate.seek(position, timeUs);
            return;
      }
   }

   @Override
   public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      switch (this.format) {
         case 0:
            return this.delegate.read(input, seekPosition);
         default:
            return this.delegate.read(input, seekPosition);
      }
   }

   @Override
   public void release() {
   }
}
