/*
 * Shows a title-less, non-cancelable dialog with the loading layout over a transparent window
 * background.
 */
package io.jalvolia.core.ui_components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import io.jalvolia.core.R

class LoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loading_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    /**
     * The dialog is not cancelable, so the base back handling alone would not close it. Dismissing
     * first still lets the back key close it.
     */
    override fun onBackPressed() {
        dismiss()
        super.onBackPressed()
    }
}
