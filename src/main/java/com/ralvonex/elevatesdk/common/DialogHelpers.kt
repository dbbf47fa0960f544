/*
 * Non-cancelable alert dialog helpers, with buttons added only when a listener is given.
 */
package com.ralvonex.elevatesdk.common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

/**
 * A null listener means that button is never added, even if its text is given. With no listeners,
 * the dialog has no buttons and cannot be cancelled.
 */
fun Context.showAlert(
    title: String,
    message: String,
    positiveButton: String,
    positiveButtonClickListener: DialogInterface.OnClickListener? = null,
    negativeButton: String? = null,
    negativeButtonClickListener: DialogInterface.OnClickListener? = null
) {
    AlertDialog.Builder(this).apply {
        setMessage(message)
        setTitle(title)
        setCancelable(false)

        positiveButtonClickListener?.let {
            setPositiveButton(positiveButton, it)

        }

        negativeButtonClickListener?.let {
            setNegativeButton(negativeButton, it)
        }

        create().show()
    }
}

/**
 * The positive button gets a view click listener after the dialog is shown. That listener
 * overrides the default dismiss-on-click, so it must dismiss the dialog itself.
 */
fun Context.showAlertAlt(
    title: String,
    message: String,
    positiveButton: String,
    positiveButtonClickListener: View.OnClickListener? = null
) {
    AlertDialog.Builder(this)
        .run {
            setMessage(message)
            setTitle(title)
            setCancelable(false)

            positiveButtonClickListener?.let {
                // A null dialog listener here still creates the button, so that getButton can find
                // it after show.
                setPositiveButton(positiveButton, null)
            }

            this
        }.run {
            create().apply {
                // AlertDialog buttons only exist once the dialog is shown, so getButton must come
                // after show().
                show()
                positiveButtonClickListener?.let {
                    this.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(it)
                }
            }
        }
}
