/*
 * Holds two untyped slots and an int that serve four unrelated jobs, each casting first and second
 * to its own types: a complex color (a Shader or a ColorStateList, with the current color in
 * value), a key-sorted SparseArray with a moving index cursor in value, a frame scanner over an
 * ExtractorInput matching a 16-bit marker held in value, and an ASN.1 stream reader with a length
 * limit in value. Methods of one job only work on an instance built for that job, since the casts
 * fail otherwise. The ASN.1 methods create nested readers of this same class for inner content.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Exception;
import org.xmlpull.v1.XmlPullParserException;

public final class MultiFormatReader implements extractor.TimestampSeeker {
    /**
     * Shader, SparseArray, StreamMetadata or InputStream, depending on the job.
     */
    public Object first;
    /**
     * ColorStateList, the Consumer of replaced values, SampleNumberHolder, or the byte[][] buffers
     * shared with nested ASN.1 readers.
     */
    public Object second;
    /**
     * Current color, SparseArray cursor (-1 before first use), frame start marker, or stream
     * length limit.
     */
    public int value;

    /**
     * Argument order is object, int, then second slot, unlike the other constructor; nested ASN.1
     * readers are built through this one.
     */
    public MultiFormatReader(Object obj, int i, Serializable serializable) {
        this.first = obj;
        this.value = i;
        this.second = serializable;
    }

    /**
     * Used by inflate, with 0 or the selector's default color as the int.
     */
    public MultiFormatReader(int i, Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
        this.value = i;
    }

    /**
     * Parses a color resource whose root tag is gradient or selector; any other root throws
     * XmlPullParserException.
     */
    public static MultiFormatReader inflate(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        Shader shader;
        int nextToken;
        XmlResourceParser xml = resources.getXml(i);
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        // Skips to the first START_TAG (2), stopping early at END_DOCUMENT (1); a document with no
        // start tag ends in the exception below.
        do {
            nextToken = xml.next();
            if (nextToken == 2) {
                break;
            }
        } while (nextToken != 1);
        if (nextToken != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        name.getClass();
        if (name.equals("gradient")) {
            String name2 = xml.getName();
            if (name2.equals("gradient")) {
                TypedArray typedArray = androidx.activity.B_2.B(resources, theme, asAttributeSet, styleable.Styleables.gradientColor);
                int defaultColor = 0;
                // Each attribute is read from the typed array only when B_2.y returns true for its
                // name, otherwise it stays 0, so an absent type means linear and an absent
                // tileMode means clamp.
                float startX = !androidx.activity.B_2.y("startX", xml) ? 0.0f : typedArray.getFloat(8, 0.0f);
                float startY = !androidx.activity.B_2.y("startY", xml) ? 0.0f : typedArray.getFloat(9, 0.0f);
                float endX = !androidx.activity.B_2.y("endX", xml) ? 0.0f : typedArray.getFloat(10, 0.0f);
                float endY = !androidx.activity.B_2.y("endY", xml) ? 0.0f : typedArray.getFloat(11, 0.0f);
                float centerX = !androidx.activity.B_2.y("centerX", xml) ? 0.0f : typedArray.getFloat(3, 0.0f);
                float centerY = !androidx.activity.B_2.y("centerY", xml) ? 0.0f : typedArray.getFloat(4, 0.0f);
                int gradientType = !androidx.activity.B_2.y("type", xml) ? 0 : typedArray.getInt(2, 0);
                int startColor = !androidx.activity.B_2.y("startColor", xml) ? 0 : typedArray.getColor(0, 0);
                // Decides between a three-color and a two-color fallback when no item tags follow.
                boolean hasCenterColor = androidx.activity.B_2.y("centerColor", xml);
                int centerColor = !androidx.activity.B_2.y("centerColor", xml) ? 0 : typedArray.getColor(7, 0);
                int endColor = !androidx.activity.B_2.y("endColor", xml) ? 0 : typedArray.getColor(1, 0);
                int tileModeValue = !androidx.activity.B_2.y("tileMode", xml) ? 0 : typedArray.getInt(6, 0);
                float gradientRadius = !androidx.activity.B_2.y("gradientRadius", xml) ? 0.0f : typedArray.getFloat(5, 0.0f);
                typedArray.recycle();
                // Items must sit directly below the gradient tag; the loop ends at END_DOCUMENT or
                // at the END_TAG that closes the gradient.
                int innerDepth = xml.getDepth() + 1;
                ArrayList offsets = new ArrayList(20);
                ArrayList colors = new ArrayList(20);
                // Collect the <item> color stops nested directly in the gradient
                while (true) {
                    int next = xml.next();
                    if (next == 1) {
                        break;
                    }
                    int depth = xml.getDepth();
                    if (depth < innerDepth && next == 3) {
                        break;
                    } else if (next == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                        TypedArray itemArray = androidx.activity.B_2.B(resources, theme, asAttributeSet, styleable.Styleables.gradientColorItem);
                        boolean hasValue = itemArray.hasValue(0);
                        boolean hasValue2 = itemArray.hasValue(1);
                        if (hasValue && hasValue2) {
                            int itemColor = itemArray.getColor(0, 0);
                            float itemOffset = itemArray.getFloat(1, 0.0f);
                            itemArray.recycle();
                            colors.add(Integer.valueOf(itemColor));
                            offsets.add(Float.valueOf(itemOffset));
                        } else {
                            throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                    }
                }
                // Explicit items win over the start, center and end attributes; two items give two
                // stops whatever startColor says.
                gradient.ColorStops colorStops = colors.size() > 0 ? new gradient.ColorStops(colors, offsets) : null;
                if (colorStops == null) {
                    colorStops = hasCenterColor ? new gradient.ColorStops(startColor, centerColor, endColor) : new gradient.ColorStops(startColor, endColor);
                }
                // Type 1 is radial, type 2 is sweep and any other value is linear; tileMode 1 maps
                // to REPEAT, 2 to MIRROR and anything else to CLAMP. Example: type 0 with tileMode
                // 2 yields a mirrored LinearGradient from (startX, startY) to (endX, endY).
                if (gradientType != 1) {
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    if (gradientType != 2) {
                        Shader.TileMode tileMode2 = tileMode;
                        if (tileModeValue != 1) {
                            if (tileModeValue == 2) {
                                tileMode2 = Shader.TileMode.MIRROR;
                            }
                        } else {
                            tileMode2 = Shader.TileMode.REPEAT;
                        }
                        shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.colors, (float[]) colorStops.offsets, tileMode2);
                    } else {
                        // Sweep gradients take no tile mode, so tileModeValue has no effect for
                        // them.
                        shader = new SweepGradient(centerX, centerY, (int[]) colorStops.colors, (float[]) colorStops.offsets);
                    }
                } else if (gradientRadius > 0.0f) {
                    Shader.TileMode tileMode3 = Shader.TileMode.CLAMP;
                    if (tileModeValue != 1) {
                        if (tileModeValue == 2) {
                            tileMode3 = Shader.TileMode.MIRROR;
                        }
                    } else {
                        tileMode3 = Shader.TileMode.REPEAT;
                    }
                    shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.colors, (float[]) colorStops.offsets, tileMode3);
                } else {
                    // A radial gradient with a radius of 0 or less, including a missing radius, is
                    // rejected.
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                // Gradient results carry value 0 and no ColorStateList, so isStateful returns
                // false for them.
                return new MultiFormatReader(defaultColor, shader, null);
            }
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
        } else if (name.equals("selector")) {
            ColorStateList colorStateList = compat.ColorStateListInflater.createFromXmlInner(resources, xml, asAttributeSet, theme);
            // Selector results have no shader and start with the list's default color in value.
            return new MultiFormatReader(colorStateList.getDefaultColor(), null, colorStateList);
        }
        throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
    }

    /**
     * Adds a value under key i at the end of the SparseArray; the result of i >= lastKey is handed
     * to f_2.s.
     */
    public final void append(int i, mediasource.SharedSampleMetadata metadata) {
        int current = this.value;
        SparseArray sparseArray = (SparseArray) this.first;
        // A cursor of -1 marks an array never used; the first append resets it to 0 and hands the
        // empty-array test to f_2.z.
        if (current == -1) {
            com.bumptech.glide.f_2.z(sparseArray.size() == 0);
            this.value = 0;
        }
        if (sparseArray.size() > 0) {
            int lastKey = sparseArray.keyAt(sparseArray.size() - 1);
            com.bumptech.glide.f_2.s(i >= lastKey);
            // Appending under the key already at the end replaces that entry in the SparseArray,
            // so the old value is handed to the consumer in second first.
            if (lastKey == i) {
                ((mediautil.Consumer) this.second).accept(sparseArray.valueAt(sparseArray.size() - 1));
            }
        }
        sparseArray.append(i, metadata);
    }

    /**
     * Moves the peek position forward one byte at a time until a big-endian 16-bit word equals the
     * marker in value and checkAndReadFrameHeader accepts the bytes there, then returns the
     * holder's sample number with the peek position at that frame. If 6 bytes or fewer remain, it
     * peeks to the end and returns totalSamples instead.
     */
    public final long findNextFrame(extractor.ExtractorInput extractorInput) throws IOException {
        extractor.StreamMetadata streamMetadata;
        // Scan forward one byte at a time until a valid frame header is found or the end is near
        while (true) {
            long position = extractorInput.getPeekPosition();
            streamMetadata = (extractor.StreamMetadata) this.first;
            if (position >= extractorInput.getLength() - 6) {
                break;
            }
            int frameStartMarker = this.value;
            extractor.SampleNumberHolder sampleNumberHolder = (extractor.SampleNumberHolder) this.second;
            long frameStart = extractorInput.getPeekPosition();
            byte[] syncBytes = new byte[2];
            int totalBytesPeeked = 0;
            extractorInput.peekFully(syncBytes, 0, 2);
            // Example: bytes 0x12 and 0x34 form 0x1234, which is compared with the marker.
            if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) == frameStartMarker) {
                mediautil.ParsableByteArray scratch = new mediautil.ParsableByteArray(16);
                System.arraycopy(syncBytes, 0, scratch.data, 0, 2);
                byte[] data = scratch.data;
                int bytesPeeked;
                // Up to 14 more bytes are peeked after the 2 marker bytes into the 16-byte
                // scratch; a -1 from peek means the input ended and stops the loop.
                for (; totalBytesPeeked < 14; totalBytesPeeked += bytesPeeked) {
                    bytesPeeked = extractorInput.peek(data, 2 + totalBytesPeeked, 14 - totalBytesPeeked);
                    if (bytesPeeked == -1) {
                        break;
                    }
                }
                scratch.setLimit(totalBytesPeeked);
                // The peek position is rewound to the candidate's start before the check, so a
                // match leaves it pointing at the frame rather than past the header.
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition((int) (frameStart - extractorInput.getPosition()));
                if (flac.ComposerUtils.checkAndReadFrameHeader(scratch, streamMetadata, frameStartMarker, sampleNumberHolder)) {
                    break;
                }
            } else {
                // A mismatch also rewinds to the candidate start, so the advance of 1 below moves
                // exactly one byte past it.
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition((int) (frameStart - extractorInput.getPosition()));
            }
            extractorInput.advancePeekPosition(1);
        }
        // Only the near-end exit reaches this branch, and it moves the peek position to the end of
        // the input.
        if (extractorInput.getPeekPosition() >= extractorInput.getLength() - 6) {
            extractorInput.advancePeekPosition((int) (extractorInput.getLength() - extractorInput.getPeekPosition()));
            return streamMetadata.totalSamples;
        }
        return ((extractor.SampleNumberHolder) this.second).sampleNumber;
    }

    /**
     * Returns the value whose key is the greatest key not above i, moving the cursor in value back
     * and then forward from where it last stopped, so mostly increasing lookups stay cheap; keys
     * below the first key return the first value. Example: keys 0, 10, 20 with the cursor at 2 and
     * i = 15 step back to index 1 because 20 > 15, then stay, returning the value for key 10.
     */
    public final Object get(int i) {
        if (this.value == -1) {
            this.value = 0;
        }
        SparseArray sparseArray;
        while (true) {
            int current = this.value;
            sparseArray = (SparseArray) this.first;
            if (current <= 0 || i >= sparseArray.keyAt(current)) {
                break;
            }
            this.value--;
        }
        while (this.value < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.value + 1)) {
            this.value++;
        }
        return sparseArray.valueAt(this.value);
    }

    /**
     * Only selector results can be stateful; when a shader is present the color never changes with
     * state.
     */
    public final boolean isStateful() {
        if (((Shader) this.first) == null) {
            ColorStateList colorStateList = (ColorStateList) this.second;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the frame at the current position, then searches again past it to get the next frame,
     * and compares the target with the two values findNextFrame returned.
     */
    @Override // extractor.TimestampSeeker
    public final extractor.TimestampSearchResult searchForTimestamp(extractor.ExtractorInput extractorInput, long targetTimestamp) throws IOException {
        long position = extractorInput.getPosition();
        long frameTimestamp = findNextFrame(extractorInput);
        long framePeekPosition = extractorInput.getPeekPosition();
        // The second search starts at least max(6, minFrameSize) bytes past the first frame, so it
        // cannot find that same frame again.
        extractorInput.advancePeekPosition(Math.max(6, ((extractor.StreamMetadata) this.first).minFrameSize));
        long nextFrameTimestamp = findNextFrame(extractorInput);
        long nextFramePeekPosition = extractorInput.getPeekPosition();
        // Three outcomes: a target between the two frames returns the first frame's peek position
        // with type 0 and a large negative constant as timestamp; a target at or after the second
        // frame returns that frame with type -2; otherwise the original position with type -1.
        if (frameTimestamp <= targetTimestamp && nextFrameTimestamp > targetTimestamp) {
            return new extractor.TimestampSearchResult(-9223372036854775807L, framePeekPosition, 0);
        }
        if (nextFrameTimestamp <= targetTimestamp) {
            return new extractor.TimestampSearchResult(nextFrameTimestamp, nextFramePeekPosition, -2);
        }
        return new extractor.TimestampSearchResult(frameTimestamp, position, -1);
    }

    /**
     * Picks the list's color for the given state set, falling back to its default, and reports
     * true only when that changes the stored color.
     */
    public final boolean onStateChanged(int[] iArr) {
        if (isStateful()) {
            ColorStateList colorStateList = (ColorStateList) this.second;
            int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
            if (colorForState != this.value) {
                this.value = colorForState;
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes one element whose identifier byte i was already read: bits 192 give the tag class,
     * bit 32 marks constructed encoding, and a negative length from readLength means indefinite
     * length. Constructed content comes back as parsers over a nested reader; primitive content is
     * built or parsed from a length-bounded stream.
     */
    public final asn1.Asn1Encodable readAsn1Element(int i) throws IOException {
        InputStream inputStream = (InputStream) this.first;
        if (inputStream instanceof asn1.IndefiniteLengthInputStream) {
            asn1.IndefiniteLengthInputStream indefiniteStream = (asn1.IndefiniteLengthInputStream) inputStream;
            indefiniteStream.eofOn00 = false;
            indefiniteStream.checkForEof();
        }
        int tagNumber = asn1.StreamUtils.readTagNumber(inputStream, i);
        // The final flag is true only for tag numbers 3, 4, 8, 16 and 17, the same numbers that
        // get dedicated parsers below; the limit in value is passed along.
        int length = asn1.StreamUtils.readLength(inputStream, this.value, tagNumber == 3 || tagNumber == 4 || tagNumber == 16 || tagNumber == 17 || tagNumber == 8);
        if (length >= 0) {
            // Wraps the input so no more than length bytes can be read for this element.
            asn1.DefiniteLengthInputStream definiteStream = new asn1.DefiniteLengthInputStream(inputStream, length, this.value);
            // Constructed or tagged encoding
            if ((i & 224) != 0) {
                // The nested reader takes the definite stream's own limit and shares the byte[][]
                // buffers in second.
                MultiFormatReader multiFormatReader = new MultiFormatReader(definiteStream, definiteStream.limit, (byte[][]) this.second);
                int i2 = i & 192;
                // Universal class with constructed encoding supports only tags 3, 4, 8, 16 and 17;
                // any other tag throws. Example: identifier 0x30 has class bits 0 and constructed
                // bit 32, so with tag number 16 it returns ConstructedParser(3, ...).
                if (i2 == 0) {
                    if (tagNumber == 3) {
                        return new asn1.BerBitStringParser(multiFormatReader);
                    }
                    if (tagNumber == 4) {
                        return new asn1.OctetStringParser(multiFormatReader, 0);
                    }
                    if (tagNumber == 8) {
                        return new asn1.ConstructedParser(2, multiFormatReader);
                    }
                    if (tagNumber == 16) {
                        return new asn1.ConstructedParser(3, multiFormatReader);
                    }
                    if (tagNumber == 17) {
                        return new asn1.ConstructedParser(4, multiFormatReader);
                    }
                    throw new ASN1Exception("unknown DL object encountered: 0x".concat(Integer.toHexString(tagNumber)));
                }
                boolean constructed = (i & 32) != 0;
                // Application class (64) is decoded at once: primitive contents become an octet
                // string inside a tagged object, and constructed contents are read fully with
                // readAllElements.
                if (64 == i2) {
                    asn1.TaggedObject taggedObject;
                    if (!constructed) {
                        byte[] contents = definiteStream.toByteArray();
                        asn1.DlTaggedObject dlTaggedObject = new asn1.DlTaggedObject(4, i2, tagNumber, new asn1.DerOctetString(contents), 2);
                        taggedObject = dlTaggedObject;
                        if (i2 == 64) {
                            taggedObject = new asn1.DlApplicationSpecific(dlTaggedObject);
                        }
                    } else {
                        taggedObject = asn1.TaggedObjectFactory.createConstructed(i2, tagNumber, multiFormatReader.readAllElements());
                    }
                    return (asn1.DlApplicationSpecific) taggedObject;
                }
                // Context-specific and private classes return a DlTaggedParser that records
                // whether the encoding was constructed.
                return new asn1.DlTaggedParser(i2, tagNumber, constructed, multiFormatReader);
            }
            // Primitive universal elements: tags 8, 16 and 17 are rejected because they require
            // constructed encoding, tags 3 and 4 get streaming parsers, and the rest come from
            // createPrimitive, whose IllegalArgumentException is rethrown as ASN1Exception.
            if (tagNumber == 3) {
                return new asn1.DlBitStringParser(definiteStream);
            }
            if (tagNumber != 4) {
                if (tagNumber == 8) {
                    throw new ASN1Exception("externals must use constructed encoding (see X.690 8.18)");
                }
                if (tagNumber == 16) {
                    throw new ASN1Exception("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
                }
                if (tagNumber != 17) {
                    try {
                        return asn1.StreamUtils.createPrimitive(tagNumber, definiteStream, (byte[][]) this.second);
                    } catch (IllegalArgumentException e) {
                        throw new ASN1Exception("corrupted stream detected", e);
                    }
                }
                throw new ASN1Exception("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
            }
            return new asn1.OctetStringParser(definiteStream, 1);
        }
        // Indefinite length is only allowed for constructed encodings
        if ((i & 32) != 0) {
            // Content runs until the end marker found by IndefiniteLengthInputStream, and the
            // nested reader keeps this reader's limit.
            asn1.IndefiniteLengthInputStream indefiniteStream = new asn1.IndefiniteLengthInputStream(inputStream, this.value);
            MultiFormatReader multiFormatReader2 = new MultiFormatReader(indefiniteStream, this.value, (byte[][]) this.second);
            int i3 = i & 192;
            if (i3 == 0) {
                if (tagNumber == 3) {
                    return new asn1.BerBitStringParser(multiFormatReader2);
                }
                if (tagNumber == 4) {
                    return new asn1.OctetStringParser(multiFormatReader2, 0);
                }
                if (tagNumber == 8) {
                    return new asn1.ConstructedParser(2, multiFormatReader2);
                }
                if (tagNumber == 16) {
                    // Tags 16 and 17 use ConstructedParser kinds 0 and 1 here, unlike kinds 3 and
                    // 4 in the definite-length branch.
                    return new asn1.ConstructedParser(0, multiFormatReader2);
                }
                if (tagNumber == 17) {
                    return new asn1.ConstructedParser(1, multiFormatReader2);
                }
                throw new ASN1Exception("unknown BER object encountered: 0x".concat(Integer.toHexString(tagNumber)));
            }
            // Application class gets BerApplicationParser; context-specific and private classes
            // get BerTaggedParser.
            return 64 == i3 ? new asn1.BerApplicationParser(64, tagNumber, multiFormatReader2) : new asn1.BerTaggedParser(i3, tagNumber, multiFormatReader2);
        }
        // Primitive encodings with indefinite length are rejected.
        throw new IOException("indefinite-length primitive encoding encountered");
    }

    /**
     * Reads identifier bytes until read returns a negative value, decoding each element and
     * storing its loaded object when it is InMemoryRepresentable, otherwise its primitive form; an
     * empty stream gives an EncodableVector built with 0.
     */
    public final asn1.EncodableVector readAllElements() throws IOException {
        InputStream inputStream = (InputStream) this.first;
        int i = inputStream.read();
        if (i < 0) {
            return new asn1.EncodableVector(0);
        }
        asn1.EncodableVector encodableVector = new asn1.EncodableVector();
        do {
            asn1.Asn1Encodable asn1Element = readAsn1Element(i);
            encodableVector.add(asn1Element instanceof asn1.InMemoryRepresentable ? ((asn1.InMemoryRepresentable) asn1Element).getLoadedObject() : asn1Element.toPrimitive());
            i = inputStream.read();
        } while (i >= 0);
        return encodableVector;
    }

    /**
     * Wraps the remaining elements as a tagged object of class i and tag i2: exactly one element
     * is tagged directly with kind 3, none gives the shared empty sequence and two or more become
     * a DlSequence, both with kind 4; class 64 is further wrapped as ApplicationTaggedObject.
     */
    public final asn1.TaggedObject readTaggedObject(int i, int i2) throws IOException {
        asn1.EncodableVector all_elements = readAllElements();
        asn1.DlSequence emptySequence = asn1.DlFactory.emptySequence;
        int count = all_elements.count;
        asn1.DlTaggedObject dlTaggedObject = count == 1 ? new asn1.DlTaggedObject(3, i, i2, all_elements.get(0), 0) : new asn1.DlTaggedObject(4, i, i2, count < 1 ? emptySequence : new asn1.DlSequence(all_elements), 0);
        return i == 64 ? new asn1.ApplicationTaggedObject(dlTaggedObject, 0) : dlTaggedObject;
    }

    /**
     * Leaves both slots null and value 0, so fields must be set before any method that casts them.
     */
    public MultiFormatReader() {
    }
}
