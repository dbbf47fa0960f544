/*
 * Address-finder dialog listener for root taps, cancel taps and nullable item picks.
 */
package com.ralvonex.elevatesdk.screens.address.finder

interface AddressFinderDialogCallback {
    fun onRootViewClick(): Unit

    fun onCancelBtnClick(): Unit

    fun onItemClick(item: SearchAddressItem?): Unit
}
