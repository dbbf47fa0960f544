/*
 * Implements several unrelated framework callbacks in one class with no instance fields: an SQLite
 * open-helper factory, a track renderer factory, an address-line validator, a normalized-cache
 * field merger for Market and Fixture reference lists, and image and memory cache hooks that do
 * nothing. The companion object holds static helpers that work on their arguments plus a few
 * static constants and formatters. They decide load-error retry delays and HTTP fallbacks, look up
 * lobby enums from strings, and convert strings and files into paths. They also pack a set of byte
 * strings into a flat int trie and map market fragments into grouped UI rows.
 */
package app.mapping3

import android.graphics.Bitmap
import androidx.datastore.core.CorruptionException
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.Loader
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.domain2.DateHeader
import app.domain2.DomainEventFixture
import app.domain2.FixtureCard
import app.fallback.RetryFallbacks
import app.form.errors.AddressFieldLengthInvalid
import app.form.errors.AddressLineEmpty
import app.form.errors.ValidationResult
import app.io.Buffer2
import app.io.ByteOptions
import app.io.Path
import app.loading.PaletteExtra
import app.state6.StateResult
import app.lobby.LobbyContract
import app.logging.Log2
import app.logging.Logger2
import app.logging.PlatformLog
import app.market.DomainMarketCategory
import app.marketui.GroupedMarket
import app.marketui.MarketGroup
import app.marketui.MarketItem
import app.marketui.MarketRow
import app.matchday.graphql.MarketFragment
import app.memorycache.BitmapMemoryCache
import app.memorycache.CachedBitmap
import app.paths.PathSupport
import app.range.RangeConstants
import app.schedule.GroupedItemsMapper
import app.sorting.MarketComparators
import app.storage.CorruptionFallback
import app.text.LabelFormatter
import app.tracks.MultiTrackRenderer
import app.tracks.OverAskData
import app.tracks.SingleTrackRenderer
import app.tracks.TrackRenderer
import app.tracks.TrackRendererFactory
import app.upstream.RendererContext
import app.upstream.RetryDelay
import coil.memory.MemoryCache
import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.FieldRecordMerger
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility
import com.pritebex.ballysports.casino.domain.contract.model.lobby.GameType
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.cyvatra.mappers.extensions.DomainMappingExtensionsKt
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import imagecache.KeyUpdater
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import kotlin.text.StringsKt
import okio.ByteString
import validation.Validator

