package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import E0.O_2
import Y.G_2
import Y.k_2
import Y.r_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.H_2
import androidx.compose.material.o_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.core.view.m0_2
import app.device.AppColors
import app.device.AppTypography
import dimens.Dimens
import casino.search.GameFinderConfigModel
import app.compose.runtime.F_2
import app.compose.helpers.ComposeHelpers
import o0.g_2
import z0.j_2

fun GameFinderComponent(
    modifier: Modifier?,
    configModel: GameFinderConfigModel,
    composer: g_2,
    i1: Int,
    i2: Int
) {
    // Any g_2 that is not an androidx.compose.runtime.d_2 makes this cast throw
    // ClassCastException.
    val impl = composer as androidx.compose.runtime.d_2
    impl.X(355782710)
    // Bit 0 of i2 means no modifier was passed; its 3-bit field in dirty (mask 0xe) is then forced
    // to 6, and currentModifier becomes companion below.
    val modifierDefault = i2 and 1
    var currentModifier: Modifier? = modifier
    // A zero field leaves the change state open, so it is filled here with 4 or 2 from impl.h.
    var dirty = if (modifierDefault != 0) {
        i1 or 6
    } else if ((i1 and 0xe) == 0) {
        (if (impl.h(modifier)) 4 else 2) or i1
    } else {
        i1
    }
    // configModel owns bits 4 to 6 (mask 0x70); a default marks it 0x30, otherwise it gets 32 or
    // 16 in the same way as the modifier.
    if ((i2 and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((i1 and 0x70) == 0) {
        dirty = dirty or if (impl.h(configModel)) 32 else 16
    }
    // 0x5b keeps bit 0 and the low bits of both fields, and 18 is 2 + 16, so the body is skipped
    // only when both arguments read unchanged and impl.C() also holds.
    if ((dirty and 0x5b) == 18 && impl.C()) {
        impl.Q()
    } else {
        val companion = j_2.b
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        val screenWidth = m0_2.A(null, impl, 1).a.toFloat()
        // With a width of 1080 and a spacing of 16, each item gets (1080 - 32) / 3, about 349.3,
        // which leaves room for two gaps.
        val spacing = Dimens.contentSpacing
        // Width of one item when three share the screen width.
        val itemWidth = (screenWidth - 2 * spacing) / 3
        val verticalArrangement = androidx.compose.foundation.layout.a_2.g(spacing)
        impl.W(-483455358)
        val columnPolicy = k_2.a(verticalArrangement, z0.a_2.m, impl)
        impl.W(-1323940314)
        val columnHash = impl.P
        val columnLocals = impl.q()
        val constructor = androidx.compose.ui.node.g_2.b
        val columnContent = p_2.k(currentModifier)
        // The result is checked once and reused for the row, so both nodes share the same outcome.
        val hasApplier = impl.a is o0.c_2
        if (!hasApplier) {
            F_2.i()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.p(constructor)
        } else {
            impl.l0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
        e_2.i(impl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.e
        e_2.i(impl, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.g_2.i
        // The hash is written only for a new node or when the stored value differs, so an
        // unchanged pass skips the write.
        if (impl.O || impl.L() != columnHash) {
            P4.b_2.z(columnHash, impl, columnHash, setHash)
        }
        P4.b_2.A(0, columnContent, o0.m0_2(impl), impl, 2058660585)
        GameFinderHeader(configModel.onBackButtonClick, impl, 0)
        val rowModifier = androidx.compose.foundation.layout.b_2.q(companion, spacing, 0.0f, 2)
        impl.W(1098475987)
        val rowPolicy = r_2.c(androidx.compose.foundation.layout.a_2.a,
                androidx.compose.foundation.layout.a_2.c, 3, impl)
        impl.W(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.q()
        val rowContent = p_2.k(rowModifier)
        if (!hasApplier) {
            F_2.i()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.p(constructor)
        } else {
            impl.l0()
        }
        e_2.i(impl, rowPolicy, setMeasurePolicy)
        e_2.i(impl, rowLocals, setLocals)
        if (impl.O || impl.L() != rowHash) {
            P4.b_2.z(rowHash, impl, rowHash, setHash)
        }
        P4.b_2.A(0, rowContent, o0.m0_2(impl), impl, 2058660585)
        impl.W(-739439323)
        // An empty items list still emits the header, an empty row and the element below it.
        for (item in configModel.items) {
            GameFinderItem(s_2.p(companion, itemWidth), item, configModel.onItemClick, impl, 0, 0)
        }
        // These closing calls must mirror the groups opened above in reverse order; dropping one
        // leaves the composer unbalanced.
        P4.b_2.C(impl, false, false, true, false)
        impl.u(false)
        androidx.compose.material.e_2.d(null, AppColors.cardBackground, 0.0f, 0.0f, impl, 0, 13)
        P4.b_2.C(impl, false, true, false, false)
    }
    // currentModifier is captured after the default was applied, and i2 is passed unchanged, so a
    // rerun follows the same default path.
    val endRestartGroup = impl.w()
    if (endRestartGroup != null) {
        // Recomposes this component with the same arguments when its scope is invalidated.
        endRestartGroup.d = { scopeComposer, _ ->
            GameFinderComponent(currentModifier, configModel, scopeComposer as g_2, L1.d_2.y(i1 or 1), i2)
        }
    }
}

fun GameFinderHeader(
    onBackButtonClick: (() -> Unit)?,
    composer: g_2,
    i: Int
) {
    val impl = composer as androidx.compose.runtime.d_2
    impl.X(-1983812994)
    // onBackButtonClick is the only tracked argument, so its field alone (mask 0xe) decides
    // whether the body can be skipped.
    val dirty = if ((i and 0xe) == 0) {
        (if (impl.j(onBackButtonClick)) 4 else 2) or i
    } else {
        i
    }
    if ((dirty and 0xb) == 2 && impl.C()) {
        impl.Q()
    } else {
        val companion = j_2.b
        val fillModifier = s_2.e(companion, 1.0f)
        val spacing = Dimens.contentSpacing
        val rowModifier = androidx.compose.foundation.layout.b_2.q(fillModifier, spacing, 0.0f, 2)
        val verticalAlignment = z0.a_2.k
        impl.W(693286680)
        val rowPolicy = G_2.a(androidx.compose.foundation.layout.a_2.a, verticalAlignment, impl)
        impl.W(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.q()
        val constructor = androidx.compose.ui.node.g_2.b
        val rowContent = p_2.k(rowModifier)
        if (impl.a !is o0.c_2) {
            F_2.i()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.p(constructor)
        } else {
            impl.l0()
        }
        e_2.i(impl, rowPolicy, androidx.compose.ui.node.g_2.f)
        e_2.i(impl, rowLocals, androidx.compose.ui.node.g_2.e)
        val setHash = androidx.compose.ui.node.g_2.i
        if (impl.O || impl.L() != rowHash) {
            P4.b_2.z(rowHash, impl, rowHash, setHash)
        }
        P4.b_2.A(0, rowContent, o0.m0_2(impl), impl, 2058660585)
        val titleIcon = B.h_2.s(2131231378, impl)
        val iconPadding = Dimens.innerPadding
        val iconModifier = androidx.compose.foundation.layout.b_2.s(companion, 0.0f, 0.0f, iconPadding, 0.0f, 11)
        val tint = AppColors.iconTint
        o_2.a(titleIcon, com.bumptech.glide.c_2.j0(2131953077, impl), iconModifier, tint, impl, 392, 0)
        if (!(1.0f > 0.0)) {
            val message = c.d_2.l("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // A weight of 1 with fill lets the title take whatever width the icon and the close button
        // leave.
        val titleModifier = androidx.compose.foundation.layout.b_2.q(
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), iconPadding, 0.0f, 2)
        ComposeHelpers.styledText(com.bumptech.glide.c_2.j0(2131952363, impl),
                titleModifier, 0L, 5, 0, AppTypography.titleStyle, impl, 196608, 20)
        impl.W(-2056729103)
        // A null callback omits the close icon entirely.
        if (onBackButtonClick != null) {
            val closeIcon = B.h_2.s(2131231483, impl)
            val closeModifier = androidx.compose.foundation.layout.b_2.q(companion, spacing, 0.0f, 2)
            impl.W(688983426)
            // The stored handler is replaced only when the callback field reads 4 or the stored
            // value is o0.f_2.a, so an unchanged callback keeps the same lambda.
            val invalid = (dirty and 0xe) == 4
            var clickHandler = impl.L()
            if (invalid || clickHandler === o0.f_2.a) {
                clickHandler = { onBackButtonClick.invoke() }
                impl.i0(clickHandler)
            }
            val onClick = clickHandler as () -> Unit
            impl.u(false)
            val clickableModifier = ClickableKt.b(closeModifier, false, onClick, 7)
            o_2.a(closeIcon, com.bumptech.glide.c_2.j0(2131952885, impl), clickableModifier, 0L, impl, 8, 8)
        }
        P4.b_2.C(impl, false, false, true, false)
        impl.u(false)
    }
    val endRestartGroup = impl.w()
    if (endRestartGroup != null) {
        endRestartGroup.d = { scopeComposer, _ ->
            GameFinderHeader(onBackButtonClick, scopeComposer as g_2, L1.d_2.y(i or 1))
        }
    }
}

fun GameFinderItem(
    item: Modifier?,
    isSelected: String,
    onSelected: (String) -> Unit,
    composer: g_2,
    i: Int,
    i2: Int
) {
    val impl = composer as androidx.compose.runtime.d_2
    impl.X(-1413459779)
    // This follows the same scheme as GameFinderComponent, with fields at 0xe, 0x70 and 0x380 for
    // item, isSelected and onSelected; a default in i2 forces 6, 0x30 or 0x180.
    val modifierDefault = i2 and 1
    var currentModifier: Modifier? = item
    var dirty = if (modifierDefault != 0) {
        i or 6
    } else if ((i and 0xe) == 0) {
        (if (impl.h(item)) 4 else 2) or i
    } else {
        i
    }
    if ((i2 and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((i and 0x70) == 0) {
        dirty = dirty or if (impl.h(isSelected)) 32 else 16
    }
    if ((i2 and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((i and 0x380) == 0) {
        dirty = dirty or if (impl.j(onSelected)) 256 else 128
    }
    // 0x2db covers bit 0 and the low bits of all three fields, and 146 is 2 + 16 + 128, so the
    // body is skipped only when all three arguments read unchanged.
    if ((dirty and 0x2db) == 146 && impl.C()) {
        impl.Q()
    } else {
        val companion = j_2.b
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        impl.W(-2025340201)
        // The handler captures both onSelected and isSelected, so a change in either one rebuilds
        // it.
        val invalid = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = impl.L()
        if (invalid || clickHandler === o0.f_2.a) {
            clickHandler = { onSelected.invoke(isSelected) }
            impl.i0(clickHandler)
        }
        val onClick = clickHandler as () -> Unit
        impl.u(false)
        val clickableModifier = ClickableKt.b(currentModifier, false, onClick, 7)
        val outerPadding = Dimens.itemMargin
        // clickableModifier is the innermost argument, so outerPadding and the card colour are
        // chained after it; changing the nesting changes what the click area covers.
        val backgroundModifier = androidx.compose.foundation.e_2.e(
                androidx.compose.ui.draw.a_2.c(
                        androidx.compose.foundation.layout.b_2.p(clickableModifier, outerPadding, outerPadding),
                        e0.j_2.a(_spacing)),
                AppColors.cardBackground, O_2.a)
        val horizontalPadding = Dimens.contentSpacing
        val verticalPadding = Dimens.innerPadding
        val boxModifier = androidx.compose.foundation.layout.b_2.p(backgroundModifier, horizontalPadding, verticalPadding)
        val contentAlignment = z0.a_2.e
        impl.W(733328855)
        val boxPolicy = androidx.compose.foundation.layout.e_2.c(contentAlignment, false, impl)
        impl.W(-1323940314)
        val boxHash = impl.P
        val boxLocals = impl.q()
        val constructor = androidx.compose.ui.node.g_2.b
        val boxContent = p_2.k(boxModifier)
        if (impl.a !is o0.c_2) {
            F_2.i()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.p(constructor)
        } else {
            impl.l0()
        }
        e_2.i(impl, boxPolicy, androidx.compose.ui.node.g_2.f)
        e_2.i(impl, boxLocals, androidx.compose.ui.node.g_2.e)
        val setHash = androidx.compose.ui.node.g_2.i
        if (impl.O || impl.L() != boxHash) {
            P4.b_2.z(boxHash, impl, boxHash, setHash)
        }
        P4.b_2.A(0, boxContent, o0.m0_2(impl), impl, 2058660585)
        val textStyle = AppTypography.labelStyle
        val textModifier = androidx.compose.foundation.layout.b_2.p(companion, horizontalPadding, verticalPadding)
        // Shifting dirty right by 3 moves the isSelected field into the first slot, so a field of
        // 32 becomes 4, and 0x30 is then added.
        H_2.b(isSelected, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                impl, ((dirty shr 3) and 0xe) or 0x30, 1572864, 65532)
        P4.b_2.C(impl, false, true, false, false)
    }
    val endRestartGroup = impl.w()
    if (endRestartGroup != null) {
        endRestartGroup.d = { scopeComposer, _ ->
            GameFinderItem(currentModifier, isSelected, onSelected, scopeComposer as g_2, L1.d_2.y(i or 1), i2)
        }
    }
}

/**
 * This value is passed to e0.j_2.a for every item background in this file.
 */
val _spacing: Float = 8f
