/*
 * Fills one address search row. Each bind restyles the label with the primary text color and the
 * regular primary font, logs the item, and then sets the item's label as the text.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import fonts.FontLoader

import androidx.recyclerview.widget.RecyclerView

import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.databinding.ElevateAddressFinderSearchItemBinding
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor

class SearchAddressItemRecyclerViewHolder(
    val binding: ElevateAddressFinderSearchItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the binding on each access, and used by both bind and Style.
     */
    private val labelTV get() = binding.elevateText

    fun bind(item: SearchAddressItem) {
        Style().applyStyles()
        log("bind() called with: item = $item")
        labelTV.text = item.label
    }

    inner class Style {
        fun applyStyles() {
            val view = labelTV
            view.setTextPrimaryColor()
            val context = view.context
            view.typeface = FontLoader.load(elevatePrimaryRegularFont, context)
        }
    }
}
