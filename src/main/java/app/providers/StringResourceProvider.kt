/*
 * Supplies the title of the tracker data-capture dialog, resolved from string resources through
 * the given context on every call.
 */
package app.providers

import android.content.Context
import app.data.DataHolder
import com.pritebex.ballysports.R

class StringResourceProvider(
    val context: Context
) : DataHolder {

    override fun getData(): String {
        return context.getString(R.string.trackerDataCaptureDialogTitle)
    }
}
