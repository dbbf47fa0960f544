/*
 * Renders a bottom-sheet dialog from a DialogState. BottomSheetDialogLayout pins the sheet to the
 * bottom of its parent. BottomSheetLayout casts the layout to LayoutData, paints a vertical
 * gradient with rounded top corners, and stacks Body above Footer. Footer shows a title bar, a
 * centered icon-and-title row, and a row of link options. User actions leave only through
 * FooterActions: closing goes to onCloseClick, and tapping an option calls onLinkClick with that
 * option's value.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts.bottomsheet

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.TitleBar
import app.ui.footer.FooterActions
import com.pritebex.ballysports.uicomponents.compose.utils.bottomInset
import com.pritebex.ballysports.designsystem.component.text.LinkText
import com.fullstory.compose.fsUnmask
import dimens.Dimens
import footerdata.FooterData
import sheetdata.BodyData
import sheetdata.LayoutData
import sheetdata.WelcomeDepositFooterData
import sheetstate.DialogState

@Composable
fun BottomSheetDialogLayout(input: FooterActions, state: DialogState) {
    // Only the bottom edge is linked, so the sheet sits at the bottom of the parent and takes just
    // the height its content needs.
    ConstraintLayout {
        val sheet = createRef()
        BottomSheetLayout(
            modifier = Modifier.constrainAs(sheet) {
                bottom.linkTo(parent.bottom)
            },
            layout = state.layout,
            input = input
        )
    }
}

@Composable
fun DepositFooterTitle(footer: FooterData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller must pass a WelcomeDepositFooterData, because any other FooterData throws
        // ClassCastException here.
        val data = footer as WelcomeDepositFooterData
        Icon(
            painter = painterResource(data.iconRes),
            contentDescription = null,
            tint = data.iconTint
        )
        AppText(
            text = stringResource(data.title),
            modifier = Modifier.padding(start = Dimens.horizontalSpacing),
            style = data.titleStyle
        )
    }
}

@Composable
fun WelcomeDepositRow(
    modifier: Modifier = Modifier,
    data: WelcomeDepositFooterData,
    input: FooterActions
) {
    // With no options the row is not composed at all, so it adds no bottom inset padding either.
    if (data.options.isEmpty()) return
    val context = LocalContext.current
    // Above API 29 the navigation bar inset is applied directly; older versions pad by the inset computed from the context.
    val rowModifier = if (Build.VERSION.SDK_INT > 29) {
        modifier.navigationBarsPadding()
    } else {
        modifier.padding(bottom = bottomInset(context))
    }
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A separator icon follows every option except the last. For example, three options
        // produce label, icon, label, icon, label, which is two icons.
        data.options.forEachIndexed { index, option ->
            LinkText(
                text = option.label,
                style = data.optionStyle,
                onClick = { input.onLinkClick(option.value) }
            )
            // Separator between options
            if (index != data.options.lastIndex) {
                Icon(
                    painter = painterResource(2131231386),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}

@Composable
fun Body(body: BodyData) {
    val data = body
    // The icon is centered inside a circle of Dimens.iconSize, filled with the body's background
    // color.
    Box(
        modifier = Modifier
            .size(Dimens.iconSize)
            .clip(CircleShape)
            .background(color = data.iconBackground),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(data.iconRes),
            contentDescription = null,
            tint = data.iconTint
        )
    }
    // Box and Column are emitted into the caller's scope. In BottomSheetLayout that scope is a
    // horizontally centered Column, so the circle sits above the title and subtitle.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.verticalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(text = stringResource(data.title), style = data.titleStyle)
        AppText(text = stringResource(data.subtitle), style = data.subtitleStyle)
    }
}

@Composable
fun BottomSheetLayout(modifier: Modifier, layout: Any, input: FooterActions) {
    // Because layout is a parameter, the cast inside the background modifier smart-casts it to
    // LayoutData, so the later reads of layout.body and layout.footer need no cast of their own.
    // Any other type throws before anything is drawn.
    ConstraintLayout(
        modifier = modifier
            .fsUnmask()
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient((layout as LayoutData).backgroundColors),
                shape = RoundedCornerShape(topStart = Dimens.cornerRadius, topEnd = Dimens.cornerRadius)
            )
    ) {
        // The body is linked to the parent's top, start and end, which centers it horizontally.
        // The footer's top is linked to the body's bottom and its bottom to the parent's bottom,
        // which stacks it directly beneath the body.
        val (bodyRef, footerRef) = createRefs()
        Column(
            modifier = Modifier.constrainAs(bodyRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Body(layout.body)
        }
        Column(
            modifier = Modifier.constrainAs(footerRef) {
                top.linkTo(bodyRef.bottom)
                bottom.linkTo(parent.bottom)
            }
        ) {
            Footer(layout.footer, input)
        }
    }
}

@Composable
fun Footer(footer: FooterData, input: FooterActions) {
    // The cast carries the same precondition as DepositFooterTitle, so a non-welcome footer fails
    // here before the title bar is drawn.
    val data = footer as WelcomeDepositFooterData
    // The close callback is handed over unchanged, so FooterActions decides what dismissing the
    // sheet does.
    TitleBar(
        title = stringResource(data.headerTitle),
        titleStyle = data.headerTitleStyle,
        onCloseClick = input.onCloseClick
    )
    DepositFooterTitle(footer)
    if (footer is WelcomeDepositFooterData) {
        WelcomeDepositRow(
            modifier = Modifier.fillMaxWidth(),
            data = footer,
            input = input
        )
    }
}
