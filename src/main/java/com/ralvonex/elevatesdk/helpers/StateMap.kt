package com.ralvonex.elevatesdk.helpers

import com.ralvonex.elevatesdk.managers.config.getConfManager

/**
 * This is read once, when the file's properties initialise; the functions below query
 * getConfManager() on every call.
 */
val stateCodeMap: Map<String, String> = getConfManager().stateCodeMap()

/**
 * Tries stateCodeMap first, then stateNameMap, and returns null if neither has this key.
 */
internal fun String.stateComplement(): String? {
    return getConfManager().stateCodeMap()[this] ?: getConfManager().stateNameMap()[this]
}

/**
 * Returns the string unchanged if it is already a stateCodeMap key; otherwise returns its
 * complement or null.
 */
internal fun String.toStateCode(): String? {
    return if (getConfManager().stateCodeMap().containsKey(this))
        this else stateComplement()
}

internal fun String.toStateName(): String? {
    return if (getConfManager().stateNameMap().containsKey(this))
        this else stateComplement()
}
