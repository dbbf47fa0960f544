/*
 * Decodes an application information table section into Media3 Metadata holding one AppInfoTable
 * per application entry that yields both a base URL and a URL extension. decode checks the table
 * id, rereads the section with a ParsableBitArray, walks each application's descriptor loop, and
 * joins the two ASCII strings into one URL. It returns null when the table id differs or when no
 * entry is complete.
 */
package app.metadata.dvb;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class DvbAppInfoDecoder extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        // get() advances the buffer's position, but the bit reader below starts at index 0 of the
        // backing array rather than at that position.
        byte tableId = byteBuffer.get();
        Metadata metadata = null;
        // Only table id 0x74 is decoded
        if (tableId == 116) {
            ParsableBitArray bitReader = new ParsableBitArray(byteBuffer.array(), byteBuffer.limit());
            // Skips the 8-bit table id and 4 more bits; after the 12-bit length the reader is
            // byte-aligned at byte 3.
            bitReader.skipBits(12);
            int sectionLength = bitReader.readBits(12);
            // Subtracting 4 keeps the section's last four bytes out of entry parsing. Example:
            // sectionLength 50 gives sectionEnd 3 + 50 - 4 = 49.
            int sectionEnd = bitReader.getBytePosition() + sectionLength - 4;
            bitReader.skipBits(44);
            // Skips a block whose byte length is the 12-bit field read just here.
            bitReader.skipBytes(bitReader.readBits(12));
            bitReader.skipBits(16);
            ArrayList arrayList = new ArrayList();
            // Each pass parses one application entry until the reader reaches sectionEnd.
            while (bitReader.getBytePosition() < sectionEnd) {
                bitReader.skipBits(48);
                int controlCode = bitReader.readBits(8);
                bitReader.skipBits(4);
                int descriptorsLength = bitReader.readBits(12);
                int descriptorsEnd = bitReader.getBytePosition() + descriptorsLength;
                // Reset for each entry, so strings never carry over to the next application; if a
                // descriptor repeats, the last one read wins.
                String urlBase = null;
                String urlExtension = null;
                while (bitReader.getBytePosition() < descriptorsEnd) {
                    int descriptorTag = bitReader.readBits(8);
                    int descriptorLength = bitReader.readBits(8);
                    int descriptorEnd = bitReader.getBytePosition() + descriptorLength;
                    // Tag 2 yields the base URL only when its 16-bit protocol id is 3; any other
                    // protocol is skipped by the realignment below.
                    if (descriptorTag == 2) {
                        int protocolId = bitReader.readBits(16);
                        bitReader.skipBits(8);
                        if (protocolId == 3) {
                            while (bitReader.getBytePosition() < descriptorEnd) {
                                int urlBaseLength = bitReader.readBits(8);
                                Charset charset = StandardCharsets.US_ASCII;
                                byte[] bytes = new byte[urlBaseLength];
                                bitReader.readBytes(bytes, 0, urlBaseLength);
                                urlBase = new String(bytes, charset);
                                // Extensions listed here are length-prefixed and skipped; only the
                                // base string is kept.
                                int extensionCount = bitReader.readBits(8);
                                for (int index = 0; index < extensionCount; index++) {
                                    bitReader.skipBytes(bitReader.readBits(8));
                                }
                            }
                        }
                    } else if (descriptorTag == 21) {
                        // Tag 21's whole payload, descriptorLength bytes, becomes the ASCII URL
                        // extension.
                        Charset charset = StandardCharsets.US_ASCII;
                        byte[] bytes = new byte[descriptorLength];
                        bitReader.readBytes(bytes, 0, descriptorLength);
                        urlExtension = new String(bytes, charset);
                    }
                    // Jumping to descriptorEnd realigns the reader whatever was consumed, so
                    // unknown tags or unread bytes never shift the next descriptor.
                    bitReader.setPosition(descriptorEnd * 8);
                }
                // The same realignment for the entry, so the next entry starts right after this
                // one's descriptor loop.
                bitReader.setPosition(descriptorsEnd * 8);
                if (urlBase != null && urlExtension != null) {
                    arrayList.add(new AppInfoTable(controlCode, urlBase.concat(urlExtension)));
                }
            }
            // An empty list leaves metadata null rather than wrapping zero entries.
            if (!arrayList.isEmpty()) {
                metadata = new Metadata(arrayList);
            }
        }
        return metadata;
    }
}
