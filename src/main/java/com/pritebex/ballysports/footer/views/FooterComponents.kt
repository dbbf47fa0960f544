/*
 * Compose building blocks for an app footer: a brand logo, a wrapping row of icon or text links,
 * HTML legal text with tappable links, a session-time block, an animated pill language switcher,
 * and an effect that turns session observation on and off. Link taps are never handled here; every
 * url is passed up through a callback. In the switcher, the parent holds the selected index and
 * the widths each item reports after layout; SelectedItemBackground turns these into an animated
 * handle offset and width. LaunchDataObservers must be in composition for the session data shown
 * by FooterTimeSectionComponent to be observed.
 */
@file:OptIn(ExperimentalLayoutApi::class, ExperimentalTextApi::class)

package com.pritebex.ballysports.footer.views

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.pritebex.ballysports.designsystem.theme.LocalAppColors
import com.pritebex.ballysports.designsystem.theme.LocalAppTypography
import androidx.compose.foundation.clickable as clickableItem
import com.velnedex.ballybet.features.utils.utils.LocalCachedImageLoader as LocalAppImageLoader
import com.velnedex.ballybet.features.utils.utils.buildSvgImage as buildImageRequest
import format.formatDuration
import kotlinx.coroutines.flow.StateFlow
import app.locale3.AppLocale
import com.pritebex.ballysports.footer.manager.FooterManager
import app.footer.FooterStateHolderSection as FooterIcon
import app.footer.FooterStateHolder
import app.footer.FooterSessionData as SessionData
import dimens.Dimens
import tokens.TextStyles

// Brand logo loaded from a remote url, centered in a full-width row.
@Composable
fun BrandIconComponent(
  height: Int,
  url: String,
  contentDescription: String?
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The height is read as dp, and FillHeight scales the image to that height while keeping its
    // aspect ratio, so the width follows the source image.
    AsyncImage(
      model = buildImageRequest(LocalContext.current, url),
      contentDescription = contentDescription,
      imageLoader = LocalAppImageLoader.current,
      modifier = Modifier.height(height.dp),
      contentScale = ContentScale.FillHeight
    )
  }
}

// Icons with an image url are shown as images, the others as clickable text.
@Composable
fun FooterIconSectionComponent(
  data: List<FooterIcon>,
  horizontalArrangement: Arrangement.Horizontal,
  urlCallBack: (String) -> Unit,
  iconHeight: Int
) {
  // FlowRow wraps icons onto new lines when the width runs out; row spacing applies only between
  // those wrapped lines.
  FlowRow(
    modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.iconSectionVerticalPadding),
    horizontalArrangement = horizontalArrangement,
    verticalArrangement = Arrangement.spacedBy(Dimens.iconSectionRowSpacing)
  ) {
    data.forEach { icon ->
      if (!icon.image.isNullOrEmpty()) {
        // Every image icon starts visible. Once an error sets it false, it stays false while this
        // slot stays composed, so a failed image is not retried.
        val isVisible = remember { mutableStateOf(true) }
        // Icons without a url get an empty Modifier, so their image takes no taps.
        val clickableModifier = icon.url?.let { link ->
          Modifier.clickable { urlCallBack(link) }
        } ?: Modifier
        // The image is hidden once it fails to load.
        if (isVisible.value) {
          AsyncImage(
            modifier = Modifier
              .height(iconHeight.dp)
              .widthIn(max = Dimens.footerIconMaxWidth)
              .then(clickableModifier),
            model = buildImageRequest(LocalContext.current, icon.image),
            contentDescription = icon.title,
            imageLoader = LocalAppImageLoader.current,
            onState = { state ->
              if (state is AsyncImagePainter.State.Error) {
                // Hiding the image removes it from the FlowRow, so a broken icon leaves no gap.
                isVisible.value = false
              }
            }
          )
        }
      } else {
        // An icon with neither an image nor a title renders nothing. A text icon without a url
        // still shows but does nothing when tapped.
        icon.title?.let { title ->
          ClickableText(
            text = AnnotatedString(title),
            modifier = Modifier.padding(horizontal = Dimens.iconSectionTextHorizontalPadding),
            style = TextStyles.footerLinkText,
            onClick = { icon.url?.let(urlCallBack) }
          )
        }
      }
    }
  }
}