class LobbyDataMapper : KeyUpdater, SupportSQLiteOpenHelper.Factory, FieldRecordMerger.FieldMerger,
    GroupedItemsMapper, TrackRendererFactory, LobbyContract, Validator, CorruptionFallback, BitmapMemoryCache {

    constructor()

    constructor(i: Int)

    fun logMessage(message: String) {
        val logger = PlatformLog.instance
        // Logs through the shared PlatformLog instance; the local copy of it is not used.
        PlatformLog.instance.log(message)
    }

    /**
     * Input 7 maps to 6; every other value, including negatives, maps to 3.
     */
    fun mapTrackType(i: Int): Int = if (i == 7) 6 else 3

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Builds a framework-backed helper from the configuration's context, name and callback,
        // passing false for both trailing flags.
        return FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, false, false)
    }

    /**
     * Returns an array the same length as definitions, so slot i always matches definition i.
     */
    override fun createTrackRenderers(definitions: Array<OverAskData?>, context: RendererContext): Array<TrackRenderer?> {
        // Checkpoints are computed once for the whole definition array, and only multi-track
        // renderers take the entry at their own index.
        val checkpoints = MultiTrackRenderer.buildCheckpoints(definitions)
        val renderers = arrayOfNulls<TrackRenderer>(definitions.size)
        for (i in definitions.indices) {
            // A null definition or one with no tracks leaves a null slot rather than shrinking the
            // result.
            val definition = definitions[i] ?: continue
            val tracks = definition.tracks
            if (tracks.isEmpty()) continue

            // A definition with exactly one track gets a single-track renderer; two or more get a
            // multi-track renderer built with fixed numeric tuning values and the shared clock.
            val renderer = if (tracks.size == 1) {
                SingleTrackRenderer(tracks[0], definition.type, definition.group)
            } else {
                MultiTrackRenderer(
                    definition.group, tracks, definition.type, context, 10000,
                    25000L, 25000L, 1279, 719,
                    0.7f, 0.75f, checkpoints[i], PaletteExtra.clock
                )
            }
            renderers[i] = renderer
        }
        return renderers
    }

    override fun validate(s: String?): ValidationResult? {
        // Null and the empty string both give the same empty-line result before any length check.
        if (s == null || s.length == 0) return AddressLineEmpty()
        val lengthRange = RangeConstants.lengthRange
        // Returns null when the length falls inside the inclusive range from RangeConstants. For a
        // range of 1..35, a 35-character line passes and a 36-character line gets the length
        // error.
        return if (s.length in lengthRange.first..lengthRange.last) null else AddressFieldLengthInvalid()
    }

    // Keeps the incoming references and appends existing ones whose key is not among them.
    override fun mergeFields(
        existing: FieldRecordMerger.FieldInfo,
        incoming: FieldRecordMerger.FieldInfo
    ): FieldRecordMerger.FieldInfo {
        // Only fields tagged "Market" or "Fixture" are merged; any other field returns the
        // incoming value unchanged. For example, existing [A, B] and incoming [B, C] give [B, C,
        // A], compared by cache key string.
        var result = incoming
        val metadata = existing.metadata
        val name = metadata["name"]
        val storedName = metadata["name"]
        val incomingValue = incoming.value
        val existingValue = existing.value

        if (name == "Market" && storedName == "Market") {
            try {
                val existingKeys = existingValue as List<CacheKey>
                val incomingKeys = incomingValue as List<CacheKey>
                val merged = incomingKeys.toMutableList()
                for (cacheKey in existingKeys) {
                    if (incomingKeys.any { it.key == cacheKey.key }) continue
                    merged.add(cacheKey)
                }
                // The merged info carries fresh metadata with only the name entry, so other
                // metadata keys from either side are not kept.
                result = FieldRecordMerger.FieldInfo(merged, mapOf("name" to "Market"))
            } catch (e: Exception) {
            }
        } else if (name == "Fixture" && storedName == "Fixture") {
            try {
                val existingKeys = existingValue as List<CacheKey>
                val incomingKeys = incomingValue as List<CacheKey>
                val merged = incomingKeys.toMutableList()
                for (cacheKey in existingKeys) {
                    if (incomingKeys.any { it.key == cacheKey.key }) continue
                    merged.add(cacheKey)
                }
                result = FieldRecordMerger.FieldInfo(merged, mapOf("name" to "Fixture"))
            } catch (e: Exception) {
                // The Fixture branch logs under the "FuturesMerger" tag on failure, while the
                // Market branch fails silently.
                Logger2.forest.tag("FuturesMerger")
                Log2.logError()
            }
        }
        return result
    }

    /**
     * Memory trimming is a no-op because this cache stores nothing.
     */
    override fun trimMemory(level: Int) {}

    /**
     * Every lookup misses, so callers always fall back to loading the bitmap.
     */
    override fun get(key: MemoryCache.Key): CachedBitmap? = null

    /**
     * Rethrows the corruption error instead of supplying a replacement value, so the read fails.
     */
    override fun handleCorruption(exception: CorruptionException): Any = throw exception

    /**
     * Adds nothing to the digest, so key hashing is not affected by this updater.
     */
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {}

    /**
     * Discards the bitmap; together with get, this makes the memory cache a pass-through.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}

    /**
     * Helpers here are exposed as static methods for Java callers through JvmStatic.
     */
    companion object {
        // -9223372036854775807L marks an unset delay: the error is not retried.
        @JvmStatic
        fun getRetryDelayMs(errorInfo: StateResult): Long {
            // Parse errors, missing files, blocked cleartext traffic and unexpected loader
            // failures are treated as permanent and are not retried.
            val error = errorInfo.exception as IOException?
            if (error is ParserException || error is FileNotFoundException ||
                error is HttpDataSource.CleartextNotPermittedException || error is Loader.UnexpectedLoaderException
            ) return -9223372036854775807L

            // Walks the whole cause chain, so an out-of-range DataSourceException wrapped inside
            // another exception still stops retries.
            var cur: Throwable? = error
            while (cur != null) {
                if (cur is DataSourceException && cur.reason == DataSourceException.POSITION_OUT_OF_RANGE)
                    return -9223372036854775807L
                cur = cur.cause
            }
            // The delay grows by one second per earlier failure and is capped at five seconds.
            // Error count 1 gives 0 ms, 3 gives 2000 ms, and 7 gives min(6000, 5000) = 5000 ms.
            return minOf((errorInfo.errorCount - 1) * 1000, 5000).toLong()
        }

        @JvmStatic
        fun retryForHttpError(fallbacks: RetryFallbacks, errorInfo: StateResult): RetryDelay? {
            // Only invalid HTTP response codes qualify; any other error, including null, returns
            // null.
            val error = errorInfo.exception as IOException?
            if (error !is HttpDataSource.InvalidResponseCodeException) return null
            // Fallback 1 is preferred with a 300000 ms delay and fallback 2 is next with 60000 ms.
            // If neither is available, or the code is not one of the listed six, no fallback is
            // chosen.
            return when (error.responseCode) {
                403, 404, 410, 416, 500, 503 -> {
                    when {
                        fallbacks.isAvailable(1) -> RetryDelay(1, 300000L)
                        fallbacks.isAvailable(2) -> RetryDelay(2, 60000L)
                        else -> null
                    }
                }
                else -> null
            }
        }

        /**
         * Takes the first entry whose value equals the string; a null or unmatched string gives
         * UNKNOWN.
         */
        @JvmStatic
        fun findGameType(s: String?): GameType =
            GameType.entries.firstOrNull { it.value == s } ?: GameType.UNKNOWN

        /**
         * Any string that matches no entry value maps to INVISIBLE.
         */
        @JvmStatic
        fun findSectionVisibility(visibility: String): SectionVisibility =
            SectionVisibility.entries.firstOrNull { it.value == visibility } ?: SectionVisibility.INVISIBLE

        @JvmStatic
        fun resolveLayoutVisibility(layoutTypes: List<String>): LayoutVisibility {
            // An empty list and a list with neither flag both end up INVISIBLE. For example,
            // ["showWhenLoggedOut", "x"] gives LOGGED_OUT.
            if (layoutTypes.isEmpty()) return LayoutVisibility.INVISIBLE
            return when {
                "showWhenLoggedIn" in layoutTypes && "showWhenLoggedOut" in layoutTypes -> LayoutVisibility.ALWAYS
                "showWhenLoggedIn" in layoutTypes -> LayoutVisibility.LOGGED_IN
                "showWhenLoggedOut" in layoutTypes -> LayoutVisibility.LOGGED_OUT
                else -> LayoutVisibility.INVISIBLE
            }
        }

        /**
         * Converts the file's string form without normalizing it.
         */
        @JvmStatic
        fun fileToPath(file: File): Path = toPath(file.toString(), false)

        @JvmStatic
        fun toPath(s: String, normalize: Boolean): Path {
            // The string is written into a buffer as UTF-8 and parsed there, so the conversion
            // works on bytes rather than chars.
            val buffer = Buffer2()
            buffer.writeUtf8(s)
            return PathSupport.toPath(buffer, normalize)
        }

        // Looks at the last segment of the path only.
        @JvmStatic
        fun isRelative(path: Path): Boolean {
            // Uses the bytes after the last primary separator, or after the last secondary
            // separator if no primary one exists.
            var bytes = path.bytes
            var lastSeparator = ByteString.k(bytes, PathSupport.primarySeparator)
            if (lastSeparator == -1) {
                lastSeparator = ByteString.k(bytes, PathSupport.secondarySeparator)
            }
            if (lastSeparator != -1) {
                bytes = bytes.substring(lastSeparator + 1)
            } else if (path.volumeLetter() != null && bytes.size == 2) {
                bytes = ByteString.EMPTY
            }
            return !StringsKt.f(bytes.q())
        }

        @JvmStatic
        fun buildOptions(vararg byteStrings: ByteString): ByteOptions {
            // With no options, the trie is just a one-node array {0, -1} and nothing can match.
            if (byteStrings.isEmpty()) {
                return ByteOptions(arrayOf<ByteString>(), intArrayOf(0, -1))
            }
            // Options are sorted so shared prefixes sit next to each other. The indexes list maps
            // each sorted position back to the caller's original position.
            val list = byteStrings.toMutableList()
            list.sort()
            val indexes = ArrayList<Int>(list.size)
            for (i in 0 until list.size) {
                indexes.add(-1)
            }
            byteStrings.forEachIndexed { index, byteString ->
                indexes[list.binarySearch(byteString)] = index
            }
            // After sorting, an empty string would be first, so checking list[0] is enough to
            // reject it everywhere.
            require(list[0].size > 0) { "the empty byte string is not a supported option" }

            // Drop options that can never match because an earlier option is their prefix.
            var a = 0
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val byteString = list[b]
                    if (!byteString.startsWith(prefix)) break
                    require(byteString.size != prefix.size) { "duplicate option: $byteString" }
                    // The longer option is dropped only when its prefix was listed earlier by the
                    // caller. Options ("ab", "abc") drop "abc", but ("abc", "ab") keep both. Equal
                    // strings are adjacent after sorting and fail the size check as duplicates.
                    if (indexes[b] > indexes[a]) {
                        list.removeAt(b)
                        indexes.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }

            val trieBytes = Buffer2()
            buildTrieRecursive(0L, trieBytes, 0, list, 0, list.size, indexes)
            // The buffer holds 4-byte ints, so its byte size divided by 4 gives the trie length.
            val trie = IntArray((trieBytes.size / 4).toInt())
            for (i in trie.indices) {
                trie[i] = trieBytes.readInt()
            }
            // The returned options keep the caller's original order, which the leaf indexes in the
            // trie point back into.
            return ByteOptions(byteStrings.copyOf() as Array<ByteString>, trie)
        }

        // Writes the trie node for list[fromIndex until toIndex] at the given byte depth into buffer.
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            buffer: Buffer2,
            depth: Int,
            list: List<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // The range must be non-empty, and every option in it must be at least depth bytes
            // long.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(list[i].size >= depth)
            }
            var from = fromIndex
            var first = list[from]
            val last = list[toIndex - 1]
            var prefixIndex = -1
            // An option that ends exactly at this depth becomes the node's prefix match and is
            // removed from the range being split.
            if (depth == first.size) {
                prefixIndex = indexes[from]
                from++
                first = list[from]
            }

            // Different first and last bytes mean the range branches here and gets a select node:
            // count, prefix index, sorted distinct bytes, then one entry per byte. For "abc",
            // "abd", "b" at depth 0, this writes 2, -1, 97, 98 and then the entries.
            if (first[depth] != last[depth]) {
                var choiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (list[i - 1][depth] != list[i][depth]) {
                        choiceCount++
                    }
                }
                // Child offsets are counted in ints from the trie start: the nodes written so far,
                // this node's base offset, the 2 header ints, and a byte and an entry for each
                // choice. For the example above this is 0 + 0 + 2 + 4 = 6.
                val childNodesOffset = buffer.size / 4 + nodeOffset + 2 + choiceCount * 2
                buffer.writeInt(choiceCount)
                buffer.writeInt(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = list[i][depth]
                    if (i == from || rangeByte != list[i - 1][depth]) {
                        buffer.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Buffer2()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = list[rangeStart][depth]
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != list[i][depth]) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A single option that ends right after this byte is stored directly as its
                    // non-negative original index. Otherwise a negated child offset is stored, so
                    // readers can tell the two apart by sign.
                    if (rangeStart + 1 == rangeEnd && depth + 1 == list[rangeStart].size) {
                        buffer.writeInt(indexes[rangeStart])
                    } else {
                        buffer.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(childNodesOffset, childNodes, depth + 1, list, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // Children are buffered separately and appended after the whole node, which is why
                // their offsets start past this node's entries.
                buffer.writeAll(childNodes)
            } else {
                // When all options share the byte at this depth, a scan node is written: the
                // negated count of shared bytes, the prefix index, the shared bytes, then one
                // entry.
                var scanByteCount = 0
                for (i in depth until minOf(first.size, last.size)) {
                    if (first[i] != last[i]) break
                    scanByteCount++
                }
                // Past the header and scanned bytes, the single extra int is the one entry that
                // follows them.
                val childNodesOffset = buffer.size / 4 + nodeOffset + 2 + scanByteCount + 1L
                buffer.writeInt(-scanByteCount)
                buffer.writeInt(prefixIndex)
                val end = scanByteCount + depth
                for (i in depth until end) {
                    buffer.writeInt(first[i].toInt() and 0xff)
                }
                // Only one option left means the scan must reach its exact end, and its index is
                // the leaf entry.
                if (from + 1 == toIndex) {
                    check(end == list[from].size)
                    buffer.writeInt(indexes[from])
                } else {
                    val childNodes = Buffer2()
                    buffer.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                    buildTrieRecursive(childNodesOffset, childNodes, end, list, from, toIndex, indexes)
                    buffer.writeAll(childNodes)
                }
            }
        }

        /**
         * A null id list keeps all markets. A null market list always gives an empty result, and
         * membership uses equals on each market id.
         */
        @JvmStatic
        fun filterByIds(ids: List<Any?>?, markets: List<MarketItem>?): List<MarketItem> =
            if (ids == null) markets ?: emptyList()
            else markets?.toMutableList()?.filter { it.marketId() in ids } ?: emptyList()

        @JvmStatic
        fun filterInEventCombinable(list: List<MarketItem>?): List<MarketItem> =
            list?.toMutableList()?.filter { DomainMarketTag.IN_EVENT_COMBINABLE in it.tags() } ?: emptyList()

        @JvmStatic
        fun buildMarketGroups(
            type: DomainMarketType, markets: List<MarketFragment?>, status: FixtureStatus?
        ): List<MarketGroup> {
            // A list containing only nulls is treated as empty and yields no groups.
            if (markets.filterNotNull().isEmpty()) return emptyList()
            val groups = ArrayList<MarketGroup>()
            @Suppress("UNCHECKED_CAST")
            val byKey = com.bumptech.glide.f_2.e0(markets.filterNotNull()) as Map<String, List<MarketFragment>>
            for ((key, value) in byKey) {
                // The group description comes from the first market and falls back to its template
                // name.
                val description = value.firstOrNull()?.description ?: value.firstOrNull()?.specifier?.templateName
                val rows = ArrayList<MarketRow>()
                // Tag names are matched to DomainMarketTag ignoring case, and unknown names are
                // dropped.
                val tags = value.firstOrNull()?.tags?.mapNotNull { tag ->
                    if (tag == null) null
                    else DomainMarketTag.values().firstOrNull { it.name.equals(tag.name, ignoreCase = true) }
                }
                for (market in value.sortedWith(MarketComparators(11))) {
                    val selections = market.selections.filterNotNull().sortedWith(MarketComparators(12)).map { selection ->
                        val label = when (selection.type.ordinal) {
                            3, 29 -> selection.participant?.name ?: selection.name
                            14 -> LabelFormatter.format("DRAW")
                            else -> null
                        }
                        DomainMappingExtensionsKt.toDomainSelection(
                            selection, market.marketId, market.fixtureId, status, market.marketStatus, label,
                            market.displayOrder, null, null, 448
                        )
                    }
                    val handicap = market.specifier.handicap
                    val title = if (handicap != null) {
                        val away = market.selections.firstOrNull { it?.type == SelectionType.AWAY }
                        val home = market.selections.firstOrNull { it?.type == SelectionType.HOME }
                        val awayName = away?.participant?.name ?: away?.name
                        val homeName = home?.participant?.name ?: home?.name
                        // A negative handicap credits the away side and any other value credits
                        // the home side, with the fraction truncated. For example, -1.5 gives the
                        // away name plus "+1" and 2.0 gives the home name plus "+2".
                        if (handicap < 0.0) "$awayName +${Math.abs(handicap).toInt()}"
                        else "$homeName +${handicap.toInt()}"
                    } else {
                        null
                    }
                    rows.add(MarketRow(type, null, null, title, null, selections, 22))
                }
                val first = value.firstOrNull()
                val templateId = first?.specifier?.templateId
                val typeId = first?.typeId
                groups.add(
                    MarketGroup(
                        tags ?: emptyList(), description ?: "", key, typeId ?: "", templateId ?: "",
                        emptyList(), rows
                    )
                )
            }
            return groups
        }

        @JvmStatic
        fun buildGroupedMarkets(status: FixtureStatus?, markets: ArrayList<MarketFragment>): ArrayList<GroupedMarket>? {
            val list = ArrayList<GroupedMarket>()
            @Suppress("UNCHECKED_CAST")
            val byKey = com.bumptech.glide.f_2.e0(markets) as Map<String, List<MarketFragment>>
            for (entry in byKey.entries) {
                val value = entry.value
                val rows = ArrayList<MarketRow>()
                // Unlike buildMarketGroups, null selections are kept as null entries, so the row
                // keeps its original length and order.
                for (market in value.sortedWith(MarketComparators(3))) {
                    // The row title is the first participant name found among the selections, or
                    // null if none has one.
                    val title = market.selections.firstNotNullOfOrNull { it?.participant?.name }
                    val selections = market.selections.map { selection ->
                        if (selection != null) {
                            DomainMappingExtensionsKt.toDomainSelection(
                                selection, market.marketId, market.fixtureId, status, market.marketStatus, null,
                                market.displayOrder, null, selection.name, 208
                            )
                        } else {
                            null
                        }
                    }
                    rows.add(MarketRow(DomainMarketType.HEAD_TO_HEAD, null, null, title, null, selections, 22))
                }
                val first = value.firstOrNull()
                val grouped = if (first == null) {
                    null
                } else {
                    // Tags are collected from every market in the group, not just the first, so
                    // the same tag can appear more than once.
                    val tags = value.flatMap { it.tags }.mapNotNull { tag ->
                        if (tag == null) null
                        else DomainMarketTag.values().firstOrNull { it.name.equals(tag.name, ignoreCase = true) }
                    }
                    val templateId = first.specifier.templateId
                    val description = first.description
                    val name = description ?: ""
                    val typeId = first.typeId
                    val typeKey = typeId ?: ""
                    val descriptionKey = description ?: ""
                    // The id joins the type id and description with spaces removed. For example,
                    // "t1" and "Match Winner" give "t1-MatchWinner".
                    val id = "$typeKey-$descriptionKey".replace(" ", "")
                    GroupedMarket(name, id, typeId, templateId, tags, rows)
                }
                if (grouped != null) {
                    list.add(grouped)
                }
            }
            // Returns null rather than an empty list when no group was built.
            return if (list.isEmpty()) null else list
        }
    }
}
