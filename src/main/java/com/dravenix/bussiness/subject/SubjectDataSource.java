/*
 * Supplies a fallback channel list holding a single channel, and creates the list fragment for a
 * channel id.
 */
package com.dravenix.bussiness.subject;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.subject.bean.SubjectChannel;
import com.dravenix.bussiness.subject.bean.SubjectChannelList;

import java.util.ArrayList;

/**
 * Channels to show when none were loaded, and the list page of one channel.
 */
public class SubjectDataSource {

    /**
     * The result always holds exactly one channel, with id 0 and an empty name. The list is
     * created here, before the channel is added to it.
     */
    public static SubjectChannelList getDefaultChannels() {
        SubjectChannel channel = new SubjectChannel();
        channel.channelId = 0;
        channel.channelName = "";
        SubjectChannelList channels = new SubjectChannelList();
        channels.list = new ArrayList<>();
        channels.list.add(channel);
        return channels;
    }

    public static Fragment newFragment(int channelId) {
        return SubjectListFragment.newInstance(channelId);
    }
}
