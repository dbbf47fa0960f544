package textutils

/** A type name as a display name: "TWO_FOLD" becomes "Two Fold". */
fun toDisplayName(typeName: String): String =
    typeName.split('_', ' ').filter { it.isNotEmpty() }.joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.uppercase() }
    }
