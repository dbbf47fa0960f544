package slidingpane

import androidx.window.layout.FoldingFeature

/**
 * Told when the folding feature of the window that holds the sliding pane changes (the listener
 * WindowInfoHolder keeps in its state).
 */
fun interface WindowLayoutListener {
    fun onFoldingFeatureChange(foldingFeature: FoldingFeature)
}
