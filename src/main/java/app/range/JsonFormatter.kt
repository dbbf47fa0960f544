/*
 * Reindents a JSON string in a single pass, tracking nesting depth with a counter and writing four
 * spaces per level after each inserted line break.
 */
package app.range

object JsonFormatter {
    // Pretty-prints JSON by breaking lines after brackets and commas and indenting by depth.
    fun format(jsonString: String): String {
        var output = StringBuilder()
        var tabCount = 0

        for (char in jsonString.indices) {
            when (jsonString[char]) {
                '{', '[' -> {
                    output = output.append(jsonString[char] + "\n")
                    tabCount++
                    for (i in 0 until tabCount) {
                        output = output.append("    ")
                    }
                }
                '}', ']' -> {
                    // Example: {"a":1} yields {, then "a":1 indented four spaces, then } on its
                    // own line at depth zero.
                    output = output.append("\n")
                    tabCount--
                    for (j in 0 until tabCount) {
                        output = output.append("    ")
                    }
                    output = output.append(jsonString[char])
                }
                ',' -> {
                    // Existing whitespace after a comma is kept, so it follows the new indent.
                    output = output.append(",\n")
                    for (k in 0 until tabCount) {
                        output = output.append("    ")
                    }
                }
                else -> {
                    output = output.append(jsonString[char])
                }
            }
        }

        return output.toString()
    }
}
