/*
 * Binds the online viewing sources into rows with a source name, pay rule and icon. The
 * constructor registers the icon and name views as child click targets, so taps on them reach the
 * adapter's child click listener instead of the row's item click.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.bussiness.ticket.movie.bean.ExternalPlayPlayListBean;

import java.util.List;

/**
 * Rows of the online source dialog; a tap on a source's icon or name is a child click.
 */
public class FilmSourceAdapter extends BaseQuickAdapter<ExternalPlayPlayListBean, BaseViewHolder> {

    public FilmSourceAdapter(List<ExternalPlayPlayListBean> data) {
        super(R.layout.layout_film_resource, data);
        addChildClickViewIds(R.id.layout_film_resource_icon_iv, R.id.layout_film_resource_name_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExternalPlayPlayListBean item) {
        // Name and pay rule are set as plain text; the icon image is loaded from the source's
        // picture URL into the row's image view.
        holder.setText(R.id.layout_film_resource_name_tv, item.getSourceName())
                .setText(R.id.layout_film_resource_pay_rule_tv, item.getPayRule());
        ImageView icon = holder.getView(R.id.layout_film_resource_icon_iv);
        ImageHelper.with().load(item.getPicUrl()).view(icon).showload();
    }
}
