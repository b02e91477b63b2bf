/*
 * Shows the given text briefly as a short Toast over the given context.
 */
package com.lannolin.messagetonesfreedownload.utils

import android.content.Context
import android.widget.Toast

object AppUtils {

    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
