package com.ralvonex.elevatesdk.helpers

import com.ralvonex.elevatesdk.managers.config.confManager

/**
 * This is read once, when the file's properties initialise; the functions below query
 * confManager on every call.
 */
val stateCodeMap: Map<String, String> = confManager.stateCodeMap()

/**
 * Tries stateCodeMap first, then stateNameMap, and returns null if neither has this key.
 */
internal fun String.stateComplement(): String? {
    return confManager.stateCodeMap()[this] ?: confManager.stateNameMap()[this]
}

/**
 * Returns the string unchanged if it is already a stateCodeMap key; otherwise returns its
 * complement or null.
 */
internal fun String.toStateCode(): String? {
    return if (confManager.stateCodeMap().containsKey(this))
        this else stateComplement()
}

internal fun String.toStateName(): String? {
    return if (confManager.stateNameMap().containsKey(this))
        this else stateComplement()
}
