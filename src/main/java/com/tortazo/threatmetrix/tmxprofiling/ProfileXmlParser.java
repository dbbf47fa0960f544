/*
 * Loads a profile configuration and parses it into public fields on this instance. readProfileText
 * reads the stream up to a size cap and passes the bytes to CipherUtils.decodeBytes; loadProfile
 * times that step, turns the decoded text back into UTF-8 bytes and runs parseXml on them, timing
 * that step too. parseXml walks pull-parser events and sends the text of recognised single-value
 * elements to readValue, which stores it in one field. isKnownTag hands each recognised list
 * element to one of seven readers, which consume events up to the list's closing tag and fill the
 * public collections. Every element name is compared with a string built at runtime by
 * StringDecoder. A second parse on the same instance adds to the lists and sets, and overwrites
 * only the fields whose elements appear.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProfileXmlParser {

    /**
     * Tag passed to every TmxLog call in this class.
     */
    private static final String LOG_TAG = TmxLog.tagFor(ProfileXmlParser.class);
    /**
     * Size of byte array to read into in readAllBytes.
     */
    private static final int BUFFER_SIZE = 4096;
    /**
     * Maximum response size in bytes.
     */
    private static final int MAX_RESPONSE_SIZE = 1048576;
    /**
     * PREFIX, SUFFIX and SEPARATOR are built once, during class initialization, by StringDecoder
     * from character values XORed with seed integers from the random-number classes.
     */
    private static final String PREFIX = StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc64b), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b46));
    private static final String SUFFIX = StringDecoder.decodeThree("", (char)(SplitMix64.getSeedInt() ^ 0x566bc62c), (char)(SplitMix64.getSeedInt() ^ 0x566bc690), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b44));
    private static final String SEPARATOR = StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95be7), (char)(SplitMix64.getSeedInt() ^ 0x566bc620));
    /**
     * Tag index used when a tag name has no handler.
     */
    private static final int NO_MATCH = -1;
    /**
     * Each result field keeps its initializer value until its matching element is read, so a
     * profile that lacks an element leaves that default, or the value from an earlier parse, in
     * place.
     */
    public boolean profileEnabled = false;
    public boolean flagEnabled = false;
    public boolean flagRequired = false;
    public long startTime = 0L;
    public long endTime = 0;
    public int maxPages = 0;
    public int retryCount = 0;
    public int cacheTtl = 0;
    public int connectTimeout = 0;
    public int readTimeout = 0;
    public int maxRetries = 0;
    public int threadCount = 0;
    public int pollInterval = 0;
    public int batchSize = 0;
    public int queueSize = 0;
    public int threshold = 0;
    public int bufferLimit = 0;
    public int sampleCount = 0;
    public int lineCount = 0;
    public int depth = 0;
    /**
     * String results start as "" rather than null, so hasProfileId stays false until a profileId
     * element with text has been read.
     */
    public String profileId = "";
    public String profileVersion = "";
    public String profileUrl = "";
    public String profileLabel = "";
    public String profileType = "";
    /**
     * The lists keep document order and duplicates. They are final and only ever appended to, so
     * entries from repeated list elements or repeated parses accumulate.
     */
    public final List<String> pageNames = new ArrayList<>();
    public final List<String> pageUrls  = new ArrayList<>();
    public final List<String> scriptNames = new ArrayList<>();
    /**
     * The sets store each distinct text once, so a repeated entry leaves them unchanged.
     */
    public final Set<String> pageSet = new HashSet<>();
    public final Set<String> scriptSet = new HashSet<>();
    public final List<String> hostNames = new ArrayList<>();
    /**
     * classSet stays null until a matching list element is read. Unlike the other collections,
     * readClassSet replaces it with a new set each time.
     */
    public HashSet<String> classSet = null;
    /**
     * With no initializer, Java gives sampleRate 0, like the other int fields.
     */
    public int sampleRate;

    /**
     * SneakyThrows lets the checked InterruptedIOException rethrown below leave the method even
     * though no throws clause is declared.
     */
    @SneakyThrows
    public void parseXml(final InputStream in) {
        // A null stream makes the call a no-op, and every field keeps its value.
        if (in != null) {

            final XmlPullParser parser;

            try {
                parser = XmlPullParserFactory.newInstance().newPullParser();
                // An InputStreamReader built without a charset decodes with the platform default
                // charset.
                parser.setInput(new InputStreamReader(in));

                int eventType = parser.getEventType();
                // Name of the most recent start tag that no list reader took, or null after any
                // end tag. Only text seen while it is set reaches readValue.
                String currentName = null;

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // Known tags are consumed by their own reader.
                            if (!isKnownTag(parser)) {
                                // A true result from isKnownTag means the list reader has already
                                // advanced the parser to the list's closing tag. The next() at the
                                // bottom of the loop then moves past that tag, so its name must
                                // not be recorded here.
                                currentName = parser.getName();
                            }
                            break;
                        case XmlPullParser.TEXT:
                            // readValue ignores names it does not recognise. Text directly under
                            // the root element, or under an unknown element, therefore has no
                            // effect.
                            readValue(currentName, parser);
                            break;
                        case XmlPullParser.END_TAG:
                            // Clearing the name keeps whitespace text between elements from being
                            // assigned to the element just closed. For an integer field, that text
                            // would also make parseInt throw.
                            currentName = null;
                            break;
                        default:
                            break;
                    }
                    eventType = parser.next();
                }
            } catch (InterruptedIOException ignored) {
                // InterruptedIOException is a subclass of IOException, so this clause has to come
                // before the general one. It is rethrown as a new exception without the original
                // message, so an interrupted read still leaves the method.
                throw new InterruptedIOException();
            } catch (final IOException exc) {
                // Other I/O errors are only logged and the method returns normally. Fields set
                // before the failure keep their new values, and the rest keep their old ones.
                TmxLog.LogDelegate.error(LOG_TAG, StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194ba9), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b40)), exc);
            } catch (XmlPullParserException exc) {
                // Malformed XML is also logged and swallowed, with the same partial results as an
                // I/O failure.
                TmxLog.error(LOG_TAG, StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bc3), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b42)), exc);
            }
        }
    }

    /**
     * Returns true only when profileId is neither null nor empty. With its "" initializer, that
     * means a profileId element with text has been read.
     */
    public boolean hasProfileId() {
        return profileId != null && !profileId.isEmpty();
    }

    /**
     * Stores the event text in the one field whose element name equals currentName, walking an
     * if-else chain in which the first match wins and unmatched names are ignored. The numeric
     * fields use Integer.parseInt or Long.parseLong, which throw NumberFormatException on text
     * such as " 5" or "abc". This class catches no such exception, so it propagates out of
     * parseXml and loadProfile.
     */
    private void readValue(final String currentName, final XmlPullParser parser) {

        // Null means the text lies outside any tracked element, for example whitespace after an
        // end tag.
        if (currentName == null) {
            return;
        }

        // Each branch calls StringDecoder for its expected name on every call. Text under an
        // unrecognised name therefore runs through all 26 comparisons before it is dropped.
        if (currentName.equals(StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda868), (char)(0xb6e95b40 ^ Xorshift1024Random.getSeedInt())))) {
            profileVersion = parser.getText();
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b9d), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bf1), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b44)))) {
            profileLabel = parser.getText();
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(CharKeyC.getXorKey() ^ 0xd7fda85a), (char)(CharKeyC.getXorKey() ^ 0xd7fda825), (char)(SplitMix64.getSeedInt() ^ 0x566bc625)))) {
            profileUrl = parser.getText();
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6d9), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bfa), (char)(SplitMix64.getSeedInt() ^ 0x566bc622)))) {
            profileId = parser.getText();
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bdc), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b9d), (char)(SplitMix64.getSeedInt() ^ 0x566bc622)))) {
            // The value stored is whatever integer the text holds. No range check is applied, so
            // "0" or a negative number is kept as is.
            retryCount = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc610), (char)(0xb6e95b40 ^ Xorshift1024Random.getSeedInt())))) {
            maxPages = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(SplitMix64.getSeedInt() ^ 0x566bc638), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b76), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b45)))) {
            threshold = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(CharKeyC.getXorKey() ^ 0xd7fda868), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b29), (char)(CharKeyC.getXorKey() ^ 0xd7fda8af)))) {
            depth = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc683), (char)(SplitMix64.getSeedInt() ^ 0x566bc629)))) {
            lineCount = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bce), (char)(SplitMix64.getSeedInt() ^ 0x566bc654), (char)(SplitMix64.getSeedInt() ^ 0x566bc622)))) {
            connectTimeout = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda8bb), (char)(SplitMix64.getSeedInt() ^ 0x566bc621)))) {
            cacheTtl = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bfe), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bc0)))) {
            // startTime and endTime are read with Long.parseLong, so values beyond the int range
            // are accepted for these two fields only.
            startTime = Long.parseLong(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc601), (char)(SplitMix64.getSeedInt() ^ 0x566bc627)))) {
            pollInterval = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6a0), (char)(SplitMix64.getSeedInt() ^ 0x566bc626)))) {
            endTime = Long.parseLong(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6b4), (char)(CharKeyC.getXorKey() ^ 0xd7fda81d), (char)(SplitMix64.getSeedInt() ^ 0x566bc626)))) {
            readTimeout = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bec), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bcf)))) {
            maxRetries = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b7e), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bcc)))) {
            threadCount = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc699), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b44)))) {
            sampleRate = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6c0), (char)(CharKeyC.getXorKey() ^ 0xd7fda8a6)))) {
            batchSize = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95be5), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b48)))) {
            bufferLimit = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b91), (char)(CharKeyC.getXorKey() ^ 0xd7fda8a9)))) {
            queueSize = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b07), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b49)))) {
            sampleCount = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95ba4), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194ba8), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b41)))) {
            // profileType, like the other string fields, stores the raw text without trimming or
            // parsing.
            profileType = parser.getText();
        } else if (currentName.equals(StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b0d), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bc9)))) {
            // A flag becomes true for any integer above zero: "1" or "7" gives true, "0" or "-1"
            // gives false, and non-numeric text throws.
            profileEnabled = Integer.parseInt(parser.getText()) > 0;
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b83), (char)(SplitMix64.getSeedInt() ^ 0x566bc6bb), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ab)))) {
            flagEnabled = Integer.parseInt(parser.getText()) > 0;
        } else if (currentName.equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b9a), (char)(SplitMix64.getSeedInt() ^ 0x566bc61d), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b41)))) {
            flagRequired = Integer.parseInt(parser.getText()) > 0;
        }
    }

    /**
     * Works in two steps: the start tag's name is matched to an index from 0 to 6, and the index
     * selects the reader for that list. NO_MATCH falls to the default branch and returns false
     * without moving the parser. A true result means the reader has consumed events up to the
     * list's closing tag, or to the end of the document, which parseXml relies on. Exceptions from
     * the readers propagate to parseXml's catch clauses.
     */
    private boolean isKnownTag(final XmlPullParser parser) throws IOException, XmlPullParserException {

        // The caller only invokes this on START_TAG, where getName returns the element's name.
        final String tagName = parser.getName();
        final int matchIndex;

        if (tagName.equals(StringDecoder.decodeThree("", (char)(CharKeyC.getXorKey() ^ 0xd7fda83d), (char)(SplitMix64.getSeedInt() ^ 0x566bc628), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ad)))) {
            matchIndex = 0;
        } else if (tagName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc638), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b43)))) {
            matchIndex = 1;
        } else if (tagName.equals(StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda8a5), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bca)))) {
            matchIndex = 2;
        } else if (tagName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc65c), (char)(SplitMix64.getSeedInt() ^ 0x566bc626)))) {
            matchIndex = 3;
        } else if (tagName.equals(StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda8e6), (char)(SplitMix64.getSeedInt() ^ 0x566bc626)))) {
            matchIndex = 4;
        } else if (tagName.equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b2d), (char)(SplitMix64.getSeedInt() ^ 0x566bc690), (char)(SplitMix64.getSeedInt() ^ 0x566bc627)))) {
            matchIndex = 5;
        } else if (tagName.equals(StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bf8), (char)(SplitMix64.getSeedInt() ^ 0x566bc626)))) {
            matchIndex = 6;
        } else {
            matchIndex = NO_MATCH;
        }

        // Indexes map 0 to pageNames, 1 to hostNames, 2 to classSet, 3 to pageUrls, 4 to
        // scriptNames, 5 to pageSet and 6 to scriptSet.
        switch (matchIndex) {
            case 0:
                readPageNames(parser);
                break;
            case 1:
                readHostNames(parser);
                break;
            case 2:
                readClassSet(parser);
                break;
            case 3:
                readPageUrls(parser);
                break;
            case 4:
                readScriptNames(parser);
                break;
            case 5:
                readPageSet(parser);
                break;
            case 6:
                readScriptSet(parser);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Entered just after the list's start tag. Collects the text of each matching item element
     * into a new classSet, logs any other element name, and returns at the first end tag carrying
     * the list's closing name. The set is created before the loop, so an empty list still leaves
     * classSet non-null and empty, and a second such list discards the earlier entries.
     */
    private void readClassSet(final XmlPullParser parser) throws IOException, XmlPullParserException {
        int eventType;
        // currentName starts as "" rather than null, so text before the first item start tag is
        // logged as an unexpected name instead of being skipped.
        String currentName = "";

        // The first next() steps off the list's start tag, which isKnownTag has already matched.
        eventType = parser.next();
        classSet = new HashSet<>();

        // If the closing tag never arrives, the loop runs to END_DOCUMENT and returns normally,
        // leaving the parser at the end of the document.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda8c1), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ac)));
                    break;
                case XmlPullParser.START_TAG:
                    currentName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentName == null) {
                        break;
                    }
                    // Text is matched against the name of the most recent start tag; end tags in
                    // this loop do not change that name.
                    if (currentName.equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b3e), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b26), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bcf)))) {
                        classSet.add(parser.getText());
                    } else {
                        TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda89a), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ae)) + currentName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Only the list's own closing name ends the reader, and end tags of item
                    // elements just fall through. Nesting depth is not tracked, so a nested
                    // element with that same name would also end the reader.
                    if (parser.getName().equals(StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bd2), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b40)))) {
                        return;
                    }
                    break;
                default:
                    // Any other event type is logged at warn level together with its numeric type
                    // code.
                    TmxLog.LogDelegate.warn(LOG_TAG, StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bf6), (char)(SplitMix64.getSeedInt() ^ 0x566bc6c8), (char)(CharKeyC.getXorKey() ^ 0xd7fda8a9)) + eventType);
            }
            eventType = parser.next();
        }
    }

    /**
     * Uses the same event loop as readClassSet but appends matching item text to pageNames. For
     * example, two items with text "a" add "a" twice, after any entries from earlier lists or
     * parses.
     */
    private void readPageNames(final XmlPullParser parser) throws IOException, XmlPullParserException {
        int eventType;
        String currentName = "";

        eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda800), (char)(CharKeyC.getXorKey() ^ 0xd7fda8a9)));
                    break;
                case XmlPullParser.START_TAG:
                    currentName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentName == null) {
                        break;
                    }
                    // Only text under the decoded item name is kept; text under any other start
                    // tag is logged at info level with that tag's name.
                    if (currentName.equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194ba4), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194be6), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bcc)))) {
                        pageNames.add(parser.getText());
                    } else {
                        TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda850), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bcd)) + currentName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Returns on the list's closing tag so that parseXml's next() resumes after
                    // the whole list.
                    if (parser.getName().equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc665), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bc9)))) {
                        return;
                    }
                    break;
                default:
                    TmxLog.LogDelegate.warn(LOG_TAG, StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95ba6), (char)(CharKeyC.getXorKey() ^ 0xd7fda878), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bce)) + eventType);
            }
            eventType = parser.next();
        }
    }


    /**
     * Same event loop again, appending matching item text to scriptNames in document order with
     * duplicates kept.
     */
    private void readScriptNames(final XmlPullParser parser) throws IOException, XmlPullParserException {
        int eventType;
        String currentName = "";

        eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda808), (char)(CharKeyC.getXorKey() ^ 0xd7fda8aa)));
                    break;
                case XmlPullParser.START_TAG:
                    currentName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentName == null) {
                        break;
                    }
                    // Text under other element names is logged, not stored.
                    if (currentName.equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6a0), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b46)))) {
                        scriptNames.add(parser.getText());
                    } else {
                        TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b06), (char)(SplitMix64.getSeedInt() ^ 0x566bc623)) + currentName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b8b), (char)(CharKeyC.getXorKey() ^ 0xd7fda810), (char)(0xb6e95b42 ^ Xorshift1024Random.getSeedInt())))) {
                        return;
                    }
                    break;
                default:
                    TmxLog.LogDelegate.warn(LOG_TAG, StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bc5), (char)(CharKeyC.getXorKey() ^ 0xd7fda88d), (char)(0xb6e95b42 ^ Xorshift1024Random.getSeedInt()))+ eventType);
            }
            eventType = parser.next();
        }
    }

    /**
     * Same event loop, adding matching item text to scriptSet. A value already present is stored
     * only once, so repeated entries across lists or parses collapse.
     */
    private void readScriptSet(final XmlPullParser parser) throws IOException, XmlPullParserException {
        int eventType;
        String currentName = "";

        eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc678), (char)(SplitMix64.getSeedInt() ^ 0x566bc624)));
                    break;
                case XmlPullParser.START_TAG:
                    currentName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentName == null) {
                        break;
                    }
                    if (currentName.equals(StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bba), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ab)))) {
                        scriptSet.add(parser.getText());
                    } else {
                        TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda891), (char)(SplitMix64.getSeedInt() ^ 0x566bc621)) + currentName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // When this end tag's name matches, the reader returns and parseXml continues
                    // after the list.
                    if (parser.getName().equals(StringDecoder.decodeTwo("JDK", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b43), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bc1)))) {
                        return;
                    }
                    break;
                default:
                    TmxLog.LogDelegate.warn(LOG_TAG, StringDecoder.decodeThree("", (char)(CharKeyC.getXorKey() ^ 0xd7fda83d), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bc9), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bc9)) + eventType);
            }
            eventType = parser.next();
        }
    }

    /**
     * Same event loop, adding matching item text to pageSet, where duplicate text is stored once.
     */
    private void readPageSet(final XmlPullParser parser) throws IOException, XmlPullParserException {
        int eventType;
        String currentName = "";

        eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b14), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bd4), (char)(SplitMix64.getSeedInt() ^ 0x566bc622)));
                    break;
                case XmlPullParser.START_TAG:
                    currentName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentName == null) {
                        break;
                    }
                    // As in the other readers, text is attributed to the most recent start tag's
                    // name.
                    if (currentName.equals(StringDecoder.decodeThree("", (char)(SplitMix64.getSeedInt() ^ 0x566bc648), (char)(SplitMix64.getSeedInt() ^ 0x566bc61c), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b47)))) {
                        pageSet.add(parser.getText());
                    } else {
                        TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeThree("", (char)(CharKeyC.getXorKey() ^ 0xd7fda899), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b6f), (char)(0x566bc625 ^ SplitMix64.getSeedInt())) + currentName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equals(StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b84), (char)(SplitMix64.getSeedInt() ^ 0x566bc66b), (char)(0x566bc625 ^ SplitMix64.getSeedInt())))) {
                        return;
                    }
                    break;
                default:
                    TmxLog.LogDelegate.warn(LOG_TAG, StringDecoder.decodeThree("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6bd), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b9a), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ae)) + eventType);
            }
            eventType = parser.next();
        }
    }

    /**
     * Same event loop, appending matching item text to pageUrls in document order. Unexpected
     * event types are logged through infoPlain at info level rather than at warn level.
     */
    private void readPageUrls(final XmlPullParser parser) throws IOException, XmlPullParserException {
        int eventType;
        String currentName = "";

        eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b04), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bb3), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ab)));
                    break;
                case XmlPullParser.START_TAG:
                    currentName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentName == null) {
                        break;
                    }
                    if (currentName.equals(StringDecoder.decodeTwo("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b6c), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b45)))) {
                        pageUrls.add(parser.getText());
                    } else {
                        TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6ac), (char)(SplitMix64.getSeedInt() ^ 0x566bc626)) + currentName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equals(StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc649), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b42)))) {
                        return;
                    }
                    break;
                default:
                    TmxLog.infoPlain(LOG_TAG, StringDecoder.decodeTwo("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6c1), (char)(CharKeyC.getXorKey() ^ 0xd7fda8a6)) + eventType);
            }
            eventType = parser.next();
        }
    }

    /**
     * Same event loop for hostNames, except that each name without a dot gets a decoded prefix
     * before it is stored. Item text under an unexpected element name is logged at warn level
     * rather than info.
     */
    private void readHostNames(final XmlPullParser parser) throws IOException, XmlPullParserException {
        int eventType;

        // A local alias of the final hostNames list, so each add goes straight into the field.
        final List<String> hostNameList = hostNames;
        String currentName = "";

        eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    TmxLog.LogDelegate.info(LOG_TAG, StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b21), (char)(SplitMix64.getSeedInt() ^ 0x566bc627), (char)(SplitMix64.getSeedInt() ^ 0x566bc624)));
                    break;
                case XmlPullParser.START_TAG:
                    currentName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentName == null) {
                        break;
                    }
                    if (currentName.equals(StringDecoder.decodeTwo("", (char)(CharKeyC.getXorKey() ^ 0xd7fda875), (char)(SplitMix64.getSeedInt() ^ 0x566bc623)))) {
                        // indexOf returns -1 only when no dot is present. "host1" is therefore
                        // stored as the decoded prefix followed by "host1", while "a.b", or even
                        // "host." with a trailing dot, is stored unchanged.
                        final String str = parser.getText();
                        // Names without a dot get a prefix first.
                        hostNameList.add((str.indexOf('.') < 0) ? StringDecoder.decodeThree("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194be5), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194b76), (char)(SplitMix64.getSeedInt() ^ 0x566bc621)) + str: str);
                    } else {
                        TmxLog.LogDelegate.warn(LOG_TAG, StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bba), (char)(XoroshiroRandom.getSeedInt() ^ 0x4e194bc0)) + currentName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Ends the reader on the list's closing name, leaving the parser positioned on
                    // that tag for parseXml.
                    if (parser.getName().equals(StringDecoder.decodeThree("", (char)(SplitMix64.getSeedInt() ^ 0x566bc6be), (char)(SplitMix64.getSeedInt() ^ 0x566bc611), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ac)))) {
                        return;
                    }
                    break;
                default:
                    TmxLog.infoPlain(LOG_TAG, StringDecoder.decodeTwo("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95baa), (char)(CharKeyC.getXorKey() ^ 0xd7fda8aa)) + eventType);
            }
            eventType = parser.next();
        }
    }

    /**
     * Reads all bytes from the specified InputStream.
     *
     * @return A byte[] of the bytes read, or null on failure.
     */
    public static byte[] readAllBytes(final InputStream in) {
        // Try-with-resources closes only the ByteArrayOutputStream. The input stream stays open
        // for the caller, and a null input is not checked here; readProfileText does that check.
        try (final ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            long readTotal = 0;
            // read may return fewer bytes than the buffer holds, so len, not data.length, is what
            // gets written and counted.
            final byte[] data = new byte[BUFFER_SIZE];
            int len;
            while (true) {
                // Read some bytes.
                len = in.read(data);
                if (len == -1) {
                    break;
                }
                out.write(data, 0, len);
                // Impose a maximum response size.
                readTotal += len;
                // The limit is checked after each write. A stream of exactly 1048576 bytes, for
                // example 256 full reads of 4096 bytes, reaches it and returns null, as does any
                // longer stream. One of 1048575 bytes stays below and is returned.
                if (readTotal >= MAX_RESPONSE_SIZE) {
                    TmxLog.LogDelegate.warn(LOG_TAG, StringDecoder.decodeThree("", (char)(CharKeyC.getXorKey() ^ 0xd7fda8d1), (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95bf7), (char)(CharKeyC.getXorKey() ^ 0xd7fda8ac)));
                    return null;
                }
            }
            // Reached only when the stream ends below the limit. An empty stream gives an empty
            // array, not null.
            return out.toByteArray();
        } catch (final IOException exc) {
            // Any IOException from read also yields null, so callers cannot tell a read failure
            // from an oversized stream by the return value.
            return null;
        }
    }

    /**
     * A null stream returns null without reading. Otherwise the bytes, or null from readAllBytes,
     * go to CipherUtils.decodeBytes with queryStr and salt, and its result is returned unchanged.
     */
    public static String readProfileText(final InputStream in, final String queryStr, final String salt) {
        if (in != null) {
            return CipherUtils.decodeBytes(readAllBytes(in), queryStr, salt);
        }
        return null;
    }

    /**
     * Decodes the profile from the stream, parses it and
     * records how long each step took.
     * @param in Inputstream containing the contents of
     * the profile.
     * @param queryStr Value passed on to the decoding.
     * @param salt Value passed on to the decoding.
     */
    public void loadProfile(final InputStream in, final String queryStr, final String salt) {
        // Read bytes from the InputStream and
        // decode them to a String.
        final String profileText;
        // The two nanoTime readings bracket both the read and the decode. Their difference, in
        // nanoseconds, is recorded even when the result is null.
        final long readStartTime = DeviceSettings.Clock.nanoTime();
        profileText = readProfileText(in, queryStr, salt);
        // The metric name is built at runtime by StringDecoder, like the element names.
        Metrics.getInstance().recordTiming(StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b97), (char)(SplitMix64.getSeedInt() ^ 0x566bc64a), (char)(SplitMix64.getSeedInt() ^ 0x566bc623)), DeviceSettings.Clock.nanoTime() - readStartTime);

        // Parse the decoded profile.
        if (profileText != null) {
            // The decoded text is turned back into UTF-8 bytes because parseXml accepts only a
            // stream.
            final ByteArrayInputStream in2 = new ByteArrayInputStream(profileText.getBytes(StandardCharsets.UTF_8));
            // The parse timing is recorded only when there was text to parse. A
            // NumberFormatException thrown from parseXml would leave this method before the timing
            // is recorded.
            final long parseStartTime = DeviceSettings.Clock.nanoTime();
            parseXml(in2);
            Metrics.getInstance().recordTiming(StringDecoder.decodeThree("", (char)(Xorshift1024Random.getSeedInt() ^ 0xb6e95b6e), (char)(SplitMix64.getSeedInt() ^ 0x566bc6a5), (char)(CharKeyC.getXorKey() ^ 0xd7fda8a8)), DeviceSettings.Clock.nanoTime() - parseStartTime);
        }
    }

}
