// Stand-in for the barcode scanner library's DecoratedBarcodeView (bundled by the qrcode module under its own package).
package com.kotlin.android.qrcode.component.journeyapps.barcodescanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.qrcode.component.databinding.ZxingBarcodeScannerBinding

/**
 * A [BarcodeView] with its viewfinder and tip, from the zxing_barcode_scanner layout.
 */
open class DecoratedBarcodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val barcodeView: BarcodeView =
        ZxingBarcodeScannerBinding.inflate(LayoutInflater.from(context), this, true).zxingBarcodeSurface
}
