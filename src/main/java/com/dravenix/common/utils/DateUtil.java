/*
 * Converts between timestamps, Date objects and display strings, mostly in Chinese month/day
 * formats, using a pool of public static SimpleDateFormat instances. Many helpers route through
 * getLongToDate, which pins the formatter it is given to GMT+8 before formatting. The shared
 * formatters therefore keep that zone for later calls until getLongToLocalDate resets one to the
 * device default. Relative-time helpers turn the gap between a supplied current time and a target
 * into 刚刚/分钟前/小时前/天前/周前 labels, falling back to a formatted date. Several parsing helpers return
 * "", null or 0 instead of throwing on bad input.
 */
package com.dravenix.common.utils;

import android.text.TextUtils;

import com.dravenix.constant.FrameConstant;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/***
 * 日期工具类
 */
public class DateUtil {

    /** 日期对象 */
    public static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * These formatters are shared mutable statics. getLongToDate, getGMTToDate, getDate and
     * getDateFormatStr set some of them to GMT+8, and getLongToLocalDate sets one to the device
     * default zone, so a formatter's zone depends on which helper touched it last.
     */
    public static SimpleDateFormat sdf10 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat sdf11 = new SimpleDateFormat("MM月dd日 E");
    public static SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat sdf4 = new SimpleDateFormat("MM月dd日");
    public static SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Fixed to Locale.ENGLISH so weekday, month and zone names are read and written in English
     * whatever the device locale is.
     */
    public static DateFormat sdf7 = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    public static SimpleDateFormat sdf8 = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat sdf9 = new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat sdf12 = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat sdf13 = new SimpleDateFormat("MM月dd日 EEEE  HH:mm");
    public static SimpleDateFormat sdf14 = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat sdf15 = new SimpleDateFormat("yyyy.MM.dd");
    public static SimpleDateFormat sdf16 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat sdf17 = new SimpleDateFormat("EMM-dd");
    public static SimpleDateFormat sdf18 = new SimpleDateFormat("M月d日");
    public static SimpleDateFormat sdf19 = new SimpleDateFormat("yyyy年M月d日");


    public final static String SERVER_DATE = "server_date";

    /** 服务器给的时间数,减去8小时转换成时间戳 */
    public static long convertToUnixTime(long UnixTime) {
        // 8 * 60 * 60 * 1000 is 28,800,000 ms; the product fits in int before being widened to
        // long for the subtraction.
        return UnixTime - 8 * 60 * 60  * 1000;
    }


