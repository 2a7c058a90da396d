/*
 * Caches the seat bitmaps that a seat map draws, with one nullable field for each seat state, side
 * and numbered variant. Each field's getter builds it lazily from a drawable resource. Every
 * getter goes through needsReload, so a bitmap is rebuilt only when its field is null or the
 * bitmap has been recycled. recycleAll recycles the cached bitmaps but leaves the fields set, so
 * the next getter call rebuilds each one. Four URL setters store a URL and, once the image loads,
 * replace the plain and scaled bitmaps of one state; that image is then returned instead of the
 * resource image until it is recycled.
 */
package com.kotlin.android.film.widget.seat

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.kotlin.android.film.R
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.drawableToBitmap
import com.kotlin.android.mtime.ktx.getDrawable

/**
 * Description : 位图管理
 */
class SeatIcon (
    private val pictureWidth   : Int =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20f, Resources.getSystem().displayMetrics).toInt(),
    private val pictureHeight  : Int =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20f, Resources.getSystem().displayMetrics).toInt(),
    private val scaledWidth    : Int =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20f, Resources.getSystem().displayMetrics).toInt(),
    private val scaledHeight   : Int =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20f, Resources.getSystem().displayMetrics).toInt()
){
    // seat
    private var seatOptional1                   : Bitmap? = null
    /**
     * Of the single-seat fields, seatOptional1, seatSelected1, seatSold and seatRepair are also
     * written by the URL setters. A getter can therefore return a loaded image rather than the
     * resource bitmap.
     */
    private var seatSelected1                   : Bitmap? = null
    private var seatSold                        : Bitmap? = null
    private var seatRepair                      : Bitmap? = null
    // copseat
    private var copseatOptional1Left            : Bitmap? = null
    /**
     * The copseat fields come in left and right halves, each backed by its own "_l" or "_r"
     * drawable. The right half is never derived from the left.
     */
    private var copseatSelected1Left            : Bitmap? = null
    private var copseatOptional1Right           : Bitmap? = null
    private var copseatSelected1Right           : Bitmap? = null
    private var soldCopseatLeft                 : Bitmap? = null
    private var soldCopseatRight                : Bitmap? = null
    /**
     * The disability bitmaps are built at the picture size. Only the optional state also has a
     * scaled copy, scaledSeatOptionalDisability.
     */
    private var seatOptionalDisability          : Bitmap? = null
    private var seatSelectedDisability          : Bitmap? = null
    // scaled seat
    private var scaledSeatOptional1             : Bitmap? = null
    /**
     * Every scaled field is rendered through loadScaledPicture at scaledWidth × scaledHeight. The
     * setter callbacks are the exception: they assign the same converted result to the plain field
     * and its scaled twin.
     */
    private var scaledSeatSelected1             : Bitmap? = null
    private var scaledSeatSold                  : Bitmap? = null
    private var scaledSeatRepair                : Bitmap? = null
    // scaled copseat
    private var scaledCopseatOptional1Left      : Bitmap? = null
    private var scaledCopseatOptional1Right     : Bitmap? = null
    private var scaledSeatOptionalDisability    : Bitmap? = null
    /**
     * The Alt fields are built from the same drawables as their non-Alt counterparts but are held
     * as separate Bitmap objects. Recycling one does not make the other reload.
     */
    private var scaledSeatOptional1Alt          : Bitmap? = null
    private var seatOptional1Alt                : Bitmap? = null
    /**
     * Variants 2 to 5 are loaded from their own numbered drawables. No setter writes them, so they
     * always come from resources.
     */
    private var seatOptional2                   : Bitmap? = null
    private var seatOptional3                   : Bitmap? = null
    private var seatOptional4                   : Bitmap? = null
    private var seatOptional5                   : Bitmap? = null
    private var seatSelected2                   : Bitmap? = null
    private var seatSelected3                   : Bitmap? = null
    private var seatSelected4                   : Bitmap? = null
    private var seatSelected5                   : Bitmap? = null
    private var scaledSeatOptional2             : Bitmap? = null
    private var scaledSeatOptional3             : Bitmap? = null
    private var scaledSeatOptional4             : Bitmap? = null
    private var scaledSeatOptional5             : Bitmap? = null
    private var seatSelected1Alt                : Bitmap? = null
    private var copseatOptional1RightAlt        : Bitmap? = null
    private var copseatOptional1LeftAlt         : Bitmap? = null
    private var copseatSelected1LeftAlt         : Bitmap? = null
    private var copseatSelected1RightAlt        : Bitmap? = null
    private var copseatOptional2Left            : Bitmap? = null
    private var copseatOptional3Left            : Bitmap? = null
    private var copseatOptional4Left            : Bitmap? = null
    private var copseatOptional5Left            : Bitmap? = null
    private var copseatOptional2Right           : Bitmap? = null
    private var copseatOptional3Right           : Bitmap? = null
    private var copseatOptional4Right           : Bitmap? = null
    private var copseatOptional5Right           : Bitmap? = null

    private var copseatSelected2Left            : Bitmap? = null
    private var copseatSelected3Left            : Bitmap? = null
    private var copseatSelected4Left            : Bitmap? = null
    private var copseatSelected5Left            : Bitmap? = null
    private var copseatSelected2Right           : Bitmap? = null
    private var copseatSelected3Right           : Bitmap? = null
    private var copseatSelected4Right           : Bitmap? = null
    private var copseatSelected5Right           : Bitmap? = null

    // url
    private var optionalUrl : String? = null
    /**
     * These hold the last value passed to the matching setter, null included. Storing null does
     * not clear or replace the bitmap already cached for that state.
     */
    private var selectedUrl : String? = null
    private var disabledUrl : String? = null
    private var soldUrl     : String? = null

    /**
     * True for a field that was never built (null) or whose bitmap was recycled, for example by
     * recycleAll or a setter callback. Every getter uses this as its only rebuild test, so a live
     * bitmap is returned as is, whatever its size.
     */
    private fun needsReload(bitmap: Bitmap?) = bitmap == null || bitmap.isRecycled

    /**
     * Renders the drawable at the scaled size. If getDrawable yields null for the resource, this
     * returns null, the field stays null, and the next getter call tries again.
     */
    private fun loadScaledPicture(@DrawableRes resId: Int): Bitmap? {
        val drawable = getDrawable(resId)
        return if (drawable != null) {
            drawable.toBitmap(scaledWidth, scaledHeight)
        } else {
            null
        }
    }

    /**
     * Same as loadScaledPicture but at pictureWidth × pictureHeight. With the defaults both sizes
     * are 20dp in pixels: for example 60 × 60 px at density 3.0, or 30 × 30 px at density 1.5,
     * after toInt truncation.
     */
    private fun loadPicture(@DrawableRes resId: Int): Bitmap? {
        val drawable = getDrawable(resId)
        return if (drawable != null) {
            drawable.toBitmap(pictureWidth, pictureHeight)
        } else {
            null
        }
    }
    /**
     * 回收
     */
    fun recycleAll() {
        // Recycles every cached bitmap whose field is non-null but assigns nothing back. Each
        // field therefore still holds a recycled Bitmap, which needsReload treats like null. After
        // this call, drawing code must fetch bitmaps again through the getters rather than reuse
        // references obtained earlier. The stored URLs are kept, but the getters rebuild from
        // drawable resources, not from those URLs.
        seatOptional1?.recycle()
        seatOptional1Alt?.recycle()
        seatOptional2?.recycle()
        seatOptional3?.recycle()
        seatOptional4?.recycle()
        seatOptional5?.recycle()
        seatSelected1?.recycle()
        seatSelected1Alt?.recycle()
        seatSelected2?.recycle()
        seatSelected3?.recycle()
        seatSelected4?.recycle()
        seatSelected5?.recycle()
        seatSold?.recycle()
        seatRepair?.recycle()

        copseatOptional1Left?.recycle()
        copseatOptional1RightAlt?.recycle()
        copseatOptional1LeftAlt?.recycle()
        copseatOptional2Left?.recycle()
        copseatOptional3Left?.recycle()
        copseatOptional4Left?.recycle()
        copseatOptional5Left?.recycle()
        copseatOptional1Right?.recycle()
        copseatOptional2Right?.recycle()
        copseatOptional3Right?.recycle()
        copseatOptional4Right?.recycle()
        copseatOptional5Right?.recycle()

        copseatSelected1Left?.recycle()
        copseatSelected1Right?.recycle()
        copseatSelected1LeftAlt?.recycle()

        copseatSelected2Left?.recycle()
        copseatSelected3Left?.recycle()
        copseatSelected4Left?.recycle()
        copseatSelected5Left?.recycle()
        copseatSelected1RightAlt?.recycle()
        copseatSelected2Right?.recycle()
        copseatSelected3Right?.recycle()
        copseatSelected4Right?.recycle()
        copseatSelected5Right?.recycle()

        soldCopseatLeft?.recycle()
        soldCopseatRight?.recycle()
        seatOptionalDisability?.recycle()
        seatSelectedDisability?.recycle()

        scaledSeatOptional1?.recycle()
        scaledSeatOptional1Alt?.recycle()
        scaledSeatOptional2?.recycle()
        scaledSeatOptional3?.recycle()
        scaledSeatOptional4?.recycle()
        scaledSeatOptional5?.recycle()
        scaledSeatSelected1?.recycle()
        scaledSeatSold?.recycle()
        scaledSeatRepair?.recycle()
        scaledSeatOptionalDisability?.recycle()
        scaledCopseatOptional1Left?.recycle()
        scaledCopseatOptional1Right?.recycle()
    }

    /**
     * 获取 url
     */
    fun getOptionalUrl(): String?           = optionalUrl
    /**
     * Plain reads of the stored URLs. They report the last value set, not whether its image has
     * finished loading.
     */
    fun getSelectedUrl(): String?           = selectedUrl
    fun getDisabledUrl(): String?           = disabledUrl
    fun getSoldUrl(): String?               = soldUrl
    /**
     * These return the pixel sizes fixed at construction, which loadPicture and loadScaledPicture
     * use. Callers can use them to lay out seats at the same size the cached bitmaps are drawn.
     */
    fun getPictureWidth(): Int              = pictureWidth
    fun getPictureHeight(): Int             = pictureHeight
    fun getScaledWidth(): Int               = scaledWidth
    fun getScaledHeight(): Int              = scaledHeight

    /**
     * Stores the URL and, when it is non-null, starts an image load sized to the picture
     * dimensions. The callback replaces the optional-seat bitmaps. A null URL only clears
     * optionalUrl; the cached bitmaps stay as they were.
     */
    fun setOptionalUrl(url: String?) {
        optionalUrl = url
        optionalUrl?.let {
            loadImage(
                source = it,
                width = pictureWidth,
                height = pictureHeight
            ) {
                // The old bitmaps are recycled before the new ones are assigned. Any reference to
                // them that a caller still holds becomes unusable from this point.
                seatOptional1?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                scaledSeatOptional1?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                // The plain field and its scaled twin both receive a drawableToBitmap conversion
                // of the callback's result. Because needsReload only checks for null or recycled,
                // getSeatOptional1 and getScaledSeatOptional1 return these in place of the
                // resource images until they are recycled.
                seatOptional1 = drawableToBitmap(it)
                scaledSeatOptional1 = drawableToBitmap(it)
            }
        }
    }

    /**
     * Works like setOptionalUrl, but writes into seatSelected1 and scaledSeatSelected1.
     * getSeatSelected1Alt is unaffected and keeps its resource image.
     */
    fun setSelectedUrl(url: String?) {
        selectedUrl = url
        selectedUrl?.let {
            loadImage(
                source = it,
                width = pictureWidth,
                height = pictureHeight
            ) {
                seatSelected1?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                scaledSeatSelected1?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                seatSelected1 = drawableToBitmap(it)
                scaledSeatSelected1 = drawableToBitmap(it)
            }
        }
    }

    /**
     * The disabled URL lands in the repair fields. After it loads, getSeatRepair and
     * getScaledSeatRepair return the loaded image rather than pic_seat_repair.
     */
    fun setDisabledUrl(url: String?) {
        disabledUrl = url
        disabledUrl?.let {
            loadImage(
                source = it,
                width = pictureWidth,
                height = pictureHeight
            ) {
                seatRepair?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                scaledSeatRepair?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                seatRepair = drawableToBitmap(it)
                scaledSeatRepair = drawableToBitmap(it)
            }
        }
    }

    /**
     * Works like the other setters and targets seatSold and scaledSeatSold. The copseat sold
     * halves, soldCopseatLeft and soldCopseatRight, are not touched.
     */
    fun setSoldUrl(url: String?) {
        soldUrl = url
        soldUrl?.let {
            loadImage(
                source = it,
                width = pictureWidth,
                height = pictureHeight
            ) {
                seatSold?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                scaledSeatSold?.let { b ->
                    if (!b.isRecycled) {
                        b.recycle()
                    }
                }
                seatSold = drawableToBitmap(it)
                scaledSeatSold = drawableToBitmap(it)
            }
        }
    }

    // Placeholder bitmaps are not provided; these always return null.

    fun placeholderBitmapU(width: Int, height: Int): Bitmap? = null

    fun placeholderBitmapS(width: Int, height: Int): Bitmap? = null

    fun placeholderBitmapB(width: Int, height: Int): Bitmap? = null

    /**
     * All getters below follow one pattern: if needsReload reports true, rebuild the field from
     * its drawable, then return the field. The result is null when the drawable cannot be
     * obtained.
     */
    fun getSeatSelected1(): Bitmap?{
        if (needsReload(seatSelected1)) {
            seatSelected1 = loadPicture(R.drawable.pic_seat_selected_1)
        }
        return seatSelected1
    }
    /**
     * Same drawable as getSeatSelected1 but cached separately. It survives the bitmap swaps done
     * by setSelectedUrl.
     */
    fun getSeatSelected1Alt(): Bitmap?{
        if (needsReload(seatSelected1Alt)) {
            seatSelected1Alt = loadPicture(R.drawable.pic_seat_selected_1)
        }
        return seatSelected1Alt
    }
    /**
     * Rendered at the scaled size from pic_seat_optional_1. It is replaced by setOptionalUrl's
     * callback while that bitmap is alive.
     */
    fun getScaledSeatOptional1(): Bitmap?{
        if (needsReload(scaledSeatOptional1)) {
            scaledSeatOptional1 = loadScaledPicture(R.drawable.pic_seat_optional_1)
        }
        return scaledSeatOptional1
    }
    /**
     * Separate scaled copy of pic_seat_optional_1. No setter writes this field.
     */
    fun getScaledSeatOptional1Alt(): Bitmap?{
        if (needsReload(scaledSeatOptional1Alt)) {
            scaledSeatOptional1Alt = loadScaledPicture(R.drawable.pic_seat_optional_1)
        }
        return scaledSeatOptional1Alt
    }
    /**
     * Returns the bitmap from setOptionalUrl if one was loaded and not recycled. Otherwise it
     * builds one from pic_seat_optional_1 at the picture size.
     */
    fun getSeatOptional1(): Bitmap?{
        if (needsReload(seatOptional1)) {
            seatOptional1 = loadPicture(R.drawable.pic_seat_optional_1)
        }
        return seatOptional1
    }
    fun getSeatOptional1Alt(): Bitmap?{
        if (needsReload(seatOptional1Alt)) {
            seatOptional1Alt = loadPicture(R.drawable.pic_seat_optional_1)
        }
        return seatOptional1Alt
    }

    /**
     * The Alt copseat getters use the same left or right drawables as the non-Alt getters, in
     * independent fields. No setter writes these fields.
     */
    fun getCopseatOptional1LeftAlt(): Bitmap? {
        if (needsReload(copseatOptional1LeftAlt)) {
            copseatOptional1LeftAlt = loadPicture(R.drawable.pic_copseat_optional_1_l)
        }
        return copseatOptional1LeftAlt
    }
    fun getCopseatOptional1RightAlt(): Bitmap? {
        if (needsReload(copseatOptional1RightAlt)) {
            copseatOptional1RightAlt = loadPicture(R.drawable.pic_copseat_optional_1_r)
        }
        return copseatOptional1RightAlt
    }
    fun getCopseatSelected1LeftAlt(): Bitmap? {
        if (needsReload(copseatSelected1LeftAlt)) {
            copseatSelected1LeftAlt = loadPicture(R.drawable.pic_copseat_selected_1_l)
        }
        return copseatSelected1LeftAlt
    }
    fun getCopseatSelected1RightAlt(): Bitmap? {
        if (needsReload(copseatSelected1RightAlt)) {
            copseatSelected1RightAlt = loadPicture(R.drawable.pic_copseat_selected_1_r)
        }
        return copseatSelected1RightAlt
    }

    /**
     * May return the image loaded by setSoldUrl. After recycleAll it falls back to pic_seat_sold,
     * even though soldUrl is still stored.
     */
    fun getSeatSold(): Bitmap?{
        if (needsReload(seatSold)) {
            seatSold = loadPicture(R.drawable.pic_seat_sold)
        }
        return seatSold
    }
    /**
     * May return the image loaded by setDisabledUrl, since that setter writes seatRepair.
     * Otherwise it returns pic_seat_repair.
     */
    fun getSeatRepair(): Bitmap?{
        if (needsReload(seatRepair)) {
            seatRepair = loadPicture(R.drawable.pic_seat_repair)
        }
        return seatRepair
    }
    /**
     * Left half of an optional copseat at the picture size. It pairs with
     * getCopseatOptional1Right, which builds the matching right half from
     * pic_copseat_optional_1_r.
     */
    fun getCopseatOptional1Left(): Bitmap?{
        if (needsReload(copseatOptional1Left)) {
            copseatOptional1Left = loadPicture(R.drawable.pic_copseat_optional_1_l)
        }
        return copseatOptional1Left
    }
    fun getCopseatSelected1Left(): Bitmap?{
        if (needsReload(copseatSelected1Left)) {
            copseatSelected1Left = loadPicture(R.drawable.pic_copseat_selected_1_l)
        }
        return copseatSelected1Left
    }
    /**
     * Numbered left halves 2 to 5 each map to their own pic_copseat_optional_N_l drawable.
     */
    fun getCopseatOptional2Left(): Bitmap?{
        if (needsReload(copseatOptional2Left)) {
            copseatOptional2Left = loadPicture(R.drawable.pic_copseat_optional_2_l)
        }
        return copseatOptional2Left
    }
    fun getCopseatOptional3Left(): Bitmap?{
        if (needsReload(copseatOptional3Left)) {
            copseatOptional3Left = loadPicture(R.drawable.pic_copseat_optional_3_l)
        }
        return copseatOptional3Left
    }
    fun getCopseatOptional4Left(): Bitmap?{
        if (needsReload(copseatOptional4Left)) {
            copseatOptional4Left = loadPicture(R.drawable.pic_copseat_optional_4_l)
        }
        return copseatOptional4Left
    }
    fun getCopseatOptional5Left(): Bitmap?{
        if (needsReload(copseatOptional5Left)) {
            copseatOptional5Left = loadPicture(R.drawable.pic_copseat_optional_5_l)
        }
        return copseatOptional5Left
    }
    /**
     * The right halves mirror the left getters one to one, using the "_r" drawables.
     */
    fun getCopseatOptional1Right(): Bitmap?{
        if (needsReload(copseatOptional1Right)) {
            copseatOptional1Right = loadPicture(R.drawable.pic_copseat_optional_1_r)
        }
        return copseatOptional1Right
    }
    fun getCopseatSelected1Right(): Bitmap?{
        if (needsReload(copseatSelected1Right)) {
            copseatSelected1Right = loadPicture(R.drawable.pic_copseat_selected_1_r)
        }
        return copseatSelected1Right
    }
    fun getCopseatOptional2Right(): Bitmap?{
        if (needsReload(copseatOptional2Right)) {
            copseatOptional2Right = loadPicture(R.drawable.pic_copseat_optional_2_r)
        }
        return copseatOptional2Right
    }
    fun getCopseatOptional3Right(): Bitmap?{
        if (needsReload(copseatOptional3Right)) {
            copseatOptional3Right = loadPicture(R.drawable.pic_copseat_optional_3_r)
        }
        return copseatOptional3Right
    }
    fun getCopseatOptional4Right(): Bitmap?{
        if (needsReload(copseatOptional4Right)) {
            copseatOptional4Right = loadPicture(R.drawable.pic_copseat_optional_4_r)
        }
        return copseatOptional4Right
    }
    fun getCopseatOptional5Right(): Bitmap?{
        if (needsReload(copseatOptional5Right)) {
            copseatOptional5Right = loadPicture(R.drawable.pic_copseat_optional_5_r)
        }
        return copseatOptional5Right
    }
    /**
     * Selected left and right halves 2 to 5 follow the same mapping, to pic_copseat_selected_N_l
     * or _r.
     */
    fun getCopseatSelected2Left(): Bitmap?{
        if (needsReload(copseatSelected2Left)) {
            copseatSelected2Left = loadPicture(R.drawable.pic_copseat_selected_2_l)
        }
        return copseatSelected2Left
    }
    fun getCopseatSelected3Left(): Bitmap?{
        if (needsReload(copseatSelected3Left)) {
            copseatSelected3Left = loadPicture(R.drawable.pic_copseat_selected_3_l)
        }
        return copseatSelected3Left
    }
    fun getCopseatSelected4Left(): Bitmap?{
        if (needsReload(copseatSelected4Left)) {
            copseatSelected4Left = loadPicture(R.drawable.pic_copseat_selected_4_l)
        }
        return copseatSelected4Left
    }
    fun getCopseatSelected5Left(): Bitmap?{
        if (needsReload(copseatSelected5Left)) {
            copseatSelected5Left = loadPicture(R.drawable.pic_copseat_selected_5_l)
        }
        return copseatSelected5Left
    }
    fun getCopseatSelected2Right(): Bitmap?{
        if (needsReload(copseatSelected2Right)) {
            copseatSelected2Right = loadPicture(R.drawable.pic_copseat_selected_2_r)
        }
        return copseatSelected2Right
    }
    fun getCopseatSelected3Right(): Bitmap?{
        if (needsReload(copseatSelected3Right)) {
            copseatSelected3Right = loadPicture(R.drawable.pic_copseat_selected_3_r)
        }
        return copseatSelected3Right
    }
    fun getCopseatSelected4Right(): Bitmap?{
        if (needsReload(copseatSelected4Right)) {
            copseatSelected4Right = loadPicture(R.drawable.pic_copseat_selected_4_r)
        }
        return copseatSelected4Right
    }
    fun getCopseatSelected5Right(): Bitmap?{
        if (needsReload(copseatSelected5Right)) {
            copseatSelected5Right = loadPicture(R.drawable.pic_copseat_selected_5_r)
        }
        return copseatSelected5Right
    }
    /**
     * Sold copseat halves only come from the pic_copseat_sold_l and _r drawables. No URL setter
     * changes them.
     */
    fun getSoldCopseatLeft(): Bitmap?{
        if (needsReload(soldCopseatLeft)) {
            soldCopseatLeft = loadPicture(R.drawable.pic_copseat_sold_l)
        }
        return soldCopseatLeft
    }
    fun getSoldCopseatRight(): Bitmap?{
        if (needsReload(soldCopseatRight)) {
            soldCopseatRight = loadPicture(R.drawable.pic_copseat_sold_r)
        }
        return soldCopseatRight
    }
    /**
     * The optional and selected disability bitmaps are both built at the picture size, from
     * separate drawables.
     */
    fun getSeatOptionalDisability(): Bitmap?{
        if (needsReload(seatOptionalDisability)) {
            seatOptionalDisability = loadPicture(R.drawable.pic_seat_optional_disability)
        }
        return seatOptionalDisability
    }
    fun getSeatSelectedDisability(): Bitmap?{
        if (needsReload(seatSelectedDisability)) {
            seatSelectedDisability = loadPicture(R.drawable.pic_seat_selected_disability)
        }
        return seatSelectedDisability
    }
    /**
     * Each numbered scaled getter shares its drawable with the plain getter of the same number. It
     * renders at scaledWidth × scaledHeight, so the two bitmaps differ whenever the constructor is
     * given different sizes.
     */
    fun getScaledSeatOptional2(): Bitmap?{
        if (needsReload(scaledSeatOptional2)) {
            scaledSeatOptional2 = loadScaledPicture(R.drawable.pic_seat_optional_2)
        }
        return scaledSeatOptional2
    }
    fun getSeatOptional2(): Bitmap?{
        if (needsReload(seatOptional2)) {
            seatOptional2 = loadPicture(R.drawable.pic_seat_optional_2)
        }
        return seatOptional2
    }
    fun getScaledSeatOptional3(): Bitmap?{
        if (needsReload(scaledSeatOptional3)) {
            scaledSeatOptional3 = loadScaledPicture(R.drawable.pic_seat_optional_3)
        }
        return scaledSeatOptional3
    }
    fun getSeatOptional3(): Bitmap?{
        if (needsReload(seatOptional3)) {
            seatOptional3 = loadPicture(R.drawable.pic_seat_optional_3)
        }
        return seatOptional3
    }
    fun getScaledSeatOptional4(): Bitmap?{
        if (needsReload(scaledSeatOptional4)) {
            scaledSeatOptional4 = loadScaledPicture(R.drawable.pic_seat_optional_4)
        }
        return scaledSeatOptional4
    }
    fun getSeatOptional4(): Bitmap?{
        if (needsReload(seatOptional4)) {
            seatOptional4 = loadPicture(R.drawable.pic_seat_optional_4)
        }
        return seatOptional4
    }
    fun getScaledSeatOptional5(): Bitmap?{
        if (needsReload(scaledSeatOptional5)) {
            scaledSeatOptional5 = loadScaledPicture(R.drawable.pic_seat_optional_5)
        }
        return scaledSeatOptional5
    }
    fun getSeatOptional5(): Bitmap?{
        if (needsReload(seatOptional5)) {
            seatOptional5 = loadPicture(R.drawable.pic_seat_optional_5)
        }
        return seatOptional5
    }
    /**
     * Scaled twin of seatSelected1. setSelectedUrl can replace it with the same converted image it
     * assigns to the plain field.
     */
    fun getScaledSeatSelected1(): Bitmap?{
        if (needsReload(scaledSeatSelected1)) {
            scaledSeatSelected1 = loadScaledPicture(R.drawable.pic_seat_selected_1)
        }
        return scaledSeatSelected1
    }
    fun getSeatSelected2(): Bitmap?{
        if (needsReload(seatSelected2)) {
            seatSelected2 = loadPicture(R.drawable.pic_seat_selected_2)
        }
        return seatSelected2
    }
    fun getSeatSelected3(): Bitmap?{
        if (needsReload(seatSelected3)) {
            seatSelected3 = loadPicture(R.drawable.pic_seat_selected_3)
        }
        return seatSelected3
    }
    fun getSeatSelected4(): Bitmap?{
        if (needsReload(seatSelected4)) {
            seatSelected4 = loadPicture(R.drawable.pic_seat_selected_4)
        }
        return seatSelected4
    }
    fun getSeatSelected5(): Bitmap?{
        if (needsReload(seatSelected5)) {
            seatSelected5 = loadPicture(R.drawable.pic_seat_selected_5)
        }
        return seatSelected5
    }
    /**
     * Scaled sold and repair bitmaps can likewise be replaced by the setSoldUrl and setDisabledUrl
     * callbacks.
     */
    fun getScaledSeatSold(): Bitmap?{
        if (needsReload(scaledSeatSold)) {
            scaledSeatSold = loadScaledPicture(R.drawable.pic_seat_sold)
        }
        return scaledSeatSold
    }
    fun getScaledSeatRepair(): Bitmap?{
        if (needsReload(scaledSeatRepair)) {
            scaledSeatRepair = loadScaledPicture(R.drawable.pic_seat_repair)
        }
        return scaledSeatRepair
    }
    /**
     * The scaled copseat getters exist only for optional halves 1 and 1. Both are rendered from
     * the same drawables the plain getters use.
     */
    fun getScaledCopseatOptional1Left(): Bitmap?{
        if (needsReload(scaledCopseatOptional1Left)) {
            scaledCopseatOptional1Left = loadScaledPicture(R.drawable.pic_copseat_optional_1_l)
        }
        return scaledCopseatOptional1Left
    }
    fun getScaledCopseatOptional1Right(): Bitmap?{
        if (needsReload(scaledCopseatOptional1Right)) {
            scaledCopseatOptional1Right = loadScaledPicture(R.drawable.pic_copseat_optional_1_r)
        }
        return scaledCopseatOptional1Right
    }
    /**
     * Scaled optional disability seat. It is the only scaled disability bitmap, and recycleAll
     * recycles it along with the rest.
     */
    fun getScaledSeatOptionalDisability(): Bitmap?{
        if (needsReload(scaledSeatOptionalDisability)) {
            scaledSeatOptionalDisability = loadScaledPicture(R.drawable.pic_seat_optional_disability)
        }
        return scaledSeatOptionalDisability
    }
}
