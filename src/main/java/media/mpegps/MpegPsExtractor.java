/*
 * Parses an MPEG-2 program stream into per-stream tracks. sniff peeks at the first pack header and
 * the start-code prefix after it, without consuming input. When the input length is known, read
 * first runs a duration pass: it finds the last and then the first SCR value within 20000-byte
 * windows and stores their adjusted difference in durationReader. It then publishes a seek map
 * once. After that, each call either lets the timestamp seeker steer the position or consumes one
 * pack header, system header or PES packet. During probing, PES packets create per-stream readers
 * that share one timestamp adjuster, and seek resets that adjuster and every stream's state.
 */
package media.mpegps;

import android.util.SparseArray;

import app.callbacks.TimestampSeeker;
import app.seek.TimestampSource;
import com.bumptech.glide.f_2;
import media.extractor.ConstantSeekMap;
import media.extractor.Extractor;
import media.extractor.ExtractorInput;
import media.extractor.ExtractorOutput;
import media.extractor.PositionHolder;
import media.util.ParsableBitArray;
import media.util.ParsableByteArray;
import media.util.TimestampAdjuster;
import unnamed.MiscHelpers;

import java.io.IOException;

/**
 * Extracts data from the MPEG-2 PS container format.
 */
public final class MpegPsExtractor implements Extractor {

    /**
     * Shared by every PesStream created in read, so all streams are re-based together; seek resets
     * it.
     */
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Created only on the first parsing call, and only when a duration was found, so it stays null
     * for inputs of unknown length.
     */
    public TimestampSeeker seeker;
    public ExtractorOutput output;
    /**
     * Ensures the seek map is handed to output exactly once.
     */
    public boolean outputStarted;
    /**
     * Reused scratch for 4-byte start-code peeks, short length fields and whole PES packets.
     */
    public final ParsableByteArray packetBuffer = new ParsableByteArray(4096);
    /**
     * Maps a stream id (the low byte of the PES start code) to its PesStream.
     */
    public final SparseArray streams = new SparseArray();
    /**
     * Once both audio and video are seen, probing gets a much shorter window.
     */
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * After this is set, no new streams are created and endTracks has been called.
     */
    public boolean probingDone;
    /**
     * Input position of the packet that most recently created a stream; the short probe window
     * counts from here.
     */
    public long firstPacketPosition;
    /**
     * Holds the SCR search state and the resulting durationUs.
     */
    public final PsDurationReader durationReader = new PsDurationReader();

    public MpegPsExtractor() {
        this.timestampAdjuster = new TimestampAdjuster(0);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        byte[] header = new byte[14];
        input.peekFully(header, 0, header.length);

        // check the pack header
        if (0x000001BA != ((header[0] & 0xFF) << 24 | (header[1] & 0xFF) << 16 | (header[2] & 0xFF) << 8 | header[3] & 0xFF)) {
            return false;
        }
        if ((header[4] & 0xC4) != 0x44) {
            return false;
        }
        if ((header[6] & 0x04) != 0x04) {
            return false;
        }
        if ((header[8] & 0x04) != 0x04) {
            return false;
        }
        if ((header[9] & 0x01) != 0x01) {
            return false;
        }
        if ((header[12] & 0x03) != 0x03) {
            return false;
        }

        // skip pack stuffing
        input.advancePeekPosition(header[13] & 0x07);

        // check PES packet header
        input.peekFully(header, 0, 3);
        // Only the prefix is checked here, so any stream id after it is accepted.
        if (0x000001 != ((header[0] & 0xFF) << 16 | (header[1] & 0xFF) << 8 | header[2] & 0xFF)) {
            return false;
        }

        return true;
    }

