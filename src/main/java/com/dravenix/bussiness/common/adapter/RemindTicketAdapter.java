/*
 * Feeds a RecyclerView with one reminder row per ticket in the given list. onCreateViewHolder
 * inflates remind_ticket_item and caches its four views in a TicketHolder. onBindViewHolder fills
 * them with the movie name, the quantity, the showtime as text, and the picture, which shows a
 * default image while loading or on error.
 */
package com.dravenix.bussiness.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.beans.TicketInfoList;

import java.util.List;

/** The rows of the ticket reminder: each ticket's movie, picture, showtime and count. */
public class RemindTicketAdapter extends RecyclerView.Adapter<RemindTicketAdapter.TicketHolder> {

    private final Context context;
    private final List<TicketInfoList> tickets;

    public RemindTicketAdapter(Context context, List<TicketInfoList> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public TicketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketHolder(LayoutInflater.from(context).inflate(R.layout.remind_ticket_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TicketHolder holder, int position) {
        TicketInfoList ticket = tickets.get(position);
        holder.title.setText(ticket.getMovieName());
        // The count is prefixed with x, so a quantity of 2 reads x2.
        holder.count.setText("x" + ticket.getQuantity());
        // getShowtime is a long that getLongToDate turns into text with the sdf13 pattern.
        holder.date.setText(DateUtil.getLongToDate(DateUtil.sdf13, ticket.getShowtime()));
        ImageHelper.with(context).load(ticket.getImageUrl()).placeholder(R.drawable.img_common_def)
                .error(R.drawable.img_common_def).view(holder.image).showload();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return tickets == null ? 0 : tickets.size();
    }

    /**
     * Looks up each view once per inflated row, so binding does no findViewById calls.
     */
    static class TicketHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView count;
        final TextView date;
        final ImageView image;

        TicketHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.countNum);
            date = view.findViewById(R.id.showDate);
            image = view.findViewById(R.id.imgView);
        }
    }
}
