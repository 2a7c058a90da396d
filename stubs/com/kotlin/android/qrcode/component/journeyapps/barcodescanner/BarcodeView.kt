// Stand-in for the barcode scanner library's BarcodeView (bundled by the qrcode module under its own package):
// camera preview through the platform Camera, frames decoded with the served zxing core.
package com.kotlin.android.qrcode.component.journeyapps.barcodescanner

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * Shows the back camera's preview while resumed and surface-backed; [decodeSingle] reads preview
 * frames until one holds a code, hands it to the callback once and stops decoding.
 */
@Suppress("DEPRECATION")
open class BarcodeView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs),
    SurfaceHolder.Callback, Camera.PreviewCallback {

    private val reader = MultiFormatReader()
    private var camera: Camera? = null
    private var previewWidth = 0
    private var previewHeight = 0
    private var hasSurface = false
    private var resumed = false
    private var callback: BarcodeCallback? = null

    init {
        holder.addCallback(this)
    }

    fun decodeSingle(callback: BarcodeCallback) {
        this.callback = callback
    }

    /**
     * Opens the camera now, or when the surface is created. Returns false when no camera can be
     * opened (none, or no permission).
     */
    fun resume(): Boolean {
        resumed = true
        return !hasSurface || openCamera()
    }

    fun pause() {
        resumed = false
        closeCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        hasSurface = true
        if (resumed) {
            openCamera()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
        closeCamera()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val target = callback ?: return
        if (data == null || previewWidth <= 0 || data.size < previewWidth * previewHeight) {
            return
        }
        val source = PlanarYUVLuminanceSource(data, previewWidth, previewHeight, 0, 0,
            previewWidth, previewHeight, false)
        val result = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            return
        } finally {
            reader.reset()
        }
        callback = null
        target.barcodeResult(BarcodeResult(result))
    }

    private fun openCamera(): Boolean {
        if (camera != null) {
            return true
        }
        return try {
            val opened = Camera.open() ?: return false
            camera = opened
            opened.parameters.previewSize?.let {
                previewWidth = it.width
                previewHeight = it.height
            }
            opened.setPreviewDisplay(holder)
            opened.setPreviewCallback(this)
            opened.startPreview()
            true
        } catch (e: Exception) {
            closeCamera()
            false
        }
    }

    private fun closeCamera() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }
}
