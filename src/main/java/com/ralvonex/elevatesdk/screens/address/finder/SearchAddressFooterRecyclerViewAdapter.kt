/*
 * Single-row RecyclerView adapter for a manual-address entry row. Each bind styles the text with
 * the configured font, color and string, tints the icon, and sends root taps to the given
 * callback. The holder carries the inflated binding from creation to bind.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fonts.FontLoader
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEnterAddressManuallyText
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryTextColor
import com.ralvonex.elevatesdk.databinding.ElevateAddressFinderManualAddressBinding
import com.ralvonex.elevatesdk.screens.setIconTintColor
import androidx.core.content.ContextCompat as ContextHelper

class SearchAddressFooterRecyclerViewAdapter(
    private val itemClickListener: () -> Unit = {},
) :
    RecyclerView.Adapter<SearchAddressFooterRecyclerViewHolder>() {

    override fun onBindViewHolder(holder: SearchAddressFooterRecyclerViewHolder, position: Int) {
        holder.binding.elevateTv.apply {
            typeface = FontLoader.loadTypeface(elevateSecondaryBtnTextFont, context)
            setTextColor(ContextHelper.getColor(context, elevateSecondaryTextColor))
            text = context.getString(elevateEnterAddressManuallyText)
        }
        holder.binding.elevateAddIcon.apply {
            setIconTintColor(elevateButtonSecondaryColor)
        }
        holder.binding.root.onClick() {
            itemClickListener()
        }
    }

    // The layout resource id serves as the view type; onCreateViewHolder ignores it and always
    // inflates the same layout.
    override fun getItemViewType(position: Int): Int {
        return R.layout.elevate_address_finder_manual_address
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAddressFooterRecyclerViewHolder =
        SearchAddressFooterRecyclerViewHolder(
            ElevateAddressFinderManualAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    // Always exactly one footer row, independent of any data.
    override fun getItemCount(): Int {
        return 1
    }

}
