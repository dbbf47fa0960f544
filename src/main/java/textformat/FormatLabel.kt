package textformat

/** A label as the design system shows it: trimmed, with its first letter in upper case. */
fun formatLabel(text: String): String = text.trim().replaceFirstChar { it.uppercaseChar() }
