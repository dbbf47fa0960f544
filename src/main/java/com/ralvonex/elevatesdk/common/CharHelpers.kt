/*
 * ASCII-only letter tests combined with Unicode space and digit tests for validating characters.
 */
package com.ralvonex.elevatesdk.common

fun Char.isLowerCaseEnglishAlphabet() = (this in 'a'..'z')

fun Char.isUpperCaseEnglishAlphabet() = (this in 'A'..'Z')

/**
 * Character.isSpaceChar is true for Unicode space, line and paragraph separators, but false for
 * tab and newline.
 */
fun Char.isSpace() = Character.isSpaceChar(this)

fun Char.isEnglishAlphabet() = isLowerCaseEnglishAlphabet() || isUpperCaseEnglishAlphabet()

/**
 * Letters are ASCII only, but Character.isDigit also accepts non-ASCII Unicode digits.
 */
fun Char.isAlphabetDigitSpace() =
    isLowerCaseEnglishAlphabet() || isUpperCaseEnglishAlphabet() || Character.isDigit(this) || isSpace()
