/*
 * Gathers unrelated helpers in the companion object of an abstract class whose instance members
 * are open, message, failure and closing callbacks. The helpers cover fixed-width integer packing
 * in either byte order, lenient JSON field reads, Compose helpers for text, paragraphs, rectangles
 * and borders, private-key and digest identifier mapping, registration field setup, and finding an
 * activity's parent through the manifest. Few helpers call each other: the long readers and
 * writers build on the int ones, and both parent-intent lookups go through getParentActivityName.
 * The only state kept across calls is the feature-flag instance that getInstance stores.
 */
package app.ui.base

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.SpecialEffectsController.Operation.State
import betvalidation.BetValidationResult
import betvalidation.ValidationError
import com.pritebex.ballysports.R
import com.pritebex.ballysports.config.ConfigManager
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationLine1Item
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.bumptech.glide.c_2
import com.fullstory.FS
import com.google.common.collect.ImmutableMap
import configsource.ConfigSource
import app.featureflags.LaunchDarklyFeatureFlags
import app.registration.items.AccountRegistrationEmailItem
import app.registration.items.AddressRegistrationCityItem
import app.registration.items.AddressRegistrationLine2Item
import app.registration.items.AddressRegistrationStateItem
import app.registration.items.AddressRegistrationZipCodeItem
import app.registration.items.PersonalRegistrationDOBItem
import app.registration.items.PersonalRegistrationFirstNameItem
import app.registration.items.PersonalRegistrationLastNameItem
import app.registration.items.PersonalRegistrationMiddleNameItem
import app.registration.items.PersonalRegistrationPhoneNumberItem
import app.registration.items.ReviewRegistrationWithIdSSNItem
import app.locale3.ErrorMessageLocale
import navigator.AppNavigation
import okhttp3.Response
import okio.ByteString
import org.bouncycastle.crypto.digests.SHA256Digest
import org.json.JSONObject
import java.io.IOException

/**
 * Subclasses must implement the four abstract callbacks; the binary-message and closing callbacks
 * may be overridden and do nothing by default.
 */
abstract class AppUtils {
    /**
     * Every helper lives here so callers use it through the class name, with no instance and no
     * per-instance state.
     */
    companion object {

        @Composable
        fun resolveText(text: com.pritebex.ballysports.models.domain.Text?): String? {
            // Non-empty inline text wins; an empty or null string falls through to the resource
            // id, which goes to c_2.j0, and a null text or null id gives null.
            val inline = text?.text?.takeIf { it.isNotEmpty() } ?: return text?.resId?.let {
                c_2.j0(it)
            }
            return inline
        }

        fun optStringValue(name: String, obj: JSONObject): String? {
            // A missing key makes opt return null, so it maps to null; other values are
            // stringified, e.g. the number 5 becomes "5", and JSONObject.NULL becomes the text
            // "null".
            return when (val opt = obj.opt(name)) {
                is String -> opt
                null -> null
                else -> opt.toString()
            }
        }

        fun asn1TagLabel(tagType: Int, tagNo: Int): String {
            // The values match the ASN.1 tag class bits: 64 application, 128 context-specific, 192
            // private. Any other value, including combined bits, is labelled universal, e.g. (128,
            // 3) gives "[CONTEXT 3]" and (0, 16) gives "[UNIVERSAL 16]".
            val prefix = when (tagType) {
                64 -> "[APPLICATION "
                128 -> "[CONTEXT "
                192 -> "[PRIVATE "
                else -> "[UNIVERSAL "
            }
            return prefix + tagNo + "]"
        }

        /**
         * Writes the most significant byte first into offset..offset+3, e.g. 0x01020304 gives 01
         * 02 03 04; toByte keeps only the low 8 bits of each shifted value, and an out-of-range
         * offset throws.
         */
        fun writeIntBigEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        /**
         * Reverse order of writeIntBigEndian: 0x01020304 gives 04 03 02 01 starting at offset.
         */
        fun writeIntLittleEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        fun isMediaStoreUri(uri: Uri?): Boolean {
            // Both the content scheme and the MediaStore authority must match; a file URI or a
            // content URI from another provider gives false, and null gives false.
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
        }

        fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
            // Masking with 255 undoes the sign extension of toInt, and the infix calls run left to
            // right, so the mask applies before the shift. The top byte needs no mask because shl
            // 24 pushes the extended bits out, e.g. FF 00 00 80 reads as 0x800000FF, a negative
            // int.
            val b0 = bytes[offset].toInt() and 255
            val b1 = bytes[offset + 1].toInt() and 255 shl 8
            val b2 = bytes[offset + 2].toInt() and 255 shl 16
            val b3 = bytes[offset + 3].toInt() shl 24
            return b3 or (b2 or (b1 or b0))
        }

