package com.ralvonex.elevatesdk.screens.validation

// True if the string contains at least one digit from 1 to 9.
fun String.isAllCharZero(): Boolean {
    var containsZero = false
    for(char in this) {
        if(char in '1'..'9') {
            containsZero = true
            break
        }
    }
    return containsZero
}

fun String.isLengthLessThenTwoChar(): Boolean = length < 2

/**
 * Returns true when the length differs from the given one, so callers negate it to demand that
 * exact length.
 */
fun String.isRequiredLength(length: Int): Boolean = this.length != length
