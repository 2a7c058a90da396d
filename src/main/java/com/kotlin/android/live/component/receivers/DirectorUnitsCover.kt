/*
 * Draws a live stream's director overlays over the player: a colored caption and image layers
 * positioned relative to the screen. Director data arrives as a receiver-group value under
 * KEY_LIVE_DIRECTOR_UNITS. bindUnits stores it, updates the caption and rebuilds the layers with
 * clearLayerImages followed by addLayerImage for each entry. A camera-list orientation event
 * detaches the current layers and, after a short pause on the main thread, rebuilds them from the
 * stored units with the new orientation flag. Unbinding stops listening and cancels that pending
 * rebuild.
 */
package com.kotlin.android.live.component.receivers

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.kk.taurus.playerbase.receiver.BaseCover
import com.kk.taurus.playerbase.receiver.IReceiverGroup
import com.kotlin.android.app.data.entity.live.DirectorUnits
import com.kotlin.android.app.data.entity.live.DirectorUnits.LayerImage
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.live.component.databinding.ViewLiveDirectorUnitsBinding
import com.kotlin.android.player.DataInter
import com.kotlin.android.player.DataInter.Key.Companion.KEY_IS_FULL_SCREEN
import com.kotlin.android.player.DataInter.Key.Companion.KEY_LIST_COMPLETE
import com.kotlin.android.player.DataInter.Key.Companion.KEY_LIVE_CAMERA_LIST_ORIENTATION
import com.kotlin.android.player.DataInter.Key.Companion.KEY_LIVE_DIRECTOR_UNITS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DirectorUnitsCover(context: Context) : BaseCover(context) {

    private var binding: ViewLiveDirectorUnitsBinding? = null
    /**
     * Last bound director data, kept so an orientation change can rebuild the layers without a new
     * value update.
     */
    private var units: DirectorUnits? = null

    private var layerImage: LayerImage? = null
    /**
     * When true and the cover has been measured, addLayerImage places layers against the cover's
     * height instead of the screen height.
     */
    private var listOrientation = true
    private var layerJob: Job? = null

    /**
     * Views currently added to directorLayout by addLayerImage; clearLayerImages removes them and
     * replaces the list.
     */
    private var layerImageViews = arrayListOf<AppCompatImageView>()

    /**
     * Added views are also kept here until clearLayerImages. The orientation event removes these from the container.
     */
    var layerViews = arrayListOf<AppCompatImageView>()

    override fun onCreateCoverView(context: Context?): View? {
        binding = ViewLiveDirectorUnitsBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun getCoverLevel(): Int {
        return levelLow(1)
    }

    override fun onReceiverBind() {
        super.onReceiverBind()
        // Registering here and unregistering on unbind means updates to the keys in filterKeys
        // arrive only while this cover is bound.
        groupValue.registerOnGroupValueUpdateListener(dataListener)
    }

    override fun onReceiverUnBind() {
        super.onReceiverUnBind()
        groupValue.unregisterOnGroupValueUpdateListener(dataListener)
        // Stops a pending orientation rebuild so it cannot add views after unbind.
        layerJob?.cancel()
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        if (eventCode == DataInter.ProviderEvent.EVENT_LIVE_CAMERA_LIST_ORIENTATION) {
            // A missing bundle or key counts as true.
            listOrientation = bundle?.getBoolean(KEY_LIVE_CAMERA_LIST_ORIENTATION, true) ?: true
            for (view in layerViews) {
                binding?.directorLayout?.removeView(view)
            }
            // Cancelling the previous job makes rapid orientation events collapse into one
            // rebuild, 100 ms after the last one.
            layerJob?.cancel()
            layerJob = CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                clearLayerImages()
                units?.layerImages?.forEach {
                    addLayerImage(it)
                }
            }
        }
    }

    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
    }

    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {

    }

    private fun addLayerImage(layerImage: LayerImage) {
        val layerAppCompatImageView = AppCompatImageView(context)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val width = Resources.getSystem().displayMetrics.widthPixels
        // Width always comes from the whole screen; height comes from the cover's measured height
        // only in list orientation and once that height is non-zero.
        val height = if (listOrientation && view.measuredHeight != 0) {
            view.measuredHeight
        } else {
            Resources.getSystem().displayMetrics.heightPixels
        }
        // Position and size are given in thousandths of the available width/height
        layoutParams.leftMargin = (width * layerImage.xPos / 1000).toInt()
        // Example: a height of 2000 with yPos 100 gives a top margin of 200, and a 1080-pixel
        // width with xPos 250 gives a left margin of 270.
        layoutParams.topMargin = (height * layerImage.yPos / 1000).toInt()
        layoutParams.width = (width * layerImage.proportion / 1000).toInt()
        // Keeps the source aspect ratio when a source width is given: proportion 500 on a 1080
        // screen gives width 540, so a 600 by 300 source gets height 300 * 540 / 600 = 270. A zero
        // source width uses the raw height and skips the division.
        layoutParams.height = (if (layerImage.width == 0L) {
            layerImage.height
        } else {
            (layerImage.height * layoutParams.width) / layerImage.width
        }).toInt()
        // Loading waits 100 ms so the view has been laid out; loadLayerImage skips the load if
        // either size is still zero.
        layerAppCompatImageView.postDelayed({
            loadLayerImage(layerAppCompatImageView, layerImage)
        }, 100)
        binding?.directorLayout?.addView(layerAppCompatImageView, layoutParams)
        layerImageViews.add(layerAppCompatImageView)
        layerViews.add(layerAppCompatImageView)
    }

    private fun loadLayerImage(image: AppCompatImageView, layerImage: LayerImage) {
        // Requests the image at the view's laid-out pixel size; with a zero dimension the view
        // stays empty.
        if (image.width != 0 && image.height != 0) {
            image.loadImage(layerImage.url ?: "", image.width, image.height)
        }
    }

    private val dataListener = object : IReceiverGroup.OnGroupValueUpdateListener {
        // Only these keys reach onValueUpdate, where full-screen and list-complete updates take no
        // action.
        override fun filterKeys(): Array<String> {
            return arrayOf(
                KEY_LIVE_DIRECTOR_UNITS,
                KEY_IS_FULL_SCREEN,
                KEY_LIST_COMPLETE
            )
        }

        override fun onValueUpdate(key: String?, value: Any?) {
            when (key) {
                KEY_IS_FULL_SCREEN, KEY_LIST_COMPLETE -> {
                }

                KEY_LIVE_DIRECTOR_UNITS -> {
                    // A value of another type casts to null and is handled like cleared data.
                    bindUnits(value as? DirectorUnits)
                }

                else -> {
                }
            }
        }
    }

    private fun isFullScreen(): Boolean {
        return groupValue.getBoolean(KEY_IS_FULL_SCREEN)
    }

    private fun resetCaption() {
        hideCaption()
    }

    private fun hideCaption() {
        binding?.directTv?.gone()
    }

    private fun bindUnits(units: DirectorUnits?) {
        this@DirectorUnitsCover.units = units
        if (units != null) {
            // When units has no caption, the elvis branch hides the text view.
            units.caption?.let { unitsCaption ->
                binding?.directTv?.let { directTv ->
                    try {
                        // The color arrives without a leading hash; a missing or malformed color
                        // makes parseColor throw, which is caught, so this caption update is
                        // skipped.
                        directTv.setTextColor(Color.parseColor("#${unitsCaption.color ?: ""}"))
                        directTv.text = unitsCaption.value ?: ""
                        directTv.visible()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } ?: hideCaption()
            units.layerImages?.apply {
                if (this.isEmpty()) {
                    layerImage = null
                }
            }
            // Old layers are removed before adding, so rebinding the same data does not stack
            // duplicate views, and a null or empty layer list leaves none.
            clearLayerImages()
            units.layerImages?.forEach {
                addLayerImage(it)
            }
        } else {
            // Cleared data only hides the caption; with units now null, a later orientation
            // rebuild adds no layers.
            resetCaption()
        }
    }

    private fun clearLayerImages() {
        // Views the orientation handler already detached are still listed here, and removing them
        // again has no effect; both lists end empty either way.
        if (layerImageViews.isNotEmpty()) {
            layerImageViews.forEach {
                binding?.directorLayout?.removeView(it)
            }
            layerImageViews = arrayListOf()
        }
        layerViews.clear()
    }

}
