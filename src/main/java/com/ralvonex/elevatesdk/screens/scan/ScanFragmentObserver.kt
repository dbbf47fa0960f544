/*
 * Adapts a lambda to a LiveData Observer, calling it with each delivered value.
 */
package com.ralvonex.elevatesdk.screens.scan

import androidx.lifecycle.Observer

internal class ScanFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
