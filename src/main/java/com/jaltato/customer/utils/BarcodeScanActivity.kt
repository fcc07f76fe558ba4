package com.jaltato.customer.utils

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.jaltato.customer.R

/**
 * Stand-in for the camera barcode scanner, which needs a device.
 * Reads a barcode for the field that asked (viewTag) and hands it to barcodeScanListener.
 * No camera scanner runs here: the value is typed into a text field and handed over with Done.
 */
class BarcodeScanActivity : JaltaToActivity() {

    companion object {
        @JvmStatic
        var barcodeScanListener: BarcodeScanListener? = null

        @JvmStatic
        var viewTag: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this)
        val done = Button(this).apply { setText(R.string.label_done) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(done)
        })
        done.setOnClickListener {
            barcodeScanListener?.onScan(input.text.toString(), viewTag)
            finish()
        }
    }
}
