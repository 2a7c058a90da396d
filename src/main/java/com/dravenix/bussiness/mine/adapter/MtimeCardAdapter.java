/*
 * Shows each card as a checkbox labelled with its card number and keeps the user's choice in
 * selectedCards, which outlives row recycling. Each bind restores the box from that list. Each
 * check change updates the list and then calls the selection listener, so the screen can read
 * getSelectedCards after any event. With the two-argument constructor the boxes are disabled, so
 * the user cannot select anything.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dravenix.R;
import com.dravenix.bussiness.mall.MallMtimeCardListActivity;
import com.dravenix.bussiness.mine.bean.MtimeCardInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the user's cards; when selectable, tapping a row selects or drops the card and tells
 * the selection listener.
 */
public class MtimeCardAdapter extends BaseAdapter {
    private final Context context;
    private final List<MtimeCardInfoBean> cards;
    private final boolean selectable;
    /**
     * Selection survives scrolling because it lives here rather than in the rows. Membership uses
     * List.contains, so it depends on the bean's equals.
     */
    private final List<MtimeCardInfoBean> selectedCards = new ArrayList<>();
    private MallMtimeCardListActivity.CardSelectionListener selectionListener;

    public MtimeCardAdapter(Context context, List<MtimeCardInfoBean> cards) {
        this(context, cards, false);
    }

    public MtimeCardAdapter(Context context, List<MtimeCardInfoBean> cards, boolean selectable) {
        this.context = context;
        this.cards = cards;
        this.selectable = selectable;
    }

    public void setSelectionListener(MallMtimeCardListActivity.CardSelectionListener listener) {
        selectionListener = listener;
    }

    /**
     * Returns the live list rather than a copy, so later taps change what the caller holds.
     */
    public List<MtimeCardInfoBean> getSelectedCards() {
        return selectedCards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mtime_card, parent, false);
        }
        final MtimeCardInfoBean card = cards.get(position);
        CheckBox box = convertView.findViewById(R.id.mtime_card_item_cb);
        box.setText(card.getCardNum());
        box.setEnabled(selectable);
        // The old listener is removed first; otherwise the setChecked below would fire the
        // previous card's listener on a recycled row and add or drop the wrong card.
        box.setOnCheckedChangeListener(null);
        box.setChecked(selectedCards.contains(card));
        box.setOnCheckedChangeListener((button, checked) -> {
            // The contains check keeps a card from being added twice; the listener below is still
            // called in that case.
            if (checked && !selectedCards.contains(card)) {
                selectedCards.add(card);
            } else if (!checked) {
                selectedCards.remove(card);
            }
            // Called both when a card is selected and when one is dropped.
            if (selectionListener != null) {
                selectionListener.onEvent();
            }
        });
        return convertView;
    }
}
