package app.palette

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import fonts.FontWeights
import com.pritebex.ballysports.R

/**
 * Application typography.
 */
data class Typography(
    val pageTitle: TextStyle = TextStyle(),
    val modalTitle: TextStyle = TextStyle(),
    val contentTitle: TextStyle = TextStyle(),
    val bodyBold: TextStyle = TextStyle(),
    val bodyBoldSmall: TextStyle = TextStyle(),
    val body: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val overLine: TextStyle = TextStyle(),
    val tag: TextStyle = TextStyle(),
    val finePrint: TextStyle = TextStyle(),
    val buttonLarge: TextStyle = TextStyle(),
    val buttonSmall: TextStyle = TextStyle(),
    val buttonMini: TextStyle = TextStyle(),
    val filterLarge: TextStyle = TextStyle(),
    val filterSmall: TextStyle = TextStyle(),
    val formLabel: TextStyle = TextStyle(),
    val formFieldText: TextStyle = TextStyle(),
    val formHelperText: TextStyle = TextStyle(),
    val controlLabelLarge: TextStyle = TextStyle(),
    val controlLabelSmall: TextStyle = TextStyle(),
    val primaryTabLargeActive: TextStyle = TextStyle(),
    val primaryTabLargeInactive: TextStyle = TextStyle(),
    val primaryTabSmallActive: TextStyle = TextStyle(),
    val primaryTabSmallInactive: TextStyle = TextStyle(),
    val secondaryTabActive: TextStyle = TextStyle(),
    val secondaryTabInactive: TextStyle = TextStyle(),
    val tooltipTitle: TextStyle = TextStyle(),
    val tooltipText: TextStyle = TextStyle(),
    val bottomTrayInactive: TextStyle = TextStyle(),
    val bottomTrayActive: TextStyle = TextStyle(),
    val backNavigation: TextStyle = TextStyle(),
    val eventListingParticipant: TextStyle = TextStyle(),
    val eventListingLiveScore: TextStyle = TextStyle(),
    val scoreboardParticipantMajorUS: TextStyle = TextStyle(),
    val scoreboardParticipant: TextStyle = TextStyle(),
    val scoreboardLiveScoreH2h: TextStyle = TextStyle(),
    val scoreboardLiveScoreH2hSmall: TextStyle = TextStyle(),
    val scoreboardSeparator: TextStyle = TextStyle(),
    val eventPageLiveScoreUSMajor: TextStyle = TextStyle(),
    val sportsMarketCTALabel: TextStyle = TextStyle(),
    val sportsMarketCTAPrice: TextStyle = TextStyle(),
    val jalveDorAlertTitle: TextStyle = TextStyle(),
    val jalveDorAlertText: TextStyle = TextStyle(),
    val scoreboardDate: TextStyle = TextStyle(),
    val scoreboardTime: TextStyle = TextStyle(),
    val addToJalveDorButtonDetail: TextStyle = TextStyle(),
    val priceTags: TextStyle = TextStyle(),
    val sportsSmallText: TextStyle = TextStyle(),
    val sportsSmallBoldText: TextStyle = TextStyle(),
    val liveStreamNumber: TextStyle = TextStyle(),
    val liveStreamText: TextStyle = TextStyle(),
    val marketSelection: TextStyle = TextStyle(),
    val marketGroupHeader: TextStyle = TextStyle(),
    val marketDescription: TextStyle = TextStyle(),
    val gtTopTagsLarge: TextStyle = TextStyle(),
    val gtTopTagsSmall: TextStyle = TextStyle(),
    val gtStandardTileLiveInfoLarge: TextStyle = TextStyle(),
    val gtStandardTileLiveInfoSmall: TextStyle = TextStyle(),
    val gtFeatureTileLiveInfoLarge: TextStyle = TextStyle(),
    val gtFeatureTileLiveInfoSmall: TextStyle = TextStyle(),
    val gtStandardGameName: TextStyle = TextStyle(),
    val gtFeatureGameName: TextStyle = TextStyle(),
    val gtStandardOverlay: TextStyle = TextStyle(),
    val gtFeatureOverlay: TextStyle = TextStyle(),
    val filterNameTextStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeights.regular,
        lineHeight = 23.sp,
        fontFamily = FontFamily(Font(R.font.inter_regular))
    ),
    val stakeValueTextStyle: TextStyle = TextStyle(
        fontSize = 11.sp,
        lineHeight = 13.sp,
        fontFamily = FontFamily(Font(R.font.inter_regular))
    ),
    val filterDescriptionTextStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(R.font.inter_regular))
    ),
    val filterGameProviderNameTextStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(R.font.inter_black))
    ),
    val filterShowGamesTextStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeights.medium,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(R.font.inter_regular))
    ),
    val promotionTitle: TextStyle = TextStyle(),
    val conversionField: TextStyle = TextStyle(),
    val promotionsBalanceSupportText: TextStyle = TextStyle(),
    val ballyBucksPointsToConvert: TextStyle = TextStyle(),
    val inGameDepositButtonAmount: TextStyle = TextStyle(),
    val inGameDepositButtonBonus: TextStyle = TextStyle(),
)
