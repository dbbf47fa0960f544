package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The receiver of a semantics block, under the name these layouts use. */
typealias SemanticsScope = SemanticsPropertyReceiver