        fun readLongLittleEndian(offset: Int, bytes: ByteArray): Long {
            val low = readIntLittleEndian(offset, bytes)
            // Both halves are masked to 32 bits so a negative low int does not fill the high word
            // with ones, e.g. bytes FF FF FF FF 00 00 00 00 read as 4294967295, not -1.
            return (readIntLittleEndian(offset + 4, bytes).toLong() and 0xFFFFFFFFL shl 32) or (low.toLong() and 0xFFFFFFFFL)
        }

        fun writeLongBigEndian(value: Long, bytes: ByteArray, offset: Int) {
            // The high half goes to offset and the low half to offset + 4, so eight bytes from
            // offset must exist.
            writeIntBigEndian(bytes, (value ushr 32).toInt(), offset)
            writeIntBigEndian(bytes, (value and 4294967295L).toInt(), offset + 4)
        }

        fun createParcelableIntState(initialValue: Int): ParcelableSnapshotMutableIntState {
            return ParcelableSnapshotMutableIntState(initialValue)
        }

        fun navigateToWebRoute(
            nav: AppNavigation,
            route: WebRoute,
            title: s3.z_2?,
            flags: Int
        ) {
            // Bit 2 of flags drops the title and passes null, e.g. flags 3 sends no title while
            // flags 1 keeps it; the page variety is always DEFAULT.
            nav.openWebPage(if (flags and 2 != 0) null else title,
                WebPageVariety.DEFAULT,
                route
            )
        }

        fun applyConfigValue(config: ConfigSource, value: String) {
            (config as ConfigManager).applyValue(value, true)
        }

        @Composable
        fun rememberPluginComponent(block: @Composable Ol.b_2.() -> Unit): Ol.b_2 {
            // A fresh component is built and the block run on every composition, while remember
            // hands back the instance from the first composition, so later builds do not replace
            // it.
            val component = Ol.b_2(mutableListOf())
            component.block()
            return remember { component }
        }

