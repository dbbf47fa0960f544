/*
 * Groups short text strings reused across screens, such as account actions, balance names, profile
 * fields and dialog buttons, into one immutable value.
 */
package app.locale3

/**
 * All properties are non-null Strings, so construction requires every label; equality and copy
 * work field by field.
 */
data class GenericLabel(
    val joinLabel: String,
    val loginLabel: String,
    val logoutLabel: String,
    val cancelLabel: String,
    val okLabel: String,
    val enableLabel: String,
    val updateNowLabel: String,
    val exitLabel: String,
    val closeApp: String,
    val depositLabel: String,
    val cashBalanceLabel: String,
    val casinoBonusLabel: String,
    val sportsBonusLabel: String,
    val restrictedBalanceLabel: String,
    val rewardBucksLabel: String,
    val sessionTimeLabel: String,
    val lastLoginLabel: String,
    val helpAndSupport: String,
    val resetPassword: String,
    val dobHint: String,
    val dobLabel: String,
    val zipCodeLabel: String,
    val industry: String,
    val jobTitle: String,
    val addLabel: String,
    val editLabel: String,
    val saveLabel: String,
    val selectIndustryHint: String,
    val selectJobTitleHint: String,
    val tryAgain: String,
    val showLabel: String,
    val hideLabel: String,
    val downloading: String,
)
