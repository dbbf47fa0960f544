/*
 * String utilities that drop one leading whitespace, find words or patterns with regular
 * expressions, filter characters by kind, and add a prefix or suffix only when it is missing. The
 * search functions build a Regex from the argument as given, so regex metacharacters in it act as
 * pattern syntax.
 */
package com.ralvonex.elevatesdk.common

fun String.removeFirstWhiteSpace(): String {
    var result = this
    // Drops at most one character, so "  a" becomes " a"; an empty string comes back unchanged.
    this.firstOrNull()?.let { if (it.isWhitespace()) result = this.substring(1) }
    return result
}

fun String.containsExactWord(word: String): Boolean {
    // The \b anchors require word boundaries, so "cat" matches in "a cat." but not in "concat".
    return "\\b${word}\\b".toRegex().containsMatchIn(this)
}

fun String.indexOfExactWord(word: String): List<Int> {
    // Returns the start offsets of all non-overlapping matches, or an empty list when there are
    // none.
    return "\\b${word}\\b".toRegex().findAll(this, 0).map { it.range.first }.toList()
}

fun String?.indexesOf(substr: String, ignoreCase: Boolean = true): List<Int> {

    // A null receiver gives an empty list instead of throwing.
    return this?.let {
        if (ignoreCase) {
            it.let { original ->
                val regex = Regex(substr, RegexOption.IGNORE_CASE)
                regex.findAll(original, 0).map { it.range.first }.toList()
            }
        } else
            it.let { original ->
                val regex = "$substr".toRegex()
                regex.findAll(original, 0).map { it.range.first }.toList()
            }
    } ?: listOf()
}


fun String.onlyAlphabets(): String = buildString {
    for (i in this@onlyAlphabets) {
        if (i.isEnglishAlphabet()) this.append(i)
    }
}

fun String.onlyAlphabetsSpace(): String = buildString {
    for (i in this@onlyAlphabetsSpace) {
        if ((i.isEnglishAlphabet() or i.isSpace())) this.append(i)
    }
}

fun String.onlyDigits(): String = buildString {
    // Char.isDigit accepts any Unicode digit, not just ASCII 0-9.
    for (i in this@onlyDigits) {
        if (i.isDigit()) this.append(i)
    }
}

fun String.onlyAlphabetsDigitsSpace(): String = buildString {
    for (i in this@onlyAlphabetsDigitsSpace) {
        if (i.isAlphabetDigitSpace()) this.append(i)
    }
}

fun String.ensureEndsWith(str: String): String {
    // Idempotent: "a/" stays "a/" and "a" becomes "a/".
    if (this.endsWith(str)) return this
    return this + str
}


fun String.ensureStartWith(str: String): String {
    if (this.startsWith(str)) return this
    return str + this
}