        @Composable
        fun currentResources(): Resources {
            // Reading the configuration local makes callers observe configuration changes.
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        fun pushIntArgument(operations: p0.I_2, index: Int, value: Int) {
            // Each index owns one bit of the Int mask, so indices 0 to 31 are usable; the check
            // throws IllegalStateException when the same index is pushed twice before the bits in
            // operations.g are cleared.
            val mask = 1 shl index
            val pushed = operations.g
            check(pushed and mask == 0) { "Already pushed argument " + operations.f().b(index) }
            operations.g = mask or pushed
            // The slot is computed from operations.d minus f().a plus the index, so the value
            // lands relative to that base position in operations.c.
            operations.c[operations.d - operations.f().a + index] = value
        }

        fun pushObjectArgument(operations: p0.I_2, index: Int, value: Any?) {
            // Same scheme as pushIntArgument, but object arguments track their bits in
            // operations.h and are stored in operations.e.
            val mask = 1 shl index
            val pushed = operations.h
            check(pushed and mask == 0) { "Already pushed argument " + operations.f().c(index) }
            operations.h = mask or pushed
            operations.e[operations.f - operations.f().b + index] = value
        }

        /**
         * Appends the pattern from [start] up to its first unescaped "{}" with [arg] in its place and
         * returns the index after the placeholder, or the pattern length when no placeholder is left.
         * An escaped "\{}" is copied as a literal "{}".
         */
        fun appendWithPlaceholder(builder: StringBuilder, start: Int, pattern: String, arg: Any?): Int {
            var index = start
            // Example: pattern "a\{}b{}c", start 0, arg 7 appends "a{}b7" and returns 7, leaving
            // "c" for the next call.
            while (index < pattern.length) {
                val placeholder = pattern.indexOf("{}", index)
                if (placeholder < 0) {
                    builder.append(pattern.substring(index))
                    return pattern.length
                }
                // A backslash right before the braces marks an escape: the backslash is dropped,
                // the braces are copied as text, and scanning resumes after them. A placeholder at
                // index 0 has no preceding character and is never escaped.
                if (placeholder > 0 && pattern[placeholder - 1] == '\\') {
                    builder.append(pattern.substring(index, placeholder - 1))
                    index = placeholder + 2
                    builder.append(pattern.substring(placeholder, index))
                    continue
                }
                builder.append(pattern.substring(index, placeholder))
                // A null argument fills the placeholder with nothing rather than the text "null".
                builder.append(arg?.toString() ?: "")
                return placeholder + 2
            }
            return pattern.length
        }

        fun createParagraph(
            text: String,
            style: X0.w_2,
            constraints: Long,
            density: k1.b_2,
            fontFamilyResolver: c1.i_2,
            spanStyles: List<*>,
            maxLines: Int,
            defaults: Int
        ): androidx.compose.ui.text.a_2 {
            // Bit 0x20 selects the default span styles, bit 0x80 the default line count.
            val spans = if (defaults and 0x20 != 0) emptyList<Any>() else spanStyles
            // Placeholders are always empty, whatever the flags.
            val placeholders = emptyList<Any>()
            // Example: defaults 0xA0 sets both bits, so the span list passed in is ignored and
            // lines are unlimited; defaults 0 uses spanStyles and maxLines as given.
            val lines = if (defaults and 0x80 != 0) Int.MAX_VALUE else maxLines
            return androidx.compose.ui.text.a_2(
                androidx.compose.ui.text.platform.a_2(style, fontFamilyResolver, density, text, spans, placeholders),
                lines,
                false,
                constraints
            )
        }

        fun rectOf(offset: Long, size: Long): Rect {
            // The offset and size arrive as packed Longs. Left and top come from offset through
            // D0.c_2.d and D0.c_2.e, and right and bottom add the two values D0.e_2 reads from
            // size to them.
            val left = D0.c_2.d(offset)
            val top = D0.c_2.e(offset)
            val right = D0.e_2.d(size) + D0.c_2.d(offset)
            val bottom = D0.e_2.b(size) + D0.c_2.e(offset)
            return Rect(left, top, right, bottom)
        }

        @Composable
        fun Spacing(size: Float) {
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.s_2.f(z0.j_2.b, size))
        }

        @Composable
        fun animateBorderAsState(
            enabled: Boolean,
            isError: Boolean,
            interactionSource: X.k_2,
            colors: app.flow.M_2,
            focusedThickness: Float,
            unfocusedThickness: Float
        ): o0.W_2 {
            // Focus is read from the interaction source on each composition, so a change in focus
            // picks a new target thickness.
            val focused = androidx.compose.foundation.interaction.a_2.a(interactionSource)
            val indicatorColor = colors.g(enabled, isError, interactionSource)
            val targetThickness = if (focused.value) focusedThickness else unfocusedThickness
            // Only an enabled field goes through androidx.compose.animation.core.b_2.a with
            // T.a_2.j(150); a disabled field stays at the unfocused thickness even while focused.
            val thickness = if (enabled) {
                androidx.compose.animation.core.b_2.a(targetThickness, T.a_2.j(150))
            } else {
                com.bumptech.glide.f_2.H0(k1.e_2(unfocusedThickness))
            }
            return com.bumptech.glide.f_2.H0(
                U.e_2(thickness.value.b, E0.W_2(indicatorColor.value.a))
            )
        }

        fun isEmojiCompatEnabled(style: X0.w_2): Boolean {
            // A null paragraph style or a null match returns true; the result is false only when
            // the match's a equals 1.
            val paragraphStyle = style.c?.b
            val emojiMatch = if (paragraphStyle != null) X0.e_2(paragraphStyle.b) else null
            return !(emojiMatch != null && emojiMatch.a == 1)
        }

