/*
 * Binds a list of HTML snippets as numbered rows whose links can be tapped.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;

import java.util.List;

public class MovieEventAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final String  NUMBER_FORMAT = "%d.";

    public MovieEventAdapter(@Nullable List<String> data) {
        super(R.layout.item_movie_event, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Numbering counts from 1 using the adapter position, so the first row reads "1." and the
        // fifth reads "5.".
        helper.setText(R.id.item_movie_event_num_tv,String.format(NUMBER_FORMAT,helper.getAdapterPosition()+1));

        TextView eventContentTv = helper.getView(R.id.item_movie_event_content_tv);
        eventContentTv.setText(Html.fromHtml(item, Html.FROM_HTML_MODE_COMPACT));
        // LinkMovementMethod lets taps on links inside the parsed HTML text reach those links.
        eventContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
