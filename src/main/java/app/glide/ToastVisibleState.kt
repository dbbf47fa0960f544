package app.glide

import app.odds.ToastResources
import com.bumptech.glide.c_2

/**
 * selectionCount is nullable, so a Visible toast may carry no count.
 */
data class Visible(
    val toastResources: ToastResources,
    val selectionCount: Int?,
) : c_2()
