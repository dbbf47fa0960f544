/*
 * Shows employment-detail entries as rows of the address-finder search item layout and passes the
 * tapped entry to the supplied callback. setData swaps the contents of the adapter's own backing
 * list and rebinds every row, and each bind fills a row from the entry at its position.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.databinding.ElevateAddressFinderSearchItemBinding
import com.ralvonex.elevatesdk.screens.address.finder.SearchEmploymentDetailItemRecyclerViewHolder

internal class SearchEmploymentDetailAdapter(
    private val data: MutableList<EmploymentDetailData> = ArrayList(),
    private val itemClickListener: (EmploymentDetailData) -> Unit = {},
) : RecyclerView.Adapter<SearchEmploymentDetailItemRecyclerViewHolder>() {

    override fun onBindViewHolder(
        holder: SearchEmploymentDetailItemRecyclerViewHolder,
        position: Int
    ) {
        val searchItem = data[position]
        holder.bind(searchItem)
        // The click handler is set again on every bind, so a recycled row reports the entry it now
        // shows rather than an earlier one.
        holder.itemView.onClick {
            itemClickListener(searchItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchEmploymentDetailItemRecyclerViewHolder {
        val binding =
            ElevateAddressFinderSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SearchEmploymentDetailItemRecyclerViewHolder(binding)
    }

    override fun getItemCount() = data.size

    // Every position returns the same layout id, so there is a single view type and
    // onCreateViewHolder ignores viewType.
    override fun getItemViewType(position: Int) = AppResources.layout.elevate_address_finder_search_item

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<EmploymentDetailData>) {
        // The list is cleared in place, so a list handed to the constructor is the same object and
        // is emptied as well; an empty input leaves zero rows.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
}
