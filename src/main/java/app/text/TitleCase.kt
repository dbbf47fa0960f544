package app.text

import java.util.Locale

/** Each word with its first letter upper case and the rest lower case ("MONDAY" -> "Monday", "today" -> "Today"). */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
