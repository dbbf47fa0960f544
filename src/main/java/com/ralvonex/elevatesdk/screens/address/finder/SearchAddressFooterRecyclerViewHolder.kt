/*
 * Keeps the manual-address binding so the adapter can style its text, icon and root on bind.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import androidx.recyclerview.widget.RecyclerView
import com.ralvonex.elevatesdk.databinding.ElevateAddressFinderManualAddressBinding

class SearchAddressFooterRecyclerViewHolder(
    val binding: ElevateAddressFinderManualAddressBinding,
) :
    RecyclerView.ViewHolder(binding.root)