// Renders the HTML legal text; tapping a link passes its url to urlCallback.
@Composable
fun FooterLegalInfoComponent(
  legalInfo: String,
  urlCallback: (String) -> Unit
) {
  // Parsing is keyed on legalInfo, so the HTML is parsed again only when the text itself changes.
  val spanned: Spanned = remember(legalInfo) {
    HtmlCompat.fromHtml(legalInfo, HtmlCompat.FROM_HTML_MODE_LEGACY)
  }
  // Converts the Android spans of the parsed HTML into an AnnotatedString.
  val annotatedString = remember(spanned) {
    val builder = AnnotatedString.Builder()
    // Span offsets from the Spanned index into this same plain text, so each style added below
    // covers exactly the characters it marked in the HTML.
    builder.append(spanned.toString())
    // Asking for Any returns every span. The when below has no else, so span types it does not
    // match add nothing.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    for (span in spans) {
      val spanStart = spanned.getSpanStart(span)
      val spanEnd = spanned.getSpanEnd(span)
      when (span) {
        is StyleSpan -> when (span.style) {
          Typeface.BOLD -> builder.addStyle(
            SpanStyle(fontWeight = FontWeight.Bold),
            spanStart,
            spanEnd
          )
          Typeface.ITALIC -> builder.addStyle(
            SpanStyle(fontStyle = FontStyle.Italic),
            spanStart,
            spanEnd
          )
          Typeface.BOLD_ITALIC -> builder.addStyle(
            SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
            spanStart,
            spanEnd
          )
        }
        is URLSpan -> {
          // Links are drawn red, and the UrlAnnotation over the same range is what the click
          // handler below looks up.
          builder.addStyle(SpanStyle(color = Color.Red), spanStart, spanEnd)
          builder.addUrlAnnotation(UrlAnnotation(span.url), spanStart, spanEnd)
        }
        is UnderlineSpan -> builder.addStyle(
          SpanStyle(textDecoration = TextDecoration.Underline),
          spanStart,
          spanEnd
        )
        is ForegroundColorSpan -> builder.addStyle(
          SpanStyle(color = Color(span.foregroundColor)),
          spanStart,
          spanEnd
        )
      }
    }
    builder.toAnnotatedString()
  }
  // The footer text colour is the base colour; span colours added above take precedence inside
  // their ranges.
  val style = TextStyles.legalInfoStyle()
    .copy(color = LocalAppColors.current.footer.text)
  ClickableText(
    text = annotatedString,
    style = style,
    onClick = { offset ->
      annotatedString.getUrlAnnotations(offset, offset).firstOrNull()?.let { urlCallback(it.item.url) }
    }
  )
}

/**
 * Shows up to three centred lines: last login, session time and server time. Each appears only
 * when its value in the current session data is non-null, and a missing label falls back to an
 * empty string.
 */
@Composable
fun FooterTimeSectionComponent(
  sessionDataState: StateFlow<SessionData>,
  stateHolder: FooterStateHolder
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Dimens.footerSpacing),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // collectAsState starts from the flow's current value, and each new emission recomposes the
    // whole column.
    val sessionData = sessionDataState.collectAsState().value
    sessionData.lastLogin?.let { time ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.footerSpacing, Alignment.CenterHorizontally)
      ) {
        // The end padding adds to the spacedBy gap, so the label sits further from its value than
        // the footerSpacing alone would place it.
        Text(
          modifier = Modifier.padding(end = Dimens.footerSpacing),
          text = stateHolder.lastLoginLabel ?: "",
          style = LocalAppTypography.current.label,
          color = LocalAppColors.current.footer.text
        )
        Text(
          text = time,
          style = LocalAppTypography.current.body,
          color = LocalAppColors.current.footer.text
        )
      }
    }
    sessionData.sessionTime?.let { duration ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.footerSpacing, Alignment.CenterHorizontally)
      ) {
        Text(
          modifier = Modifier.padding(end = Dimens.footerSpacing),
          text = stateHolder.sessionTimeLabel ?: "",
          style = LocalAppTypography.current.label,
          color = LocalAppColors.current.footer.text
        )
        // The session duration is turned into text by formatDuration using the app's resources, so
        // the wording follows the current configuration.
        Text(
          style = LocalAppTypography.current.body,
          color = LocalAppColors.current.footer.text,
          text = formatDuration(duration, LocalContext.current.resources)
        )
      }
    }
    // Server time is shown as given, with no label.
    sessionData.serverTime?.let { message ->
      Text(
        text = message,
        style = LocalAppTypography.current.body,
        color = LocalAppColors.current.footer.text
      )
    }
  }
}

