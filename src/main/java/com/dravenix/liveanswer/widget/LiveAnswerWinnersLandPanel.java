/*
 * Landscape winners panel. After inflation, ButterKnife binds a count label and a horizontal
 * RecyclerView; setWinnerCount writes the label, and setWinners shows up to 12 winners as
 * avatar-and-nickname rows. Each non-empty setWinners call installs a new layout manager, item
 * decoration and adapter, fully replacing what the list showed before.
 */
package com.dravenix.liveanswer.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.recyclerview.decoration.LinearOffsetsItemDecoration;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.LiveSimpleUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LiveAnswerWinnersLandPanel extends AbsLAWinnersPanel {
    @BindView(R.id.qa_winners_count_tv)
    TextView mWinnersCountTv;
    @BindView(R.id.qa_winners_fans_rv)
    RecyclerView mWinnersVp;

    public LiveAnswerWinnersLandPanel(@NonNull Context context) {
        super(context);
    }

    public LiveAnswerWinnersLandPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAnswerWinnersLandPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The views exist only after inflation, so the bound fields are null before this runs, and
     * both setters depend on it having run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void setWinnerCount(String ww) {
        mWinnersCountTv.setText(ww);
    }

    @Override
    public void setWinners(List<LiveSimpleUserInfoBean> winners) {
        // Null or empty input returns early and leaves the previous list and its visibility as
        // they were.
        if (winners == null || winners.isEmpty()) {
            return;
        }
        mWinnersVp.setVisibility(VISIBLE);
        List<LiveSimpleUserInfoBean> data = winners;
        // Caps the list at 12, so with 20 winners only the first 12 are shown. The sublist is
        // copied so the adapter does not hold a view into the caller's list; shorter lists are
        // passed through uncopied.
        if (data.size() > 12) {
            data = new ArrayList<>(data.subList(0, 12));
        }
        // Sets 47dp of spacing for the decoration, with no extra offset at either end.
        int mergeVertical = MScreenUtils.dp2px(47);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mWinnersVp.setLayoutManager(layoutManager);
        LinearOffsetsItemDecoration decoration = new LinearOffsetsItemDecoration(LinearLayoutManager.HORIZONTAL);
        decoration.setItemOffsets(mergeVertical);
        decoration.setFirstOffset(0);
        decoration.setLastOffset(0);
        // Clears earlier decorations first; since every call adds one, skipping this would stack
        // offsets on repeated calls.
        while (mWinnersVp.getItemDecorationCount() > 0) {
            mWinnersVp.removeItemDecorationAt(0);
        }
        mWinnersVp.addItemDecoration(decoration);
        FansAdapter adapter = new FansAdapter(data, getContext());
        mWinnersVp.setAdapter(adapter);
    }

    static class FansAdapter extends RecyclerView.Adapter<FansAdapter.Holder> {

        private Context context;
        /**
         * Holds the list passed in, which is read by position in onBindViewHolder and not changed
         * here.
         */
        private List<LiveSimpleUserInfoBean> items;
        private int avatarSize;
        private LayoutInflater inflater;

        private FansAdapter(List<LiveSimpleUserInfoBean> data, Context context) {
            this.items = data;
            inflater = LayoutInflater.from(context);
            this.context = context;
            // Avatar requests use a fixed 60dp square, regardless of the row's measured size.
            avatarSize = MScreenUtils.dp2px(60);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.la_item_winners_rv_fans, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LiveSimpleUserInfoBean data = items.get(position);
            holder.name.setText(data.nickName);
            // Loads the avatar at avatarSize by avatarSize, cropped to a circle, with the default
            // round avatar shown while loading and on error.
            ImageHelper.with(this.context, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(holder.header)
                    .load(data.avatarUrl)
                    .override(avatarSize, avatarSize)
                    .placeholder(R.drawable.common_icon_round_default_avatar)
                    .error(R.drawable.common_icon_round_default_avatar)
                    .cropCircle()
                    .showload();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * A non-static inner class of the adapter; its fields are filled by the generated Holder
         * binding through ButterKnife.bind in the constructor.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.winners_first_tv)
            TextView name;
            @BindView(R.id.winners_first_iv)
            ImageView header;

            private Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
