/*
 * Shows one employment-detail entry in a row that uses the address-finder search item layout. Each
 * bind logs the item, restyles the label with the primary text color and regular font through the
 * inner Style class, then sets the label to the item's title, so a recycled row is restyled every
 * time.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.databinding.ElevateAddressFinderSearchItemBinding
import com.ralvonex.elevatesdk.screens.employmentdetails.EmploymentDetailData
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import fonts.loadTypeface

internal class SearchEmploymentDetailItemRecyclerViewHolder(val binding: ElevateAddressFinderSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A getter, so every use reads the text view straight from the binding instead of keeping its
     * own reference.
     */
    private val labelTV: AppCompatTextView get() = binding.elevateText

    inner class Style {
        fun applyStyles() {
            val view = labelTV
            view.setTextPrimaryColor()
            view.typeface = elevatePrimaryRegularFont.loadTypeface(view.context)
        }
    }

    fun bind(item: EmploymentDetailData) {
        log("bind() called with: item = $item")
        Style().applyStyles()
        labelTV.text = item.title
    }
}