// Pill-shaped switcher; the selected item is marked by an animated background handle.
@Composable
fun FooterLanguageSwitcherComponent(
  locales: List<AppLocale>,
  selectedLocale: AppLocale,
  onLocaleChange: (AppLocale) -> Unit
) {
  // The state is rebuilt whenever the parent passes a different selectedLocale. A click sets it
  // right away, before the parent responds. A locale missing from the list gives -1, so no item is
  // selected and the handle has zero width.
  val selectedIndex = remember(selectedLocale) { mutableIntStateOf(locales.indexOf(selectedLocale)) }
  // Measured width in pixels of every item, used to place the handle.
  val itemWidths = remember { mutableStateOf(locales.map { 0 }) }
  val shape = remember { RoundedCornerShape(50) }
  // IntrinsicSize.Min sets the box to the row's height, which lets the handle's fillMaxHeight
  // match the items exactly.
  Box(
    modifier = Modifier
      .background(LocalAppColors.current.footer.switcherBackground, shape)
      .clip(shape)
      .padding(Dimens.languageSwitcherPadding)
      .height(IntrinsicSize.Min)
  ) {
    // Drawn before the Row, so the handle sits beneath the item texts.
    SelectedItemBackground(selectedIndex.intValue, itemWidths.value, Modifier.fillMaxHeight())
    Row {
      locales.forEachIndexed { index, locale ->
        LanguageSwitcherItem(
          selected = selectedIndex.intValue == index,
          locale = locale,
          onClick = {
            selectedIndex.intValue = index
            onLocaleChange(locales[index])
          },
          modifier = Modifier
            .animateContentSize()
            .onGloballyPositioned { coordinates ->
              itemWidths.value = itemWidths.value.toMutableList().also {
                // The list grows with zeros if an index is past its end, which happens when
                // locales grew after the first composition. A copy equal to the old list does not
                // trigger recomposition, because state comparison is structural.
                while (it.size <= index) it.add(0)
                it[index] = coordinates.size.width
              }
            }
        )
      }
    }
  }
}

/**
 * Draws the white handle under the selected item. Its target offset and width are derived from the
 * measured pixel widths and then animated, so the handle slides and resizes between items.
 */
@Composable
fun SelectedItemBackground(
  selectedIndex: Int,
  itemWidths: List<Int>,
  modifier: Modifier
) {
  val density = LocalDensity.current
  // Horizontal offset of the handle: the summed widths of the items before the selected one.
  val handleOffset = remember(selectedIndex, itemWidths) {
    // The offset is the pixel sum of the widths before the selected item. For example, widths
    // [120, 90, 100] with selectedIndex 2 give 120 + 90 = 210. An index of -1 gives 0.
    mutableIntStateOf(if (selectedIndex >= 0) itemWidths.take(selectedIndex).sum() else 0)
  }
  val handleWidth = remember(selectedIndex, itemWidths) {
    // Widths are in pixels and are converted to dp with the current density. An index outside the
    // list gives width 0.
    val width = if (selectedIndex >= 0 && selectedIndex < itemWidths.size) itemWidths[selectedIndex] else 0
    mutableStateOf(with(density) { width.toDp() })
  }
  // Each new target starts an animation from the current value, so a quick second tap redirects
  // the slide mid-way.
  val animatedHandleOffset = animateIntOffsetAsState(
    IntOffset(handleOffset.intValue, 0),
    label = "animatedHandleOffset"
  )
  val animatedHandleWidth = animateDpAsState(handleWidth.value, label = "animatedHandleWidth")
  // The lambda form of offset reads the animated value at placement time, so the slide moves the
  // handle without recomposing this Box each frame.
  Box(
    modifier = modifier
      .offset { animatedHandleOffset.value }
      .shadow(Dimens.selectedItemElevation, RoundedCornerShape(50))
      .background(Color.White)
      .width(animatedHandleWidth.value)
  )
}

@Composable
fun LanguageSwitcherItem(
  selected: Boolean,
  locale: AppLocale,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val typography = LocalAppTypography.current
  val itemColors = LocalAppColors.current.languageSwitcher.item
  // Because clickable comes before padding, the padded area is tappable too.
  Row(
    modifier = modifier
      .clickableItem { onClick() }
      .padding(vertical = Dimens.languageItemVerticalPadding, horizontal = Dimens.languageItemHorizontalPadding),
    horizontalArrangement = Arrangement.spacedBy(Dimens.footerSpacing),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Selection changes both the typography and the text colour. The resulting width change is
    // animated by the caller's modifier.
    val style = if (selected) {
      typography.selectedLanguage.copy(color = itemColors.selectedText)
    } else {
      typography.unselectedLanguage.copy(color = itemColors.unselectedText)
    }
    Text(text = locale.displayName, style = style)
  }
}

// Hooks the footer manager's data observers to the given lifecycle owner.
@Composable
fun LaunchDataObservers(
  lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
  footerManager: FooterManager
) {
  // Observation is switched on when this effect enters composition and off when it leaves. If
  // lifecycleOwner changes, the effect disposes first, so off is called before on again.
  DisposableEffect(lifecycleOwner) {
    footerManager.observeSession(true)
    onDispose { footerManager.observeSession(false) }
  }
}
