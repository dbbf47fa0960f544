package fonts

import androidx.compose.ui.text.font.FontWeight

/**
 * The weights the text styles name: regular is 400, medium 500.
 */
object FontWeights {
    val regular = FontWeight.Normal
    val medium = FontWeight.Medium
}
