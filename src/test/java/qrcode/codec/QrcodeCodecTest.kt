/*
 * Encodes text with encodeQr and reads it back with decodeQrFromBitmap, checking the size, margin
 * cropping and an image with no code.
 */
package qrcode.codec

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's QR codec: a share link is drawn as a QR bitmap and read back from it.
 */
@RunWith(RobolectricTestRunner::class)
class QrcodeCodecTest {

    @Test
    fun linkEncodedAsQrIsReadBackFromTheBitmap() {
        val link = "http://127.0.0.1:8080/share?id=42&t=影评"
        // The link mixes query characters with Chinese text, so the round trip also checks
        // character handling under defaultEncodeHints.
        val bitmap = link.encodeQr(width = 300, height = 300, encodeHints = defaultEncodeHints())!!

        assertEquals(300, bitmap.width)
        assertEquals(link, decodeQrFromBitmap(bitmap))
    }

    @Test
    fun croppedCodeLosesItsWhiteMarginAndABlankImageIsNotRecognised() {
        val full = "42".encodeQr(width = 200, height = 200, crop = true)!!
        val cropped = "42".encodeQr(width = 200, height = 200, crop = false)!!

        // With crop = true the corner pixel is white margin; with crop = false the black finder
        // pattern starts at the corner and the bitmap comes out narrower.
        assertEquals(Color.WHITE, full.getPixel(0, 0))
        assertEquals(Color.BLACK, cropped.getPixel(0, 0))
        assertTrue(cropped.width < full.width)

        val blank = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // An image with no code gives this fixed text rather than null.
        assertEquals("无法识别", decodeQrFromBitmap(blank))
    }
}
