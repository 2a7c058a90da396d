/*
 * Shows one related movie as a card with a poster, a name, a "want" count with genres, and a
 * release line, plus a ticket button. setTicketStatus must be called before setRelatedMovie,
 * because setRelatedMovie reads the stored status to decide the button's text, colours and
 * visibility. Both click listeners read mModel, so clicks do nothing movie-specific until
 * setRelatedMovie has run. A click on the button goes to buying tickets, and a click anywhere else
 * goes to the movie detail page.
 */
package com.dravenix.mlive.logic.info;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.utils.b;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.response.LiveInfoMovie;

/**
 * 相关电影布局
 */
public class LPLiveRelatedLayout extends FrameLayout{
    private ImageView mPicIv;
    private TextView mNameTv;
    private TextView mCountTv;
    private TextView mTimeTv;
    private Button mRelatedBtn;
    /**
     * Last movie passed to setRelatedMovie; stays null until then, and the click handlers check it
     * before using movieId.
     */
    private LiveInfoMovie mModel;
    /**
     * Read only inside setRelatedMovie: 0 hides the button, 1 shows the orange buy-ticket style, 2
     * shows the green pre-sale style, and any other value hides it.
     */
    private int mTicketStatus;

    public LPLiveRelatedLayout(Context context) {
        super(context);
        init();
    }

    public LPLiveRelatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPLiveRelatedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Passing this as the root attaches the inflated layout directly, so the findViewById
        // calls below search the new children.
        LayoutInflater.from(getContext()).inflate(R.layout.lp_layout_live_related_movie,
                this);
        mPicIv = (ImageView)findViewById(R.id.layout_live_related_img);
        mNameTv = (TextView)findViewById(R.id.lp_layout_live_related_movie_name_tv);
        mCountTv = (TextView)findViewById(R.id.lp_layout_live_related_movie_count_tv);
        mTimeTv = (TextView)findViewById(R.id.lp_layout_live_related_movie_time_tv);
        mRelatedBtn = (Button)findViewById(R.id.lp_layout_live_related_movie_btn);

        mRelatedBtn.setOnClickListener(new OnClickListener()     {
            @Override
            public void onClick(View v) {
                if(mModel != null) {
                    LPEventManager.getInstance().onBuyTicket(getContext(), mModel.movieId);
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mModel != null) {
                    LPEventManager.getInstance().onMovieDetail(getContext(), mModel.movieId);
                }
                // Sent on every card click, even before a movie is set, unlike the detail
                // navigation above.
                LPEventManager.getInstance().sendStatistic(getContext(),"liveDetail",
                        "relatedMovie",
                        null,null,null,null,null,null,"相关电影",true);
            }
        });
    }

    public void setTicketStatus(int ticketStatus) {
        mTicketStatus = ticketStatus;
    }

    /**
     * Model must be non-null, because its fields are dereferenced right away. Call setTicketStatus
     * first, or the button shows the status from the previous call (0 initially, so hidden).
     */
    public void setRelatedMovie(LiveInfoMovie model) {
        mModel = model;
        StringBuffer types = new StringBuffer();
        if(model.type != null) {
            for(int i = 0;i < model.type.length;i++) {
                types.append(model.type[i]);
                // Adds the separator after every element except the last, so
                // ["Drama","Action","Comedy"] gives "Drama / Action / Comedy". One element gets no
                // separator, and a null array leaves the string empty.
                if(model.type.length > 1 && model.type.length -1 != i)
                    types.append(" / ");
            }
        }

        if(mTicketStatus == 0) {
            mRelatedBtn.setVisibility(GONE);
        }else if(mTicketStatus == 1) {
            mRelatedBtn.setText(getResources().getString(R.string.lp_live_info_ticket));
            mRelatedBtn.setVisibility(VISIBLE);
            mRelatedBtn.setBackgroundResource(R.drawable.lp_shape_button_live_related_orange);
            mRelatedBtn.setTextColor(getContext().getResources().getColor(R.color.orange));
        }else if(mTicketStatus == 2) {
            mRelatedBtn.setText(getResources().getString(R.string.lp_live_info_pre_ticket));
            mRelatedBtn.setVisibility(VISIBLE);
            mRelatedBtn.setBackgroundResource(R.drawable.lp_shape_button_live_related);
            mRelatedBtn.setTextColor(getContext().getResources().getColor(R.color.text_green));
        }else {
            mRelatedBtn.setVisibility(GONE);
        }

        // Builds "<date> <area><online suffix>". If the area is null a trailing space remains, and
        // if the date is null the line starts with the area.
        StringBuffer timeArea = new StringBuffer();
        if(model.releaseDate != null) {
            timeArea.append(model.releaseDate);
            timeArea.append(" ");
        }
        if(model.releaseArea != null) {
            timeArea.append(model.releaseArea);
            timeArea.append(getResources().getString(R.string.lp_live_info_online));
        }


        mNameTv.setText(model.name);

        SpannableStringBuilder count = new SpannableStringBuilder(
                String.format(getResources().getString(R.string.lp_live_info_movie_detail),
                        model.wantCount,types.toString()));
        // Colours only the first N characters, where N is the digit count of wantCount; for
        // example, 1234 colours 4 characters. This matches the count only when the format string
        // places the count first.
        count.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange))
                ,0,String.valueOf(model.wantCount).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCountTv.setText(count);
        mTimeTv.setText(timeArea.toString());

        ImageHelper.with(getContext())
            .view(mPicIv).load(model.img).
            placeholder(R.drawable.bg_live_img_default).
            error(R.drawable.bg_live_img_default)
                .override(b.a(getContext(),60),b.a(getContext(),90)).showload();
    }
}
