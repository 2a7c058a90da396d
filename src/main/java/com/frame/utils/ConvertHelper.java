/*
 * Null-tolerant conversions among strings, numbers and dates. Most methods catch the parse failure
 * and return a default such as 0, an empty string or null instead of throwing.
 */
package com.frame.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConvertHelper {

	/**
	 * 字符串转化，null转化为""
	 */
	public static String toString(String str) {
		if (str == null) {
			str = "";
		}
		return str;
	}

	/**
	 * Null, an empty string or whitespace-only text gives spaceDefault. For example "  " returns
	 * spaceDefault, while " a " is returned untrimmed.
	 */
	public static String toString(Object obj, String spaceDefault) {
		String value = "";
		try {
			if (obj != null) {
				value = obj.toString();
			}

			if (value.trim().length() <= 0) {
				value = spaceDefault;
			}
		} catch (Exception e) {

			value = spaceDefault;
		}
		return value;
	}

	/**
	 * 字符串转化，int 转化为 string
	 */
	public static String toString(int i) {
		String r = "";
		// Zero and negative values give an empty string, so toString(0) is "".
		if (i > 0)
			try {
				r = String.valueOf(i);
			} catch (Exception e) {
			}
		return r;
	}

	/**
	 * 字符转int
	 */
	public static int toInt(String value) {

		int i = 0;
		try {
			// Null, non-numeric or out-of-range input such as "3000000000" yields 0.
			i = Integer.parseInt(value);
		} catch (Exception e) {

		}
		return i;
	}

	/**
	 * 字符转doule
	 */
	public static Double toDouble(String douString) {

		Double doubleNum = 0.0;
		try {
			// douString must be non-null: parseDouble throws NullPointerException for null, and
			// this catch does not handle it.
			doubleNum = Double.parseDouble(douString);
		} catch (NumberFormatException e) {

			e.printStackTrace();
		}
		return doubleNum;
	}

	/**
	 * 字符装doule，默认值
	 */
	public static Double toDouble(String douString, Double dptx_def) {

		Double doubleNum = 0.0;
		try {
			doubleNum = Double.parseDouble(douString);
		} catch (NumberFormatException e) {
			doubleNum = dptx_def;
			e.printStackTrace();
		}
		return doubleNum;
	}

	/**
	 * 格式化double
	 */
	public static String toDoubleFormat(double douValue, String formatString) {
		String doubleNum = "0.0";
		try {
			// For example, 3.14159 with "0.00" gives "3.14".
			DecimalFormat df = new DecimalFormat(formatString); //格式化
			doubleNum = df.format(douValue);
		} catch (NumberFormatException e) {

			e.printStackTrace();
		}
		return doubleNum;
	}

	/**
	 * 字符装int 默认值
	 * 
	 * @param s
	 *            字符
	 * @param i
	 *            默认值
	 */
	public static int toInt(String s, int i) {
		int k = 0;

		try {
			// Integer.parseInt reports null as NumberFormatException, so null input also yields
			// the default i.
			k = Integer.parseInt(s);
		} catch (NumberFormatException e) {
			k = i;

		}
		return k;
	}

	public static int toInt(Object o) {
		int k = 0;

		try {
			// A null object throws NullPointerException inside the try, so null yields 0.
			k = Integer.parseInt(o.toString());
		} catch (Exception e) {

		}
		return k;
	}

	public static int toInt(Object o, int i) {
		int k = 0;

		try {
			k = Integer.parseInt(o.toString());
		} catch (Exception e) {
			k = i;
		}
		return k;
	}

	/**
	 * 日期转化
	 */
	public static String toDate(Date cal, String formatString) {
		String str = "";
		// A null date gives "" without formatting.
		if (cal != null) {
			try {
				SimpleDateFormat sf = new SimpleDateFormat(formatString);
				str = sf.format(cal);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return str;
	}

	public static Date toDate(String formatString, String dateString) {
		Date date = null;
		SimpleDateFormat formatter = new SimpleDateFormat(formatString);
		try {
			// Returns null when dateString does not match formatString.
			date = formatter.parse(dateString);
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 日期字符串从一个format转化成另外一个format
	 */
	public static String toDateFormat(String dateString,
			String orginFormatString, String formatString) {
		String str = "";

		SimpleDateFormat orgSdf = null;
		Date orgDate = null;
		try {
			orgSdf = new SimpleDateFormat(orginFormatString);
			// For example, "2011-12-02" converted from "yyyy-MM-dd" to "dd/MM" gives "02/12". A
			// parse failure returns "".
			orgDate = orgSdf.parse(dateString);

			orgSdf = new SimpleDateFormat(formatString);
			str = orgSdf.format(orgDate);
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return str;
	}
}
