package loadingbutton

import androidx.compose.foundation.layout.RowScope

/** The scope a loading button's content is drawn in: a row, so its parts can share the width. */
typealias BaseLoadingButtonScope = RowScope
