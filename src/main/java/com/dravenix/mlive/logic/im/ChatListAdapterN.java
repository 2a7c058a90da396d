/*
 * A ListView adapter over an in-memory list of chat messages. addMessage and addMessages append to
 * the end, clearData empties the list, and getView draws each message as one line with the
 * sender's name and colon tinted orange. None of these methods notifies the list view, so callers
 * must call notifyDataSetChanged after changing the data. Rows are recycled through a holder
 * stored as the view tag, so each TextView lookup happens once per inflated row.
 */
package com.dravenix.mlive.logic.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.mlive.R;
import com.dravenix.mlive.model.response.LiveChatMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapterN extends BaseAdapter {

    private Context mContext;

    /**
     * Messages in display order; index 0 is the oldest row shown, and new messages go on the end.
     */
    private ArrayList<LiveChatMessage> msgList;

    /**
     * 添加消息在尾部
     *
     * @param msg
     */
    public void addMessage(LiveChatMessage msg) {
        msgList.add(msg);
    }

    /**
     * 添加消息在尾部
     *
     * @param msgs
     */
    public void addMessages(List<LiveChatMessage> msgs) {
        msgList.addAll(msgs);
    }

    public ChatListAdapterN(Context context) {
        mContext = context;
        msgList = new ArrayList<LiveChatMessage>();
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public LiveChatMessage getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    static class ViewHodler {
        public TextView usernameTV;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHodler hodler = null;

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is attached as the tag; otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lp_msg_livesdk_text_view, parent, false);
            hodler = new ViewHodler();
            hodler.usernameTV = (TextView) convertView.findViewById(R.id.username);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        LiveChatMessage msg = getItem(position);

        String userName = msg.getUserName();

        String headAndContent = String.format("%s: ", userName);

        String content = msg.getMessage();

        SpannableStringBuilder spb = new SpannableStringBuilder(headAndContent + content);

        // Only the "name: " prefix is coloured; for a user "Ann" the prefix is "Ann: ", so
        // characters 0 to 5 are orange and the message text keeps the default colour.
        spb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange)), 0, headAndContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        hodler.usernameTV.setText(spb);

        return convertView;
    }

    public void clearData() {
        msgList.clear();
    }
}
