package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import app.loyalty.model.DomainEarnInstructions
import app.loyalty.model.DomainLoyaltyRewardEarnInstruction
import app.loyalty.model.LoyaltyFooterTerms
import app.promotion5.LoyaltyFooterData
import app.promotion5.PresentationOptInCheckBoxContent
import app.promotion5.PromotionSectionBase
import app.promotion5.RedeemableLoyaltyData

// The names under which the rewards layouts read the promotion models the view model builds.

/** The footer's earn section, its terms section, and the base URL its HTML texts resolve against. */
internal val LoyaltyFooterData.earnSection get() = earnInstructions
internal val LoyaltyFooterData.termsSection get() = termsAndConditions
internal val LoyaltyFooterData.termsUrl get() = imageBaseUrl

/** The notes under the earn card; a missing note is an empty text. */
internal val DomainEarnInstructions.notes get() = footer?.map { it.orEmpty() }

/** The numbered terms; a missing term is an empty text. */
internal val LoyaltyFooterTerms.items get() = terms?.map { it.orEmpty() }

internal val DomainLoyaltyRewardEarnInstruction.iconUrl get() = titleIconUrl
internal val DomainLoyaltyRewardEarnInstruction.descriptionType get() = viewType

/** A wager/earn table row: its first cell is the wager, its second the earning. */
internal val List<String?>?.wager get() = this?.getOrNull(0).orEmpty()
internal val List<String?>?.earn get() = this?.getOrNull(1).orEmpty()

/** The convertible balance, and the base URL the disclaimer's HTML resolves against. */
internal val RedeemableLoyaltyData.amount get() = convertibleBalance
internal val RedeemableLoyaltyData.termsUrl get() = imageBaseUrl

/**
 * A redeem status: its title and message, and the two values put into the message's _arg1_ and
 * _arg2_ (the view model's success status carries the bonus and the points gained there).
 */
internal val PromotionSectionBase.title get() = textHeader
internal val PromotionSectionBase.message get() = textDescription
internal val PromotionSectionBase.messageArg1 get() = buttonText
internal val PromotionSectionBase.messageArg2 get() = buttonUrl

/** The opt-in terms text. */
internal val PresentationOptInCheckBoxContent.text get() = optInCheckBoxText
