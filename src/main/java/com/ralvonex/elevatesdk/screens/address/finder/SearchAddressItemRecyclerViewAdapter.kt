/*
 * Shows address search items as RecyclerView rows and passes a tapped row's item to the callback
 * given at construction, which defaults to doing nothing. Callers replace all rows through
 * setData.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.databinding.ElevateAddressFinderSearchItemBinding

class SearchAddressItemRecyclerViewAdapter(
    private val itemClickListener: (SearchAddressItem) -> Unit = {}
) : RecyclerView.Adapter<SearchAddressItemRecyclerViewHolder>() {

    // Only setData changes this list, and every position the adapter uses is an index into it.
    private val data = mutableListOf<SearchAddressItem>()

    override fun onBindViewHolder(holder: SearchAddressItemRecyclerViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // The handler captures this position's item at bind time, so a tap reports the item the
        // row shows.
        holder.itemView.onClick() {
            itemClickListener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAddressItemRecyclerViewHolder {
        return ElevateAddressFinderSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            SearchAddressItemRecyclerViewHolder(it)
        }
    }

    override fun getItemCount() = data.size
    // Every position gets the same value, so all rows share one view type.
    override fun getItemViewType(position: Int) = AppResources.layout.elevate_address_finder_search_item

    fun setData(list: List<SearchAddressItem>) {
        // Replaces the old rows with a copy of the caller's list; an empty list leaves no rows.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
}
