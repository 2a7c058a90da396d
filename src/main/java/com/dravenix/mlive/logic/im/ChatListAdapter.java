/*
 * Shows a growing list of chat message contents as list rows. Each row's view class comes from the
 * content-to-view registry kept by RongChatManager. Callers append with addMessage or empty the
 * list with clearData, then call notifyDataSetChanged so the list redraws.
 */
package com.dravenix.mlive.logic.im;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravenix.mlive.logic.im.message.BaseMsgView;
import com.dravenix.mlive.logic.im.message.UnknownMsgView;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;

public class ChatListAdapter extends BaseAdapter {

    /**
     * Holds messages in the order they were added, so position 0 is the oldest and the last index
     * is the newest.
     */
    private ArrayList<MessageContent> msgList = new ArrayList<>();

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is cast without a check, so every row this adapter hands out must be a
        // BaseMsgView subclass.
        BaseMsgView view = (BaseMsgView) convertView;
        MessageContent msgContent = msgList.get(position);
        Class<? extends BaseMsgView> viewClass = RongChatManager.getRegisterMessageView(msgContent.getClass());
        // When no view is registered for the content's exact class, a new UnknownMsgView is built
        // and any recycled view is dropped.
        if (viewClass == null) {
            view = new UnknownMsgView(parent.getContext());
        } else if (view == null || view.getClass() != viewClass) {
            try {
                // A recycled view is kept only when its exact class matches the registered one.
                // Otherwise reflection needs a public constructor that takes just a Context.
                view = viewClass.getConstructor(Context.class).newInstance(parent.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for both new and recycled views, so each getView call rebinds the row to the
        // content at that position.
        view.setContent(msgContent);
        return view;
    }

    public void addMessage(MessageContent msgContent){
        msgList.add(msgContent);
    }

    public void clearData(){
        msgList.clear();
    }
}
