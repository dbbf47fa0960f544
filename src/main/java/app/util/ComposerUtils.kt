package app.util

/** The StringBuilder helper R8 outlined from buildString blocks: appends [line] and a line break. */
object ComposerUtils {
    @JvmStatic
    fun appendLine(builder: StringBuilder, line: String): StringBuilder = builder.append(line).append('\n')
}
