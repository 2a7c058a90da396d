/*
 * Holds one live entry for the list adapter as a GridItem with raw fields, and its getters turn
 * those fields into display text: the start time becomes a date string and the viewer count gets a
 * status suffix. Two static helpers convert full-width characters to their ASCII forms.
 */
package com.dravenix.mlive.logic.livelist;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveListItemModel extends GridItem {
    public int appointStatus;
    public String image;
    public int liveId;
    public int liveStatus;
    public long startTime;
    public int statistic;
    public String title;

    public int getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(int appointStatus) {
        this.appointStatus = appointStatus;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * startTime is read as epoch milliseconds and shown as month, day, hour and minute in the
     * default time zone; a new formatter is made on each call, so no SimpleDateFormat instance is
     * shared.
     */
    public String getStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date(startTime);
        return simpleDateFormat.format(date);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The count is grouped in threes with the default locale's separator, e.g. 12345 gives 12,345
     * where that separator is a comma. A suffix is then added for liveStatus 1, 2, or 3 and 4; any
     * other status gets no suffix.
     */
    public String getStatistic() {
        String r = "";
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
        df.setGroupingSize(3);
        r = df.format(statistic) + "人";

        switch (liveStatus) {
            case 1:
                r += "预约";
                break;
            case 2:
                r += "正在观看";
                break;
            case 3:
            case 4:
                r += "已观看";
                break;
        }
        return r;
    }

    public void setStatistic(int statistic) {
        this.statistic = statistic;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Maps the ideographic space 12288 to an ASCII space and shifts full-width forms 65281 to
     * 65374 down by 65248 onto ASCII 33 to 126, e.g. 65281 becomes 33, '!'. Other characters pass
     * through unchanged, and null input throws NullPointerException.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * Swaps full-width brackets, the exclamation mark and the colon for ASCII ones, then removes
     * the corner brackets and trims. None of these characters has a regex meaning, so replaceAll
     * matches them literally.
     */
    public static String stringFilter(String str) {
        String s = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(s);
        return m.replaceAll("").trim();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "LiveListItemModel{" +
                "appointStatus=" + appointStatus +
                ", image='" + image + '\'' +
                ", liveId=" + liveId +
                ", liveStatus=" + liveStatus +
                ", startTime=" + startTime +
                ", statistic=" + statistic +
                ", itemTitle=" + itemTitle +
                '}';
    }
}
