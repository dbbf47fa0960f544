package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.domain.promotion.DomainOptInCheckBoxHyperlink
import app.promotion5.PresentationOptInCheckBoxContent
import banner.BannerMessage
import com.pritebex.ballysports.designsystem.component.button.StatefulButtonState
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.models.domain.Text as DomainText
import com.pritebex.ballysports.uicomponents.compose.views.InfoBanner
import dimens.Dimens

// Plain components the rewards layouts call, written from their calls on the design system.

/** A text in the given style and colour. */
@Composable
internal fun BallyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign,
    style: TextStyle
) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)
}

/**
 * A button in the given state: the design system's primary button, or, when [outlined], a bordered
 * transparent button whose border and text take [contentColor].
 */
@Composable
internal fun StatefulButton(
    modifier: Modifier = Modifier,
    state: StatefulButtonState = StatefulButtonState.Active,
    text: String,
    outlined: Boolean = false,
    contentColor: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    if (!outlined) {
        StatefulPrimaryButton(modifier = modifier, state = state, text = text, onClick = onClick)
    } else {
        val shape = RoundedCornerShape(Dimens.buttonCorner)
        Box(
            modifier = modifier
                .border(Dimens.borderWidth, contentColor, shape)
                .clip(shape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, color = contentColor, style = LocalBallyTypography.current.buttonLarge)
        }
    }
}

/** A filled button of the given height and background, its text centred in [textStyle]. */
@Composable
internal fun PritebexButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    height: Dp,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(Dimens.buttonCorner)
    Box(
        modifier = modifier
            .height(height)
            .clip(shape)
            .background(backgroundColor, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = textStyle)
    }
}

/**
 * A bordered icon button; while [isLoading] a spinner stands in for the icon, and when [isSelected]
 * the button is filled with its border colour.
 */
@Composable
internal fun PritebexIconButton(
    @DrawableRes iconRes: Int,
    @StringRes contentDescriptionRes: Int,
    modifier: Modifier = Modifier,
    borderWidth: Dp,
    borderColor: Color,
    isSelected: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(Dimens.buttonCorner)
    Box(
        modifier = modifier
            .border(borderWidth, borderColor, shape)
            .clip(shape)
            .then(if (isSelected) Modifier.background(borderColor, shape) else Modifier)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(Dimens.iconMedium), color = borderColor)
        } else {
            Icon(painter = painterResource(iconRes), contentDescription = stringResource(contentDescriptionRes))
        }
    }
}

/** A link inside a checkbox text: its caption, its URL, and what a tap on it does with the URL. */
internal data class TextCheckboxLink(val text: String, val url: String?, val onClick: ((String) -> Unit)? = null)

/** The opt-in checkbox's links (caption = the translated link text, URL = its path). */
internal val PresentationOptInCheckBoxContent.links: List<TextCheckboxLink>
    get() = hyperlinks.filterIsInstance<DomainOptInCheckBoxHyperlink>()
        .map { TextCheckboxLink(text = it.link ?: "", url = it.path) }

/**
 * A checkbox followed by its text, in which each link caption is drawn in [linkStyle]; tapping a
 * caption runs that link's onClick with its URL, tapping elsewhere toggles the box.
 */
@Composable
internal fun TextCheckbox(
    text: String,
    textStyle: TextStyle,
    links: List<TextCheckboxLink>,
    linkStyle: TextStyle,
    onCheckedChange: (Boolean) -> Unit,
    colors: CheckboxColors
) {
    var checked by remember { mutableStateOf(false) }
    val toggle = { value: Boolean ->
        checked = value
        onCheckedChange(value)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = toggle, colors = colors)
        val annotated = buildAnnotatedString {
            withStyle(textStyle.toSpanStyle()) { append(text) }
            links.forEachIndexed { index, link ->
                append(" ")
                pushStringAnnotation(tag = "link", annotation = index.toString())
                withStyle(linkStyle.toSpanStyle()) { append(link.text) }
                pop()
            }
        }
        ClickableText(
            text = annotated,
            modifier = Modifier.padding(start = 4.dp),
            style = textStyle,
            onClick = { offset ->
                val link = annotated.getStringAnnotations("link", offset, offset).firstOrNull()
                    ?.let { links[it.item.toInt()] }
                if (link != null) {
                    link.url?.let { url -> link.onClick?.invoke(url) }
                } else {
                    toggle(!checked)
                }
            }
        )
    }
}

/** A notice: its background colour, its text and the colour the text is drawn in. */
internal data class NoticeBannerModel(val backgroundColor: Color, val text: DomainText, val contentColor: Color)

/** A notice banner: the information banner with its icon, in the notice's colours. */
@Composable
internal fun NoticeBanner(modifier: Modifier = Modifier, model: NoticeBannerModel) {
    InfoBanner(
        modifier = modifier,
        message = BannerMessage(model.text, model.backgroundColor),
        showIcon = true,
        textStyle = LocalBallyTypography.current.bodySmall.copy(color = model.contentColor),
    )
}