    /** 服务器给的时间数,转换成 yyyy-MM-dd 格式的字符串 */
    public static String convertToUnixTime(long UnixTime, SimpleDateFormat format) {
        String timeStr = "";

        try {
            // The input is shifted back by the same 8 hours first; any exception during conversion
            // leaves the result as an empty string.
            long t = convertToUnixTime(UnixTime);
            Date date = new Date(t);
            // Formats through the shared sdf1 as yyyy-MM-dd, in whatever zone sdf1 currently
            // holds.
            timeStr = sdf1.format(date);
        } catch (Exception e) {
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * 格式化成--- yyyy年mm月dd日
     * 
     * @param src
     * @return
     */
    public static String formatDate(String src) {
        String result = "";
        try {
            // Needs at least three '-' parts. Fewer parts throw ArrayIndexOutOfBoundsException and
            // null throws NullPointerException; both are caught, so "" is returned. Extra parts
            // are ignored.
            String[] ret = src.split("-");
            result = String.format("%1$s年%2$s月%3$s日", ret[0], ret[1], ret[2]);
        } catch (Exception e) {
            LogWriter.d("解析字符错误.");
        }

        return result;
    }

    /**
     * 格式化成--- yyyy年m月d日(去掉月、日前面的0)
     * 
     * @param src
     * @return
     */
    public static String formatDateExceptZero(String src) {
        String result = "";
        try {
            String[] ret = src.split("-");

            // Only one leading zero is removed, so "05" becomes "5" and "00" becomes "0".
            if (ret[1].startsWith("0")) {
                ret[1] = ret[1].substring(1);
            }
            if (ret[2].startsWith("0")) {
                ret[2] = ret[2].substring(1);
            }
            result = String.format("%1$s年%2$s月%3$s日", ret[0], ret[1], ret[2]);
        } catch (Exception e) {
            LogWriter.d("解析字符错误.");
        }

        return result;
    }


    public static int getYearByTimeStamp(long timestamp){
        // sdf15 renders yyyy.MM.dd in GMT+8, putting the year at chars 0-3, the month at 5-6 and
        // the day at 8-9. The three getters slice those fixed positions, e.g. a month of "03"
        // parses to 3.
        String time = getLongToDate(sdf15, timestamp);
        return Integer.parseInt(time.substring(0,4));
    }

    public static int getMonthByTimeStamp(long timestamp){
        String time = getLongToDate(sdf15, timestamp);
        return Integer.parseInt(time.substring(5,7));
    }

    public static int getDayByTimeStamp(long timestamp){
        String time = getLongToDate(sdf15, timestamp);
        return Integer.parseInt(time.substring(8,10));
    }


    /**
     * 获取与当前日期time之间的时间间隔. (1)一分钟内.显示为 刚刚 (2)一小时内,显示为 N分钟前
     * (3)一天内,显示为 N小时前 (4)一周内,显示为 N天前 (5)四周内,显示为 N周前 (6)其余显示为 动态发表日期
     * 
     * @param time
     * @return
     */
    public static String getArticleCommonTime(long mSystemTime, long time) {
        // Both times are in seconds, since the date branch multiplies by 1000. A time of 0 means
        // no time, and a time later than mSystemTime also gives an empty label.
        if (time == 0) return "";
        long currTime = mSystemTime;
        long difTime = currTime - time;
        if (difTime < 0) return "";
        // Each branch divides by its unit and truncates: a difTime of 7,200 gives "2小时前" and
        // 172,800 gives "2天前".
        if (difTime < 60) {
            return "刚刚";
        } else if (difTime < 60 * 60) { // 1小时内
            return (difTime / 60) + "分钟前";
        } else if (difTime < 60 * 60 * 24) { // 1天内
            return (difTime / 3600) + "小时前";
        } else if (difTime < 60 * 60 * 24 * 7) { // 一周内
            return (difTime / (60 * 60 * 24)) + "天前";
        } else if (difTime < 60 * 60 * 24 * 28) { // 4周内
            // A gap of 864,000 (ten days) / 604,800 gives "1周前". At 28 days or more, time (in
            // seconds) is formatted with sdf1 in GMT+8.
            return (difTime / (60 * 60 * 24 * 7)) + "周前";
        } else {
            return getLongToDate(sdf1, time * 1000);// 实现日期
        }
    }

    /**
     * 将毫秒转为 yyyy-mm-dd 格式的日期字符串
     *
     * @param mills 时间毫秒值
     * @return String 日期
     */
    public static String getDate(long mills) {
        // Pins the shared sdf10 to GMT+8 before formatting, so the day changes at midnight GMT+8
        // rather than at device-local midnight.
        sdf10.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String dateString = sdf10.format(new Date(mills));
        return dateString;
    }

    public static String getDateFormatStr(String dateStr){
        try {
            // Only the parse uses GMT+8. Month and day come from a Calendar in the device default
            // zone, and hours and minutes come from Date.getHours/getMinutes, also in the default
            // zone.
            sdf3.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            Date date = sdf3.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Fields are not zero-padded: month 3, day 5 at 09:07 gives "3-5 9:7".
            return String.format("%1$d-%2$d %3$d:%4$d",calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH),date.getHours(),date.getMinutes());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 功能描述：获取从今天起的n天
     *
     * @param size
     * @return
     */
    public static String[] getDays(int size) {
        Calendar c = Calendar.getInstance();
        // A size of 0 yields an empty array and a negative size throws NegativeArraySizeException.
        // Entry 0 is the current day, formatted in sdf1's current zone.
        String[] days = new String[size];
        Date date = null;
        for (int i = 0; i < size; i++) {
            date = c.getTime();
            days[i] = sdf1.format(date);
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * 功能描述：按指定格式获取从今天起的n天
     *
     * @param format
     * @param size
     * @return
     */
    public static String[] getDays(SimpleDateFormat format, int size) {
        Calendar c = Calendar.getInstance();
        String[] days = new String[size];
        for (int i = 0; i < size; i++) {
            days[i] = format.format(c.getTime());
            // Adding to DAY_OF_YEAR rolls into the next year just as Calendar.DATE does, so a span
            // crossing year end continues in sequence.
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }



    /**
     * 通过dateFormat和日期nowDate 返回的格式
     *
     * @param dateString formatter
     * @param time nowDate
     * @return 日期string
     */
    public static String getDateString(String dateString, long time) {
        // Builds a fresh formatter on each call, using the default zone in effect at that moment.
        DateFormat formatter = new SimpleDateFormat(dateString);
        Date nowDate = new Date(time);
        // Changes the process-wide default zone, which affects every later Calendar.getInstance()
        // and newly built formatter in the app, not just this call.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        String timeStr = formatter.format(nowDate);
        return timeStr;
    }

    /**
     * 拿到当前时间的字符串
     * 
     * @return
     */
    public static String getToday(SimpleDateFormat sdf) {
        long curTime = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(curTime));
        Date todate = today.getTime();
        return sdf.format(todate);// 当前日期
    }


    /**
     * 字符串转日期
     *
     * @param dateString
     * @param format
     * @return
     */
    public static Date stringToDate(String dateString, String format) {
        // A new formatter on each call leaves the shared statics untouched; an unparseable string
        // yields null, which callers must check.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            date = null;
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将long类型数据转换成String类型的时间(GMT+8)
     */
    public static String getLongToDate(DateFormat dateFormat, long data) {
        Date date;
        String str;
        // Mutates the zone of the caller's formatter; when a shared static such as sdf1 is passed,
        // it stays on GMT+8 for every later user.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        date = new Date(data);
        str = dateFormat.format(date);
        return str;
    }

    /**
     * 传人字符串,转换成long
     * 
     * @param simpleDateFormat
     * @param data
     */
    public static long getDateToLong(DateFormat simpleDateFormat, String data) {
        // Empty or null input and any parse failure all return 0, so 0 cannot be told apart from
        // the epoch instant.
        if (TextUtils.isEmpty(data)) {
            return 0;
        } else {
            try {
                return simpleDateFormat.parse(data).getTime();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }

        }
    }

    /**
     * 根据格式将毫秒数转换成 GMT+8 下指定格式的时间字符串
     * 
     * @param simpleDateFormat
     * @param data
     * @return
     */
    public static String getGMTToDate(DateFormat simpleDateFormat, long data) {
        Date date;
        String str;

        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        date = new Date(data);
        str = simpleDateFormat.format(date);

        return str;
    }

    public static int getGapCount(Date startDate, Date endDate) {
        if (endDate == null) {
            return 0;
        }
        // Both dates are truncated to local midnight, so the result counts calendar days rather
        // than 24-hour spans: 23:00 to 01:00 the next day gives 1. A null endDate returns 0, and
        // an end before the start gives a negative count.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime()
                .getTime()) / (1000 * 60 * 60 * 24));
    }

    public static long getPayEndTime(long serverTime, long timeLeft) {
        // Subtracts the server time plus 28,800,000 ms (8 hours) from timeLeft, the same offset
        // that convertToUnixTime uses.
        return timeLeft - (serverTime + 8 * 3600 * 1000);
    }

    /** 将毫秒类型时间转成字符串(   MM月dd日 E) */
    public static String getDateHasWeek(Long time) {
        String str = "";
        // Goes through getLongToDate, so sdf11 is left on GMT+8; the weekday name follows the
        // locale sdf11 was built with.
        str = getLongToDate(sdf11, time);
        return str;
    }

    /** 将毫秒类型时间转成字符串(MM-dd) */
    public static String getDateMMDD(Long data) {
        return getLongToDate(sdf12, data);
    }

    /**
     * 字符串(yyyy-MM-dd)转日期
     * 
     * @param time
     */
    public static Date getDateFromStr(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return sdf1.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isTomorrow(long targetTimeStamp) {
        boolean isTomorrow;
        Date targetDate = new Date(targetTimeStamp);
        Date serverdate = FrameConstant.getServerDate();
        try {
            // Formatting and then reparsing through sdf1 drops the time of day, so only calendar
            // days are compared. If parsing fails, the original instants are compared instead.
            serverdate = sdf1.parse(sdf1.format(serverdate));
            targetDate = sdf1.parse(sdf1.format(targetDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // True when the target day is any day later than the server day; the same day gives false.
        isTomorrow = targetDate.after(serverdate);

        return isTomorrow;
    }

    public static boolean isTomorrow(Date bigDate, Date smallDate) {
        // bigDate 是否为 smallDate 的后一天
        boolean isTomorrow = false;

        Calendar cal = Calendar.getInstance();
        cal.setTime(smallDate);
        // Setting DATE to day + 1 on a lenient Calendar rolls over month and year ends, e.g. the
        // 31st of a 31-day month becomes the 1st of the next month.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
        Date newDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nextday = sdf.format(newDate);
        String bigday = sdf.format(bigDate);

        // Compares yyyy-MM-dd text in the device default zone, so the time of day is ignored.
        isTomorrow = nextday.equals(bigday);

        return isTomorrow;
    }


    public static String getTime(long time) {
        return sdf2.format(new Date(time));
    }

    public static String getSimpleDate(long time) {
        return sdf1.format(new Date(time));
    }


    // 将带"-"的日期补齐两位后转为 MM月dd日
    public static String gethaslineDayDesc(String time) {
        // One-character parts get a leading zero and all parts are joined without separators, so
        // year-3-5 becomes yyyy0305 and then "03月05日".
        String[] strs = time.split("-");
        StringBuffer s = new StringBuffer();
        for (String str : strs) {
            if (str.length() == 1) {
                str = "0" + str;
            }
            s.append(str);
        }
        return getDayDescNormal(s.toString());
    }


    // yyyy-MM-dd 转为 MM月dd日
    public static String getDayDesc(String time) {
        String reDesc = "";
        // day
        reDesc += time.substring(5, 7).trim() + "月";
        reDesc += time.substring(8).trim() + "日";
        return reDesc;
    }

    // yyyyMMdd 转为 MM月dd日, 无日时只返回 MM月
    public static String getDayDescNormal(String time) {

        StringBuilder reDesc = new StringBuilder();
        // A yyyyMM string of length 6 has nothing after char 6 and yields only "MM月". Input
        // shorter than 6 throws StringIndexOutOfBoundsException.
        if (time.substring(6).trim() == null || time.substring(6).trim().equals("")) {
            reDesc.append(time.substring(4, 6).trim());
            reDesc.append("月");
        } else {
            reDesc.append(time.substring(4, 6).trim());
            reDesc.append("月");
            reDesc.append(time.substring(6).trim());
            reDesc.append("日");
        }
        return reDesc.toString();
    }

    // 当前时间距离现在多少分钟、小时
    public static String getShowSdf16(long systemTime, long time) {
        if (time == 0) {
            return "";
        }
        // Same ladder as getArticleCommonTime but without the 刚刚, day and week steps: a difTime of
        // 5,400 gives "90分钟前", and 0 to 59 gives "0分钟前".
        long difTime = systemTime - time;
        if (difTime < 0) {
            return "";
        }
        if (difTime < 60 * 60) { // 1小时内
            return (difTime / 60) + "分钟前";
        } else if (difTime < 60 * 60 * 24) { // 1天内

            return (difTime / 3600) + "小时前";
        } else {// 超过1天显示日期

            // time is passed straight to getLongToDate as milliseconds, which leaves sdf16 on
            // GMT+8.
            return DateUtil.getLongToDate(sdf16, time);
        }

    }

    // 当前时间距离现在多少分钟、小时
    public static String getShowSdf12(long systemTime, long time) {
        if (time == 0) {
            return "";
        }
        // Same thresholds as getShowSdf16; beyond one day the date is shown as MM-dd through
        // sdf12, again switched to GMT+8.
        long difTime = systemTime - time;
        if (difTime < 0) {
            return "";
        }
        if (difTime < 60 * 60) { // 1小时内
            return (difTime / 60) + "分钟前";
        } else if (difTime < 60 * 60 * 24) { // 1天内

            return (difTime / 3600) + "小时前";
        } else {// 超过1天显示日期

            return DateUtil.getLongToDate(sdf12, time);
        }

    }


    public static String getDateString(String result) {
        if (result == null || result.length() == 0) {
            return "";
        }
        // Returns the text before the first space. A string of only spaces splits into an empty
        // array and returns "", and a leading space also returns "" because the first part is
        // empty.
        String[] strArr = result.split(" ");
        if (strArr == null || strArr.length == 0) {
            return "";
        } else {
            return strArr[0];
        }
    }

    public static String getLongToDateForLocal(DateFormat dateFormat, Long data) {
        String str = "";
        // DateFormat accepts a Number as milliseconds and formats it in the zone the formatter
        // already holds. For a shared static, that may be GMT+8 left by an earlier helper.
        str = dateFormat.format(data);
        return str;
    }

    public static String getLongToLocalDate(DateFormat dateFormat, Long data) {
        Date date;
        String str;
        // Resets the formatter to the device default zone; for a shared static this replaces any
        // GMT+8 set by getLongToDate for all later users.
        dateFormat.setTimeZone(TimeZone.getDefault());
        date = new Date(data);
        str = dateFormat.format(date);
        return str;
    }
}
