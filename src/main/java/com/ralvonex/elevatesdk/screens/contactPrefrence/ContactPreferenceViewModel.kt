/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.ralvonex.elevatesdk.screens.contactPrefrence

import androidx.lifecycle.ViewModel

class ContactPreferenceViewModel : ViewModel() {

}
