/*
 * Shows the answer options of a KBA question as radio-button rows and reports the chosen option's
 * position through KbaQuestionsAdapterClickEvents. Check state is read from each item's isSelected
 * and never written here, so a tap alone does not change the stored selection. An error flag, set
 * through setError and cleared by a new choice, switches the tint of every row.
 */
package com.ralvonex.elevatesdk.screens.kba

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.config.elevateEditTextErrorColor
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ItemViewKbaQuestionsBinding
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor

import androidx.core.content.ContextCompat as ContextColors

internal class KbaQuestionsAdapter(
    val context: Context,
    private val kbaQuestionOptionsData: ArrayList<QuestionAdapterData>,
    private val clickListener: KbaQuestionsAdapterClickEvents,
) : RecyclerView.Adapter<KbaQuestionsAdapter.ViewHolder>() {

    /**
     * This is reassigned on each onCreateViewHolder, so it refers only to the most recently
     * inflated row; only its root is used.
     */
    private lateinit var binding: ItemViewKbaQuestionsBinding
    private var isError = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = kbaQuestionOptionsData[position]
        viewHolder.questionOption.text = data.question
        // The old listener is detached first, so setting isChecked on a recycled holder does not
        // fire the listener left over from the row it showed before.
        viewHolder.radioButton.setOnCheckedChangeListener(null)
        viewHolder.radioButton.isChecked = data.isSelected
        setCheckBoxView(viewHolder)
        // This fires only when a row becomes checked and was not already selected, so rebinding a
        // selected row does not report it again; the position is the one captured at this bind.
        viewHolder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !data.isSelected) {
                // Clearing the flag means that rows rebound afterwards get the normal tint.
                isError = false
                clickListener.onRadioButtonClicked(position)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemViewKbaQuestionsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return ViewHolder(binding.root)
    }

    private fun setCheckBoxView(viewHolder: ViewHolder) {
        if (isError) {
            // In the error state, unchecked buttons use the error colour and checked buttons use
            // the primary text colour.
            viewHolder.radioButton.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    ContextColors.getColor(context, elevateEditTextErrorColor),
                    ContextColors.getColor(context, elevateTextPrimaryColor)
                )
            )
        } else {
            // Without an error, every state uses the primary text colour.
            viewHolder.radioButton.buttonTintList =
                ColorStateList.valueOf(ContextColors.getColor(context, elevateTextPrimaryColor))
        }
    }

    override fun getItemCount(): Int {
        return kbaQuestionOptionsData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setError(isError: Boolean) {
        this.isError = isError
        // Every row is rebound so that each radio button's tint is recomputed from the new flag.
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById(AppResources.ViewIds.elevate_kba_question_radio_box)
        val questionOption: TextView = view.findViewById(AppResources.ViewIds.elevate_kba_question_option_tv)

        /**
         * This styling runs once per created holder, not on each bind.
         */
        init {
            questionOption.setTextPrimaryColor()
            questionOption.setFont(elevatePrimaryRegularFont)
        }
    }

    interface KbaQuestionsAdapterClickEvents {
        /**
         * Receives the adapter position of the newly checked option.
         */
        fun onRadioButtonClicked(position: Int)
    }
}
