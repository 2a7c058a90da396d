/*
 * Shows chat messages in a RecyclerView, each as one TextView built in code that reads sender,
 * colon, text. The adapter holds the very list it was given, so whoever changes that list must
 * then notify this adapter for the rows to match.
 */
package com.dravenix.liveanswer.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.liveanswer.bean.QaChatMsgBean;

import java.util.List;

/**
 * The live screen's chat messages, one line each: "sender: text".
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.Holder> {

    /**
     * Not copied: every bind and count reads straight from the caller's list.
     */
    private final List<QaChatMsgBean> items;

    public ChatMessageAdapter(List<QaChatMsgBean> items) {
        this.items = items;
    }

    public List<QaChatMsgBean> getItems() {
        return items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout file is inflated; the row is a bare TextView that spans the parent's width and
        // wraps its height.
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        QaChatMsgBean message = items.get(position);
        // Null parts become empty strings, so a message with no userName and content "hi" shows ":
        // hi", and one with neither shows ": ".
        String name = message.userName == null ? "" : message.userName;
        holder.text.setText(name + ": " + (message.content == null ? "" : message.content));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
