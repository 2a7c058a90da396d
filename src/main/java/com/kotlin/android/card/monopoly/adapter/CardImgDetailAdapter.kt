/*
 * A ViewPager adapter that shows one zoomable cover image per Card in list and calls close when an
 * image is tapped. instantiateItem inflates a page, chooses between two PhotoViews by the card's
 * type, and starts loading cardCover with a spinner showing. The load callback hides the spinner
 * and sets the drawable. Each page's root view is both the key returned to the pager and the view
 * removed in destroyItem, which is why isViewFromObject compares them directly.
 */
package com.kotlin.android.card.monopoly.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.image.coil.ext.loadImage
import com.dravenix.widgets.photoview.PhotoView
import java.util.ArrayList

class CardImgDetailAdapter(
    val context: Context,
    val list: ArrayList<Card>,
    val close: () -> Unit
) : PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    /**
     * The default keeps pages already created in place after notifyDataSetChanged, so changes to
     * list don't rebuild them.
     */
    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

    /**
     * obj is the root view that instantiateItem returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_cardimg_detail, null)
        val ivImg = view.findViewById<PhotoView>(R.id.ivImg)
        val ivSuitImg = view.findViewById<PhotoView>(R.id.ivSuitImg)
        val loading = view.findViewById<ProgressBar>(R.id.loading)
        loading.visibility = View.VISIBLE
        // Type 3 cards are shown in ivSuitImg at a 70dp by 108.5dp request size; at density 2 that
        // is 140 by 217 px.
        if (list[position].type == 3L) {
            ivImg.visibility = View.GONE
            ivSuitImg.visibility = View.VISIBLE
            // The image is loaded through ivImg; the result is shown in ivSuitImg
            ivImg.loadImage(list[position].cardCover,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    108.5f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                defaultImgRes = R.drawable.ic_def_card_fail
            ) {
                // The spinner stays visible until this callback runs.
                loading.visibility = View.GONE
                ivSuitImg.setImageDrawable(it)
            }
            //关闭
            ivSuitImg.setCustomClickListener { close() }
        } else {
            ivImg.visibility = View.VISIBLE
            ivSuitImg.visibility = View.GONE
            // Sizes are converted to whole pixels first and then scaled by 2.8. At density 2, 67dp
            // gives 134 px and 134 × 2.8 = 375.2, so 375 px. 98dp gives 196 px and 196 × 2.8 =
            // 548.8, so 548 px.
            ivImg.loadImage(
                list[position].cardCover,
                width = (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    67f,
                    Resources.getSystem().displayMetrics
                ).toInt() * 2.8f).toInt(),
                height = (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    98f,
                    Resources.getSystem().displayMetrics
                ).toInt() * 2.8f).toInt(),
                defaultImgRes = R.drawable.ic_def_card_fail
            ) {
                loading.visibility = View.GONE
                ivImg.setImageDrawable(it)
            }
            //关闭
            ivImg.setCustomClickListener {
                close()
            }
        }
        (container as ViewPager).addView(view, 0)
        // The page was added at index 0, and this same view is the key that destroyItem later
        // removes.
        return view
    }
}
