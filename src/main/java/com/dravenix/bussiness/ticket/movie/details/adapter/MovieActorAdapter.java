/*
 * Binds one person card per Person: a rounded head image, a name line with an optional English
 * second line, an optional role line, and a divider that is hidden for the last person of a group.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kotlin.android.image.coil.ext.CoilExtHelper;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.Person;

import java.util.List;

import app.screen.ScreenUtils;

public class MovieActorAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {
    private final int imageWidth;
    private final int imageHeight;
    private final float imageRadius;

    public MovieActorAdapter(@Nullable List<Person> roles) {
        super(R.layout.item_movie_actor, roles);
        // Fixes the image at 65 by 97 dp with 4 dp corners, converted to pixels once per adapter
        // instead of on every bind.
        this.imageWidth = ScreenUtils.dpToPx(65);
        this.imageHeight = ScreenUtils.dpToPx(97);
        this.imageRadius = ScreenUtils.dpToPxFloat(4);
    }

    @Override
    protected void convert(BaseViewHolder helper, Person item) {
        // 导演和演员头像
        AppCompatImageView iv = helper.getView(R.id.item_movie_actor_head_iv);
        // Both the placeholder and the error image use default_image, so a person with no image or
        // a failed load shows the same picture.
        CoilExtHelper.INSTANCE.loadImageObject(iv, item.getImage(),
                imageWidth, imageHeight,
                true, true, false,
                R.drawable.default_image, R.drawable.default_image, imageRadius);

        // With no primary name, the English name moves into the main name view and the second line
        // is removed; otherwise both lines show, the second holding the English name.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.item_movie_actor_name_tv, item.getNameEn());
            helper.setGone(R.id.item_movie_actor_name_en_tv, true);
        } else {
            helper.setText(R.id.item_movie_actor_name_tv, item.getName());
            helper.setText(R.id.item_movie_actor_name_en_tv, item.getNameEn());
            helper.setGone(R.id.item_movie_actor_name_en_tv, false);
        }
        // The role line is removed when personate is empty. Otherwise it shows personate inserted
        // into the string resource's format.
        if (TextUtils.isEmpty(item.getPersonate())) {
            helper.setGone(R.id.item_movie_actor_personate_tv, true);
        } else {
            helper.setGone(R.id.item_movie_actor_personate_tv, false);
            helper.setText(R.id.item_movie_actor_personate_tv, getContext().getResources().getString(R.string.actor_detail_hot_playing_act, item.getPersonate()));
        }
        // 是否显示分隔线
        helper.setVisible(R.id.item_movie_actor_line_view, !item.isGroupEnd());
    }
}
