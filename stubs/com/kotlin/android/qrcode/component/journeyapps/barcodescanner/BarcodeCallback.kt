// Stand-in for the barcode scanner library's BarcodeCallback (bundled by the qrcode module under its own package).
package com.kotlin.android.qrcode.component.journeyapps.barcodescanner

/**
 * Told of a code found by [BarcodeView.decodeSingle].
 */
fun interface BarcodeCallback {
    fun barcodeResult(result: BarcodeResult)
}
