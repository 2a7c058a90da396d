/*
 * Shows an advert in a multitype list as a full-width ImageView sized by its picture. On bind it
 * takes the first ad of the CommonAdListBean, loads that ad's first picture and sends taps to the
 * listener with that ad. A bean without data leaves the view untouched.
 */
package com.dravenix.bussiness.information.article.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.common.bean.CommonAdListBean;

import me.drakeet.multitype.ItemViewBinder;

/** The notice-bar advert under an article: the first ad's picture, a tap follows its link. */
public class ArticleAdBinder extends ItemViewBinder<CommonAdListBean, CommonViewHolder> {

    public interface ArticleAdBinderListener {
        void onAdClick(CommonAdListBean.AdBean bean);
    }

    private final ArticleAdBinderListener listener;

    public ArticleAdBinder(ArticleAdBinderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        // With a WRAP_CONTENT height, adjustViewBounds lets the height follow the picture's aspect
        // ratio.
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(image);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull CommonAdListBean item) {
        // Returns before the click handler is set, so an empty bean gets no handler from this
        // bind.
        if (!item.hasDatas()) {
            return;
        }
        final CommonAdListBean.AdBean ad = item.getAdList().get(0);
        // An ad without pictures still gets a click handler; only the image load is skipped.
        if (ad.getImagePropertiesList() != null && !ad.getImagePropertiesList().isEmpty()) {
            ImageHelper.loadImage(ad.getImagePropertiesList().get(0).getImgUrl(), (ImageView) holder.itemView, null);
        }
        // The listener is called without a null check, so one must be given to the constructor.
        holder.itemView.setOnClickListener(v -> listener.onAdClick(ad));
    }
}
