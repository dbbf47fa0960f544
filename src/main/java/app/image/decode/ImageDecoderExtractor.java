/*
 * Lets Media3 read an image file through a SingleSampleExtractor. The int code passed in picks a
 * BMP or PNG delegate once, and init, sniff, seek and read all reach that delegate.
 */
package app.image.decode;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Wraps one SingleSampleExtractor chosen in the constructor and forwards init, sniff, seek and read
 * to it.
 */
public final class ImageDecoderExtractor implements Extractor {
   /**
    * The only extractor doing real work; its constructor arguments decide what sniff accepts and
    * which MIME type is reported to the output.
    */
   public final SingleSampleExtractor delegate;
   /**
    * Read only by the switch statements. For example, 1 builds the PNG delegate, while 0, 2 or -1
    * fail the check below and get BMP.
    */
   public final int format;

   public ImageDecoderExtractor(int format) {
      super();
      this.format = format;
      // 1 selects PNG, any other value selects BMP
      if (format != 1) {
         this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
         return;
      }
      this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
   }

   @Override
   public void init(ExtractorOutput output) {
      // Both branches make the same call, so after construction only the choice of delegate
      // changes behaviour; the same holds for sniff, seek and read.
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
            // The delegate's result code comes back unchanged, and any seek position the delegate
            // writes into seekPosition reaches the caller through the same holder.
            return this.delegate.read(input, seekPosition);
         default:
            return this.delegate.read(input, seekPosition);
      }
   }

   @Override
   public void release() {
   }
}