        fun operationStateOf(view: View): State {
            // A VISIBLE view with alpha exactly 0 counts as INVISIBLE, e.g. alpha 0.0 gives
            // INVISIBLE while 0.01 stays VISIBLE.
            if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                return State.INVISIBLE
            }
            // Any visibility other than the three view constants throws IllegalArgumentException.
            return when (val visibility = view.visibility) {
                View.VISIBLE -> State.VISIBLE
                View.INVISIBLE -> State.INVISIBLE
                View.GONE -> State.GONE
                else -> throw IllegalArgumentException("Unknown visibility $visibility")
            }
        }

        suspend fun awaitAllDeferred(collection: Collection<app.compose.runtime.H_2<*>>): Any? {
            // An empty collection returns an empty list at once, without calling cm.e_2.
            if (collection.isEmpty()) {
                return emptyList<Any>()
            }
            // The elements are copied into an array for cm.e_2, and the suspending a() call
            // decides the returned value.
            return cm.e_2(collection.toTypedArray()).a()
        }

        fun readIntBigEndian(offset: Int, bytes: ByteArray): Int {
            // The first byte is left unmasked since shl 24 discards its sign bits, e.g. 80 00 00
            // 01 reads as 0x80000001, a negative int.
            val b0 = bytes[offset].toInt() shl 24
            val b1 = bytes[offset + 1].toInt() and 255 shl 16
            val b2 = bytes[offset + 2].toInt() and 255 shl 8
            val b3 = bytes[offset + 3].toInt() and 255
            return b3 or (b2 or (b1 or b0))
        }

        fun buildRequestRecord(
            clearKey: x2.m_2,
            idHeader: String,
            info: x2.j_2,
            category: Int,
            metadata: ImmutableMap<*, *>?
        ): r2.i_2 {
            val record = r2.h_2()
            // The record's identifier combines idHeader with info.c through c_2.d0 before the
            // remaining fields are copied.
            record.a = c_2.d0(idHeader, info.c)
            record.f = info.a
            record.g = info.b
            var mediaType = clearKey.k()
            // When clearKey.k() has no media type, it is derived from the first entry of
            // clearKey.b, so that list must not be empty in that case.
            if (mediaType == null) {
                mediaType = info.b(clearKey.b[0].a).toString()
            }
            record.d(mediaType)
            record.b(category)
            record.c(metadata)
            return record.a()
        }

        fun rectContainsPoint(rect: Rect, x: Float, y: Float): Boolean {
            // All four edges are inclusive, e.g. (10, 5) lies in Rect(0, 0, 10, 10); a rect with
            // left above right contains no point.
            return x in rect.left..rect.right && y in rect.top..rect.bottom
        }

        fun buildFieldValidators(
            errorMessageLocale: ErrorMessageLocale,
            firstNameHint: List<*>?,
            lastNameHint: List<*>?,
            middleNameHint: List<*>?,
            emailHint: List<*>?,
            items: List<String>
        ): LinkedHashMap<Any, Any> {
            val result = LinkedHashMap<Any, Any>()
            // Ids are matched exactly and unknown ids are skipped. The map keeps first-insertion
            // order, and keys shared by two ids take the later value in the earlier slot, e.g.
            // ["city", "zipCode", "postalCode"] yields two entries whose zip item uses
            // Country.CANADA.
            for (id in items) {
                when (id) {
                    "firstName" -> result[InputFieldType.FIRST_NAME] = PersonalRegistrationFirstNameItem(firstNameHint)
                    "lastName" -> result[InputFieldType.LAST_NAME] = PersonalRegistrationLastNameItem(lastNameHint)
                    "middleName" -> result[InputFieldType.MIDDLE_NAME] = PersonalRegistrationMiddleNameItem(middleNameHint)
                    "emailAddress" -> result[InputFieldType.EMAIL] = AccountRegistrationEmailItem(emailHint)
                    "phoneNumber" -> result[InputFieldType.PHONE] = PersonalRegistrationPhoneNumberItem()
                    "dateOfBirth" -> result[InputFieldType.DATE_OF_BIRTH] = PersonalRegistrationDOBItem(errorMessageLocale)
                    "addressLine1" -> result[InputFieldType.ADDRESS_LINE_1] = AddressRegistrationLine1Item()
                    "addressLine2" -> result[InputFieldType.ADDRESS_LINE_2] = AddressRegistrationLine2Item()
                    "city" -> result[InputFieldType.ADDRESS_CITY] = AddressRegistrationCityItem()
                    "state" -> result[InputFieldType.ADDRESS_STATE] = AddressRegistrationStateItem(Country.USA)
                    "zipCode" -> result[InputFieldType.ADDRESS_ZIP_CODE] = AddressRegistrationZipCodeItem(Country.USA, errorMessageLocale)
                    "postalCode" -> result[InputFieldType.ADDRESS_ZIP_CODE] = AddressRegistrationZipCodeItem(Country.CANADA, errorMessageLocale)
                    "province" -> result[InputFieldType.ADDRESS_STATE] = AddressRegistrationStateItem(Country.CANADA)
                    "socialSecurityNumber" -> result[InputFieldType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD] = ReviewRegistrationWithIdSSNItem()
                }
            }
            return result
        }

        fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): ak.q_2 {
            // ImageReader.newInstance rejects a width, height or maxImages below 1 with
            // IllegalArgumentException.
            return ak.q_2(ImageReader.newInstance(width, height, format, maxImages))
        }

        @Throws(IOException::class)
        fun toKeyInfo(privateKey: androidx.camera.extensions.internal.sessionprocessor.d_2): Km.b_2 {
            // Key types are tried in a fixed order and the first match returns; anything not
            // matched before the Um.c_2 check ends in IOException.
            if (privateKey is Wm.b_2) {
                val algorithm = Zm.d_2.d(privateKey.b)
                val keyBytes = hn.a_2.f(privateKey.c)
                return Km.b_2(algorithm, keyBytes)
            }
            if (privateKey is Ym.b_2) {
                val oid = Sm.e_2.d
                val treeDigest = Zm.d_2.e(privateKey.Q())
                val parameters = Sm.h_2(treeDigest)
                val algorithm = Km.a_2(oid, parameters)
                val keyBytes = hn.a_2.f(privateKey.d)
                return Km.b_2(algorithm, keyBytes)
            }
            if (privateKey is Vm.b_2) {
                val oid = Sm.e_2.e
                val algorithm = Km.a_2(oid)
                val keyBytes = hn.a_2.f(privateKey.b)
                return Km.b_2(algorithm, keyBytes)
            }
            // The two Tm key types share one encoding path: the El.c_2 builder receives 1 and the
            // key itself here, and the key's b and c below, and its output is wrapped in Em.X_2
            // under Jm.a_2.a.
            if (privateKey is Tm.h_2) {
                val builder = El.c_2.d()
                builder.k(1)
                builder.b(privateKey)
                val encoded = builder.a()
                val algorithm = Km.a_2(Jm.a_2.a)
                return Km.b_2(algorithm, Em.X_2(encoded))
            }
            if (privateKey is Tm.c_2) {
                val builder = El.c_2.d()
                builder.k(privateKey.b)
                builder.b(privateKey.c)
                val encoded = builder.a()
                val algorithm = Km.a_2(Jm.a_2.a)
                return Km.b_2(algorithm, Em.X_2(encoded))
            }
            if (privateKey is an.r_2) {
                val firstPart = K.e_2.j(privateKey.g)
                val secondPart = K.e_2.j(privateKey.f)
                val encoded = privateKey.getEncoded()
                // When the full encoding is longer than the two parts together, it is sent whole
                // under Gm.a_2.a; otherwise the key is rebuilt from its height, tree digest and
                // both parts.
                if (encoded.size > firstPart.size + secondPart.size) {
                    val algorithm = Km.a_2(Gm.a_2.a)
                    return Km.b_2(algorithm, Em.X_2(encoded))
                }
                val oid = Sm.e_2.f
                val height = privateKey.d.b
                val treeDigest = Zm.d_2.g(privateKey.Q())
                val parameters = Sm.i_2(height, treeDigest)
                val algorithm = Km.a_2(oid, parameters)
                return Km.b_2(algorithm, Sm.n_2(firstPart, secondPart))
            }
            if (privateKey is an.o_2) {
                val firstPart = K.e_2.j(privateKey.g)
                val secondSource = privateKey.f
                val secondPart = K.e_2.j(secondSource)
                val encoded = privateKey.R()
                // Same size test as the an.r_2 case, using R() for the full encoding and Gm.a_2.b
                // as its identifier.
                if (encoded.size > firstPart.size + secondPart.size) {
                    val algorithm = Km.a_2(Gm.a_2.b)
                    return Km.b_2(algorithm, Em.X_2(encoded))
                }
                val oid = Sm.e_2.g
                val keyParameters = privateKey.d
                val height = keyParameters.c
                val treeDigest = Zm.d_2.g(privateKey.Q())
                val layers = keyParameters.d
                // Unlike the an.r_2 case, the parameters also carry the layer count from
                // keyParameters.d.
                val parameters = Sm.j_2(height, layers, treeDigest)
                val algorithm = Km.a_2(oid, parameters)
                val firstCopy = K.e_2.j(privateKey.g)
                val secondCopy = K.e_2.j(secondSource)
                return Km.b_2(algorithm, Sm.l_2(firstCopy, secondCopy))
            }
            if (privateKey !is Um.c_2) {
                throw IOException("key parameters not recognized")
            }
            // For Um.c_2 the second argument of Km.b_2 is the parameter object built from n, k,
            // the matrix and digest, not raw key bytes.
            val n = privateKey.d
            val digest = Zm.d_2.a(privateKey.c as String)
            val k = privateKey.e
            val matrix = privateKey.f
            val parameters = Sm.b_2(n, k, matrix, digest)
            val algorithm = Km.a_2(Sm.e_2.c)
            return Km.b_2(algorithm, parameters)
        }

        fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        fun isSameInt(a: Int, b: Int): Boolean {
            return a == b
        }

        fun toTimingRecord(eventTiming: com.dynatrace.android.agent.data.a_2): Yk.a_2 {
            val d = eventTiming.b
            val id = eventTiming.c
            // The timing counts as successful only when e() and k are both true; the id comes from
            // c and the value from b.
            val success = eventTiming.e() && eventTiming.k
            return Yk.a_2(id, d, success)
        }

        fun digestForName(algorithm: String): Km.a_2 {
            // Names must match exactly, so "sha-256" throws. Only SHA-1 carries a second argument,
            // Em.V_2.b, and createDigestFromAlgorithm maps each result back, e.g. "SHA-256"
            // becomes a SHA256Digest.
            return when (algorithm) {
                "SHA-1" -> Km.a_2(Im.a_2.a, Em.V_2.b)
                "SHA-224" -> Km.a_2(Hm.a_2.d)
                "SHA-256" -> Km.a_2(Hm.a_2.a)
                "SHA-384" -> Km.a_2(Hm.a_2.b)
                "SHA-512" -> Km.a_2(Hm.a_2.c)
                else -> throw IllegalArgumentException("unrecognised digest algorithm: $algorithm")
            }
        }

        fun createDigestFromAlgorithm(ai: Km.a_2): Lm.b_2 {
            // SHA-1 is tested first; the remaining OIDs are compared with l, and an unmatched one
            // throws IllegalArgumentException.
            if (ai.b.l(Im.a_2.a)) {
                return Mm.e_2()
            }
            val oid: Em.t_2 = ai.b
            return when {
                oid.l(Hm.a_2.d) -> Mm.f_2()
                oid.l(Hm.a_2.a) -> SHA256Digest()
                oid.l(Hm.a_2.b) -> Mm.g_2()
                oid.l(Hm.a_2.c) -> Mm.i_2()
                else -> throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $oid")
            }
        }

        fun getInstance(): LaunchDarklyFeatureFlags {
            // The first call creates the instance and stores it on
            // LaunchDarklyFeatureFlags.instance; later calls return the stored object while it is
            // set.
            var currentInstance: LaunchDarklyFeatureFlags? = LaunchDarklyFeatureFlags.instance
            if (currentInstance == null) {
                currentInstance = LaunchDarklyFeatureFlags()
                LaunchDarklyFeatureFlags.instance = currentInstance
            }
            return currentInstance
        }

        fun getBiometricErrorMessage(errorCode: Int, context: Context?): String {
            // A null context yields an empty string and no lookup.
            if (context == null) return ""
            return when (errorCode) {
                1 -> context.getString(2131952344)
                // Codes 7 and 9 share one message; any code not listed is logged and gets the
                // fallback string.
                7, 9 -> context.getString(2131952346)
                10 -> context.getString(2131952348)
                11 -> context.getString(2131952347)
                12 -> context.getString(2131952345)
                else -> {
                    FS.log_e("BiometricUtils", "Unknown error code: $errorCode")
                    context.getString(2131951859)
                }
            }
        }

        fun optRevision(obj: JSONObject): Long? {
            // Longs pass through, other numbers truncate toward zero, and strings parse as doubles
            // and then truncate, e.g. "12.9" gives 12. Unparsable strings, a missing key and any
            // other type give null.
            return when (val opt = obj.opt("revision")) {
                is Long -> opt
                is Number -> opt.toLong()
                is String -> try {
                    opt.toDouble().toLong()
                } catch (e: NumberFormatException) {
                    null
                }
                else -> null
            }
        }

        fun toBetOfferError(failedValidationResult: BetValidationResult): ValidationError? {
            // A null market gives a null status and so the else branch; only CLOSED and SUSPENDED
            // become errors, each with an empty argument list.
            return when (failedValidationResult.market?.currentStatus()) {
                DomainMarketStatus.CLOSED -> ValidationError(
                    ErrorType.BET_OFFER_CLOSED,
                    emptyList()
                )
                DomainMarketStatus.SUSPENDED -> ValidationError(
                    ErrorType.BET_OFFER_SUSPENDED,
                    emptyList()
                )
                else -> null
            }
        }

        fun findParentActivityIntent(activity: Activity): Intent? {
            // The platform's own parent intent is used first; the manifest lookup runs only when
            // that is null.
            val parent2: Intent? = activity.getParentActivityIntent()
            if (parent2 != null) {
                return parent2
            }
            var parentName: String?
            try {
                // A missing entry for the activity itself is rethrown as IllegalArgumentException.
                parentName = getParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            return if (parentName == null) {
                null
            } else {
                // A relative name takes the activity's own package.
                var parentActivity: ComponentName = ComponentName(activity, parentName)
                try {
                    // A parent that has no parent of its own is started as a main launcher
                    // activity; otherwise a plain intent targets it. A bad parent name is logged
                    // and gives null.
                    if (getParentActivityName(activity, parentActivity) == null) {
                        Intent.makeMainActivity(parentActivity)
                    } else {
                        Intent().setComponent(parentActivity)
                    }
                } catch (e2: PackageManager.NameNotFoundException) {
                    FS.log_e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
                    null
                }
            }
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun findParentIntent(context: Context, componentName: ComponentName): Intent? {
            val parentName = getParentActivityName(context, componentName) ?: return null
            val parentComponent = ComponentName(componentName.packageName, parentName)
            return if (getParentActivityName(context, parentComponent) == null) {
                Intent.makeMainActivity(parentComponent)
            } else {
                Intent().setComponent(parentComponent)
            }
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            // Different flag sets are passed before and after SDK 29, and an unknown component
            // throws NameNotFoundException.
            val activityInfo = context.packageManager.getActivityInfo(componentName,
                if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
            )
            // The manifest parentActivityName attribute wins over the support-library meta-data
            // key.
            val parentName = activityInfo.parentActivityName
            if (parentName != null) {
                return parentName
            }
            val metaData = activityInfo.metaData ?: return null
            val parentClassName = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A leading dot marks a name relative to the context's package, e.g. package
            // "com.example.app" with ".Main" gives "com.example.app.Main".
            return if (parentClassName[0] == '.') {
                context.packageName + parentClassName
            } else {
                parentClassName
            }
        }
    }

    /**
     * Every callback takes an Am.g_2 except onFailure, which receives an nm.K_2.
     */
    abstract fun onTextReceived(webSocket: Am.g_2, text: String)
    abstract fun onMessageText(webSocket: Am.g_2, text: String)
    abstract fun onFailure(webSocket: nm.K_2, t: Throwable)
    abstract fun onOpen(webSocket: Am.g_2, response: Response)

    open fun onBinaryMessage(webSocket: Am.g_2, bytes: ByteString) {
    }

    open fun onClosing(webSocket: Am.g_2, code: Int, reason: String) {
    }

}
