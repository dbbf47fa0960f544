package graphics

/** Compose's TextStyle, under the package name these files import it from (Kotlin only). */
typealias TextStyle = androidx.compose.ui.text.TextStyle
