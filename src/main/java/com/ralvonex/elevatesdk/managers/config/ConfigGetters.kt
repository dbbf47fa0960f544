package com.ralvonex.elevatesdk.managers.config

/**
 * The match bonus text of the config's verbiage (the matchBonusText view in ConfigExtensions.kt),
 * in the getter form the mobile number screen calls.
 */
fun Config.getMatchBonusText(): String? = matchBonusText
