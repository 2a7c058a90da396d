// Stand-in for the barcode scanner library's BarcodeResult (bundled by the qrcode module under its own package).
package com.kotlin.android.qrcode.component.journeyapps.barcodescanner

import com.google.zxing.Result

/**
 * A code read from a preview frame by the zxing core reader.
 */
class BarcodeResult(val result: Result) {

    val text: String? get() = result.text
}