    @Override
    public final void seek(long position, long timeUs) {
        boolean timestampAdjusterNeedsReset;

        synchronized (this.timestampAdjuster) {
            // -9223372036854775807 (Long.MIN_VALUE + 1) is the "unset" value throughout this
            // class; an adjuster with no timestamp offset yet is simply re-based on the target time.
            timestampAdjusterNeedsReset = this.timestampAdjuster.getTimestampOffsetUs() == -9223372036854775807L;
        }

        if(timestampAdjusterNeedsReset) {
            this.timestampAdjuster.reset(timeUs);
        } else {
            long sampleTimestamp = this.timestampAdjuster.firstSampleTimestampUs;
            // Re-base only when a real, non-zero first sample timestamp differs from the seek
            // target, so an adjuster based on zero or on this target keeps the current offset.
            if(sampleTimestamp != -9223372036854775807L && sampleTimestamp != 0L && sampleTimestamp != timeUs) {
                this.timestampAdjuster.reset(timeUs);
            }
        }

        if(this.seeker != null) {
            this.seeker.startSeek(timeUs);
        }

        // Clearing timestampAdjusted lets the next packet that carries both PTS and DTS prime the
        // adjuster again.
        for(int i = 0; i < this.streams.size(); ++i) {
            PesStream pesStream = (PesStream)this.streams.valueAt(i);
            pesStream.timestampAdjusted = false;
            pesStream.reader.seek();
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        f_2.A(this.output);
        long inputLength = input.getLength();
        // The duration pass runs only for inputs of known length. It finds the last SCR first,
        // then the first, and computes durationUs on a later call.
        if(inputLength != -1L && !this.durationReader.isDurationReadFinished) {
            int result = 1;
            ParsableByteArray scrBuffer = this.durationReader.packetBuffer;
            if(this.durationReader.isLastScrValueRead) {
                // If no SCR was found at the end, the pass finishes and the duration stays unset.
                if(this.durationReader.lastScrValue == -9223372036854775807L) {
                    this.durationReader.finishReadDuration(input);
                    return 0;
                }
                if(this.durationReader.isFirstScrValueRead) {
                    long firstScrValue = this.durationReader.firstScrValue;
                    if(firstScrValue == -9223372036854775807L) {
                        this.durationReader.finishReadDuration(input);
                        return 0;
                    }
                    TimestampAdjuster durationAdjuster = this.durationReader.timestampAdjuster;
                    // The duration is the adjusted last SCR minus the adjusted first. For example,
                    // adjusted values 1,000,000 and 11,000,000 give durationUs 10,000,000.
                    long minTimestampUs = durationAdjuster.adjustTsTimestamp(firstScrValue);
                    this.durationReader.durationUs = durationAdjuster.adjustNextTsTimestamp(this.durationReader.lastScrValue) - minTimestampUs;
                    this.durationReader.finishReadDuration(input);
                    return 0;
                }

                // search the first SCR value at the start of the input
                int searchLength = (int) Math.min(20000L, input.getLength());
                // result stays 1 here, so the caller seeks to 0 and the search runs on the next
                // call.
                if(input.getPosition() != 0L) {
                    positionHolder.position = 0L;
                } else {
                    scrBuffer.reset(searchLength);
                    input.resetPeekPosition();
                    input.peekFully(scrBuffer.data, 0, searchLength);
                    int searchStart = scrBuffer.position;
                    int searchEnd = scrBuffer.limit;
                    long scrValue = -9223372036854775807L;
                    // Stopping 3 bytes early keeps all 4 bytes of the start code inside the
                    // buffer. The forward scan keeps the first pack whose SCR parses.
                    for(int i = searchStart; i < searchEnd - 3; ++i) {
                        // 442 is 0x1BA, the same pack start code that sniff checks.
                        if(PsDurationReader.peekIntAtPosition(i, scrBuffer.data) == 442) {
                            // Positions the buffer just past the 4-byte start code, where the SCR
                            // fields begin.
                            scrBuffer.setPosition(i + 4);
                            scrValue = PsDurationReader.readScrValueFromPack(scrBuffer);
                            if(scrValue != -9223372036854775807L) {
                                break;
                            }
                        }
                    }
                    this.durationReader.firstScrValue = scrValue;
                    this.durationReader.isFirstScrValueRead = true;
                    result = 0;
                }
            } else {
                // search the last SCR value at the end of the input
                long searchInputLength = input.getLength();
                int searchLength = (int) Math.min(20000L, searchInputLength);
                // For a 100000-byte input, the window starts at 80000.
                long searchStartPosition = searchInputLength - searchLength;
                if(input.getPosition() != searchStartPosition) {
                    positionHolder.position = searchStartPosition;
                } else {
                    scrBuffer.reset(searchLength);
                    input.resetPeekPosition();
                    input.peekFully(scrBuffer.data, 0, searchLength);
                    int searchStart = scrBuffer.position;
                    long scrValue = -9223372036854775807L;
                    // Scans backward from the last offset where 4 bytes fit, so the last valid SCR
                    // in the window wins.
                    for(int i = scrBuffer.limit - 4; i >= searchStart; --i) {
                        if(PsDurationReader.peekIntAtPosition(i, scrBuffer.data) == 442) {
                            scrBuffer.setPosition(i + 4);
                            scrValue = PsDurationReader.readScrValueFromPack(scrBuffer);
                            if(scrValue != -9223372036854775807L) {
                                break;
                            }
                        }
                    }
                    this.durationReader.lastScrValue = scrValue;
                    this.durationReader.isLastScrValueRead = true;
                    result = 0;
                }
            }
            return result;
        } else {
            // This runs once, after the duration pass or right away when the input length is
            // unknown.
            if(!this.outputStarted) {
                this.outputStarted = true;

                long durationUs = this.durationReader.durationUs;
                if(durationUs != -9223372036854775807L) {
                    this.seeker = new TimestampSeeker(new MiscHelpers(),
                            new TimestampSource(this.durationReader.timestampAdjuster, 0),
                            durationUs,
                            durationUs + 1L,
                            0L,
                            inputLength,
                            188L,
                            1000);
                    this.output.seekMap(this.seeker.timestampSeekMap);
                } else {
                    // Without a duration, the constant map gets the unset value.
                    this.output.seekMap(new ConstantSeekMap(durationUs));
                }
            }

            // While the seeker holds a seekMap, handleSeek drives the position; otherwise one unit
            // of the stream is parsed below.
            if(this.seeker != null && this.seeker.seekMap != null) {
                return this.seeker.handleSeek(input, positionHolder);
            } else {
                input.resetPeekPosition();
                // Bytes left after the peek position; for example, a length of 1000 with a peek
                // position of 998 leaves 2, which is too few for a start code.
                long peekPosition = inputLength != -1L ? (inputLength - input.getPeekPosition()) : -1L;

                if (peekPosition != -1L && peekPosition < 4) {
                    return -1;
                }

                // Passing true makes a clean end of input return false instead of throwing.
                if (!input.peekFully(this.packetBuffer.data, 0, 4, true)) {
                    return -1;
                }
                this.packetBuffer.setPosition(0);
                int startCode = this.packetBuffer.readInt();
                // 441 is 0x1B9, the MPEG program end code, so extraction stops.
                if (startCode == 441) {
                    return -1;
                } else if (startCode == 442) {
                    // The peek position is already 4 bytes in, so these 10 bytes are header bytes
                    // 4 to 13, and offset 9 is byte 13, which holds the stuffing length.
                    input.peekFully(this.packetBuffer.data, 0, 10);
                    this.packetBuffer.setPosition(9);
                    // A stuffing length of 3 gives 17 bytes to skip.
                    int packHeaderLength = 14 + (this.packetBuffer.readUnsignedByte() & 7);
                    input.skipFully(packHeaderLength);
                    return 0;
                } else if (startCode == 443) {
                    // The 2 bytes after the system header start code give its remaining length, so
                    // a value of 12 skips 18 bytes in all.
                    input.peekFully(this.packetBuffer.data, 0, 2);
                    this.packetBuffer.setPosition(0);
                    int systemHeaderLength = 6 + this.packetBuffer.readUnsignedShort();
                    input.skipFully(systemHeaderLength);
                    return 0;
                } else if (((startCode & -256) >> 8) != 1) {
                    input.skipFully(1);
                    return 0;
                } else {
                    int streamId = startCode & 255;
                    PesStream pesStream = (PesStream)this.streams.get(streamId);
                    // New streams are registered only while probing; later packets from unknown
                    // ids are skipped.
                    if(!this.probingDone) {
                        if(pesStream == null) {
                            PesReader payloadReader = null;
                            // 189 is 0xBD (private stream 1). The masks accept 0xC0–0xDF as audio
                            // and 0xE0–0xEF as video, and other ids get no reader.
                            if(streamId == 189) {
                                payloadReader = new PrivateStreamReader();
                                this.hasAudio = true;
                                this.firstPacketPosition = input.getPosition();
                            } else if((startCode & 224) == 192) {
                                payloadReader = new AudioStreamReader(null, 0);
                                this.hasAudio = true;
                                this.firstPacketPosition = input.getPosition();
                            } else if((startCode & 240) == 224) {
                                payloadReader = new VideoStreamReader(null);
                                this.hasVideo = true;
                                this.firstPacketPosition = input.getPosition();
                            }

                            if(payloadReader != null) {
                                final TrackInfo trackIdGenerator = new TrackInfo(streamId, 0x100);
                                payloadReader.createTracks(this.output, trackIdGenerator);
                                pesStream = new PesStream(payloadReader, this.timestampAdjuster);
                                this.streams.put(streamId, pesStream);
                            }
                        }

                        // Probing ends 8192 bytes past the last new stream once both kinds are
                        // seen, and after 1 MiB otherwise. For example, with audio found at 12000,
                        // probing ends past 20192.
                        long max = this.hasAudio && this.hasVideo ? this.firstPacketPosition + 8192L : 1048576L;
                        if(input.getPosition() > max) {
                            this.probingDone = true;
                            this.output.endTracks();
                        }
                    }

                    // The two bytes after the start code are the PES packet length, and 6 more
                    // cover the start code and this length field.
                    input.peekFully(this.packetBuffer.data, 0, 2);
                    this.packetBuffer.setPosition(0);
                    int pesPayloadSize = 6 + this.packetBuffer.readUnsignedShort();
                    if(pesStream == null) {
                        input.skipFully(pesPayloadSize);
                    } else {
                        // The whole packet is read, then parsing resumes past the start code and
                        // length field.
                        this.packetBuffer.reset(pesPayloadSize);
                        input.readFully(this.packetBuffer.data, 0, pesPayloadSize);
                        this.packetBuffer.setPosition(6);

                        // parse the PES packet header and its timestamps
                        ParsableBitArray pesScratch = pesStream.pesScratch;
                        // The second of these bytes holds the PTS and DTS flags in its top two
                        // bits, and the third gives the header data length.
                        this.packetBuffer.readBytes(pesScratch.data, 0, 3);
                        pesScratch.setPosition(0);
                        pesScratch.skipBits(8);
                        pesStream.ptsFlag = pesScratch.readBit();
                        pesStream.dtsFlag = pesScratch.readBit();
                        pesScratch.skipBits(6);
                        int extendedHeaderLength = pesScratch.readBits(8);
                        // At most the scratch array's size is copied; any extra header bytes are
                        // skipped, clamped to the buffer limit.
                        int scratchLength = Math.min(extendedHeaderLength, pesScratch.data.length);
                        this.packetBuffer.readBytes(pesScratch.data, 0, scratchLength);
                        if(extendedHeaderLength > scratchLength) {
                            this.packetBuffer.setPosition(Math.min(this.packetBuffer.position + (extendedHeaderLength - scratchLength), this.packetBuffer.limit));
                        }
                        pesScratch.setPosition(0);
                        // Packets without a PTS are passed on with timeUs 0.
                        pesStream.timeUs = 0L;
                        if(pesStream.ptsFlag) {
                            pesScratch.skipBits(4);
                            // Builds the 33-bit PTS from 3, 15 and 15 bits, skipping the marker
                            // bit after each part.
                            long pts = (long) pesScratch.readBits(3) << 30;
                            pesScratch.skipBits(1);
                            pts |= pesScratch.readBits(15) << 15;
                            pesScratch.skipBits(1);
                            pts |= pesScratch.readBits(15);
                            pesScratch.skipBits(1);
                            // The DTS is read only on the first timestamped packet after creation
                            // or a seek. Its result is discarded, so it only primes the adjuster's
                            // state before the PTS is converted.
                            if(!pesStream.timestampAdjusted && pesStream.dtsFlag) {
                                pesScratch.skipBits(4);
                                long dts = (long) pesScratch.readBits(3) << 30;
                                pesScratch.skipBits(1);
                                dts |= pesScratch.readBits(15) << 15;
                                pesScratch.skipBits(1);
                                dts |= pesScratch.readBits(15);
                                pesScratch.skipBits(1);
                                pesStream.timestampAdjuster.adjustTsTimestamp(dts);
                                pesStream.timestampAdjusted = true;
                            }
                            pesStream.timeUs = pesStream.timestampAdjuster.adjustTsTimestamp(pts);
                        }
                        // The payload reader is given the packet start, the remaining bytes, then
                        // the packet end, in that order.
                        pesStream.reader.packetStarted(4, pesStream.timeUs);
                        pesStream.reader.consume(this.packetBuffer);
                        pesStream.reader.packetFinished();

                        // Restores the limit to the whole array after the reset to this packet's
                        // size.
                        this.packetBuffer.setLimit(this.packetBuffer.data.length);
                    }

                    return 0;
                }
            }
        }
    }

    @Override
    public final void release() {
    }


}
