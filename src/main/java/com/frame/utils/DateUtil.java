/*
 * Converts between epoch values, date strings and Chinese-style display text, using shared static
 * formatters alongside short-lived ones. Units differ by method. getDate, getLongToDate and the
 * helpers built on it take seconds, while getDateString(String, long), getSimpleDate, getTime and
 * isTomorrow(long) take milliseconds. getDate and getLongToDate switch their formatter to GMT.
 * Because sdf10, sdf11 and sdf12 are shared statics, that zone change stays for every later use of
 * them.
 */
package com.frame.utils;

import com.frame.net.BaseRequest;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {	

	public static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat sdf10 = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat sdf11 = new SimpleDateFormat("MM月dd日 E");
	
	public static SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
	public static SimpleDateFormat sdf3 = new SimpleDateFormat(
			"yyyy-MM-dd hh:mm:ss");
	public static SimpleDateFormat sdf4 = new SimpleDateFormat("MM月dd日");
	public static SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");		
	public static SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	public static DateFormat sdf7 = new SimpleDateFormat(
			"EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
	public static SimpleDateFormat sdf8 = new SimpleDateFormat("yyyy年MM月dd日");		
	public static SimpleDateFormat sdf9 = new SimpleDateFormat("yyyyMMdd");	

	/**
	 * date is in milliseconds.
	 */
	public static String getDateString(String format, long date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		{
			// Formats in GMT; the process-wide default time zone is left as it is.
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			return dateFormat.format(new Date(date));
		}
	}

	public static Date stringToDate(String dateStr, String formatStr) {
		DateFormat dd = new SimpleDateFormat(formatStr);
		Date date = null;
		try {
			date = dd.parse(dateStr);
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return date;
	}

	public static String formatDate(String dateStr) {
		String date = "";

		try {
			// For example, "2011-12-02" gives "2011年12月02日". Null input or fewer than three parts
			// is caught and gives "".
			String[] dates = dateStr.split("-");
			date = String.format("%1$s年%2$s月%3$s日", dates[0], dates[1],
					dates[2]);
		} catch (Exception e) {
			LogWriter.d("解析字符错误.");
		}

		return date;
	}

	public static String formatDateExceptZero(String dateStr) {
		String date = "";

		try {
			String[] dates = dateStr.split("-");

			// Only one leading zero is dropped from the month and the day, so "2011-02-05" becomes
			// "2011年2月5日".
			if (dates[1].startsWith("0")) {
				dates[1] = dates[1].substring(1);
			}

			if (dates[2].startsWith("0")) {
				dates[2] = dates[2].substring(1);
			}

			date = String.format("%1$s年%2$s月%3$s日", dates[0], dates[1],
					dates[2]);
		} catch (Exception e) {
			LogWriter.d("解析字符错误.");
		}

		return date;
	}

	/**
	 * 秒数转为 yyyy-MM-dd (GMT).
	 */
	public static String getDate(Long time) {
		sdf10.setTimeZone(TimeZone.getTimeZone("GMT"));
		// time is in seconds; 86400 gives "1970-01-02".
		return sdf10.format(new Date(time * 1000));
	}

	public static String getDateFormatStr(String dateString) {
		try {
			Date date = sdf3.parse(dateString);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Fields are unpadded and the hour comes from the 12-hour field of sdf3, so
			// "2011-12-02 03:05:00" gives "12-2 3:5". An unparseable string gives "".
			return String.format("%1$d-%2$d %3$d:%4$d",
					calendar.get(Calendar.MONTH) + 1,
					calendar.get(Calendar.DAY_OF_MONTH), date.getHours(),
					date.getMinutes());
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static Date getDateFromStr(String dateStr) {
		try {
			return sdf1.parse(dateStr);
		} catch (ParseException e) {			
			e.printStackTrace();
			return null;
		}
	}

	public static String getDateString(String dateString) {
		if (dateString == null || dateString.length() == 0)
			return "";
		// Keeps the text before the first space, so "2011-12-02 10:00" gives "2011-12-02".
		String[] dateStrings = dateString.split(" ");
		if (dateStrings == null || dateStrings.length == 0)
			return "";
		return dateStrings[0];
	}

	public static long getDateToLong(DateFormat df, String time) {

		try {
			// Returns milliseconds since the epoch, or 0 on a parse failure.
			return df.parse(time).getTime();
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return 0;
	}

	public static String getDayDesc(String d) {
		// Expects yyyy-MM-dd: "2011-12-02" gives "12月02日". Shorter input throws
		// StringIndexOutOfBoundsException.
		return d.substring(5, 7).trim() + "月" + d.substring(8).trim() + "日";
	}

	public static String getDayDescNormal(String d) {
		// Expects yyyyMM or yyyyMMdd: "201112" gives "12月" and "20111202" gives "12月02日". Input of
		// fewer than six characters throws.
		if (d.substring(6).trim() == null
				|| d.substring(6).trim().equals("")) {
			return d.substring(4, 6).trim() + "月";
		} else {

			return d.substring(4, 6).trim() + "月" + d.substring(6).trim() + "日";
		}
	}

	public static String gethaslineDayDesc(String d) {
//		2011-12-2
		String[] s = d.split("-");
		StringBuffer newD = new StringBuffer();
		// Pads single-digit parts, so "2011-12-2" becomes "20111202" and then "12月02日".
		for (String string : s) {				
				if (string.length() == 1) {
					string = "0" + string;
				}						
				newD.append(string);			
		}		
		return getDayDescNormal(newD.toString());

	}

	/**
	 * 获取一个数组天数
	 */
	public static String[] getDays(int n) {
		Calendar calendar = Calendar.getInstance();

		String[] result = new String[n];
		// Starts with today and adds one day per step in the default time zone. An n of 0 gives an
		// empty array, and a negative n throws NegativeArraySizeException.
		for (int i = 0; i < result.length; i++) {
			result[i] = sdf1.format(calendar.getTime());
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		return result;

	}

	/**
	 * 按指定格式获取从今天起的 n 天.
	 */
	public static String[] getDays(SimpleDateFormat sdf, int n) {
		Calendar calendar = Calendar.getInstance();

		String[] result = new String[n];
		for (int i = 0; i < result.length; i++) {
			result[i] = sdf.format(calendar.getTime());
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		return result;
	}

	public static String getLongToDate(DateFormat df, Long time) {
		// Multiplies seconds by 1000 and sets GMT on the caller's formatter, which stays set after
		// the method returns.
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		return df.format(new Date(time * 1000));
	}
	
	public static String getLongToDateForLocal(DateFormat df, Long time) {		
		// time is in milliseconds and is formatted in the formatter's current time zone.
		return df.format(time);
	}

	public static long getPayEndTime(long serverTime, long endTime){
		// All values are milliseconds. 8 * 3600 * 1000 is 28,800,000 ms, added to serverTime
		// before subtracting.
		return endTime - (serverTime + (8 * 3600 * 1000));
	}
	
	
	
	

	public static String getSimpleDate(long d) {
		return sdf1.format(new Date(d));
	}

	public static String getTime(long d) {

		return sdf2.format(new Date(d));
	}

	/***
	 * 当前日期.
	 * 
	 * @param sdf
	 * @return String 字符串 格式
	 */
	public static String getToday(SimpleDateFormat sdf) {

		Calendar calendar = Calendar.getInstance();
		return sdf.format(calendar.getTime());
	}

	/**
	 * 格式化时间 eg:7月14日 周三
	 */
    public static String getDateHasWeek(Long date) {
        // date is in seconds, and the weekday text follows the default locale.
        String weekData = getLongToDate(sdf11, date);
        return weekData;
    }

	public static SimpleDateFormat sdf12 = new SimpleDateFormat("MM-dd");	
	
	public static String getDateMMDD(Long date) {
        String weekData = getLongToDate(sdf12, date);
        return weekData;
    }
	
	public static SimpleDateFormat sdf13 = new SimpleDateFormat("MM月dd日 EEEE  HH:mm");

	/**
	 * 判断日期是否晚于服务器当天。
	 */
	public static boolean isTomorrow(long longTime) {
		Date date = new Date(longTime);
		Date serverDate = BaseRequest.getServerDate();
		try {
			// Round-tripping through sdf1 drops the time of day, so any later calendar day returns
			// true, not just the next one. A parse failure leaves the untruncated values.
			serverDate = sdf1.parse(sdf1.format(serverDate));
			date = DateUtil.sdf1.parse(DateUtil.sdf1.format(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.after(serverDate);
	}

	public static boolean isTomorrow(Date dateToCheck, Date serverDate) {

		Calendar theCal = Calendar.getInstance();
		theCal.setTime(serverDate);
		// Calendar is lenient by default, so adding one to day 31 rolls into the next month: a Jan
		// 31 server date matches Feb 1.
		theCal.set(Calendar.DATE, theCal.get(Calendar.DATE) + 1);

		Date tomorrow = theCal.getTime();

		return DateUtil.sdf1.format(tomorrow).equals(
				DateUtil.sdf1.format(dateToCheck));
	}

    public static String getShowSdf12(long currentTime,long publishTime) {
        String result = "";
        if(publishTime==0){
            return "";//没有发布时间就不显示字符串。
        }
        long current = currentTime;
        long publish = publishTime;
        // Both times are in seconds, as the 3600 and 86400 thresholds and getLongToDate show. For
        // example, a gap of 5400 gives "1小时前" and a gap of 59 gives "0分钟前".
        long gapcurrent = (current - publish);
        if(gapcurrent<0){
            result = "";//发布时间晚于当前时间则不显示。
        }else if(gapcurrent<3600){//如果时间小于1个小时
            long diffMin = gapcurrent/60; 
            result = diffMin + "分钟前"; 
        }else if(gapcurrent < 86400){//一天之内则显示时间差
            long difftime = gapcurrent/3600; 
            result = difftime + "小时前"; 
        }else{//一天以前则显示实际时间
            result = getLongToDate(sdf12, publishTime); 
        }
        return result;
    }
	
    public static int getGapCount(Date startDate, Date endDate) {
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

        // Both dates are cut to local midnight before dividing by 86,400,000 ms, and the int cast
        // truncates. Dec 1 23:00 to Dec 2 01:00 therefore counts as 1.
        return (int) ((toCalendar.getTime().getTime() - fromCalendar
                .getTime().getTime()) / (1000 * 60 * 60 * 24));
    }
}
