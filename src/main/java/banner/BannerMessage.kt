package banner

import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.models.domain.Text

/** The text of an information banner and the colour behind it. */
data class BannerMessage(val text: Text, val backgroundColor: Color)
