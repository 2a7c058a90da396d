package com.dravenix.common.utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类型转换辅助类.
 */
public class ConvertHelper {

	/**
	 * 转换为int.
	 * 
	 * @param value
	 *            数值
	 * @return 转换后的值
	 */
	public static int toInt(Object value) {
		int v = 0;
		try {
			// A null value, text such as "12.5" or " 12", or a number outside the int range all
			// give 0.
			v = Integer.parseInt(value.toString());
		} catch (Exception ex) {
		}
		return v;
	}

	/**
	 * 转换为int.
	 * 
	 * @param value
	 *            数值
	 * @return 转换后的值
	 */
	public static int toInt(String value) {
		int v = 0;
		try {
			v = Integer.parseInt(value);
		} catch (Exception ex) {
		}
		return v;
	}

	/**
	 * 转换为int, 并设置默认值.
	 * 
	 * @param value
	 *            数值
	 * @param defaultValue
	 *            转换失败时默认值
	 * @return 转换后的值
	 */
	public static int toInt(Object value, int defaultValue) {
		try {
			defaultValue = Integer.parseInt(value.toString());
		} catch (Exception ex) {
		}
		return defaultValue;
	}

	/**
	 * 转换为int, 并设置默认值.
	 * 
	 * @param value
	 *            数值
	 * @param defaultValue
	 *            转换失败时默认值
	 * @return 转换后的值
	 */
	public static int toInt(String value, int defaultValue) {
		// parseInt(null) throws NumberFormatException, so null also returns defaultValue.
		try {
			defaultValue = Integer.parseInt(value);
		} catch (NumberFormatException ex) {
		}
		return defaultValue;
	}

	/**
	 * 转换为string.
	 * 
	 * @param value
	 *            数值
	 * @return 转换后的值, 如果不大于0, 则返回空值
	 */
	public static String toString(int value) {
		String str = "";
		try {
			// Zero and negative values give "", not "0".
			if (value > 0) {
				str = String.valueOf(value);
			}
		} catch (Exception ex) {
		}
		return str;
	}

	/**
	 * 转换为string.
	 * 
	 * @param value
	 *            字串
	 * @param defaultValue
	 *            转换失败时默认值
	 * @return 转换后的值, 如果为null或空白, 则返回默认值
	 */
	public static String toString(Object value, String defaultValue) {
		String str = "";
		try {
			if (value != null) {
				str = value.toString();
			}
			// Blank or whitespace-only text gives defaultValue; other text is returned untrimmed,
			// so " a " stays " a ".
			if (str.trim().length() > 0) {
				defaultValue = str;
			}
		} catch (Exception e) {
		}

		return defaultValue;
	}

	/**
	 * 转换为string.
	 * 
	 * @param value
	 *            字串
	 * @return 转换后的值, 如果为null, 则返回空值
	 */
	public static String toString(String value) {
		return value == null ? "" : value;
	}

	/**
	 * 转换为string.
	 * 
	 * @param value
	 *            字串
	 * @return 转换后的值, 如果为null, 则返回空值
	 */
	public static String toString(Object value) {
		String str = "";
		try {
			if (value != null) {
				str = value.toString();
			}
		} catch (Exception e) {
		}
		return str;
	}

	/**
	 * 转换为Date.
	 * 
	 * @param pattern
	 * 
	 * @param value
	 *            要转换的字符串
	 * 
	 * @return 转换后的值
	 */
	public static Date toDate(String pattern, String value) {
		Date date = null;
		// A new formatter per call because SimpleDateFormat is not thread-safe; it uses the
		// default locale and time zone and is lenient.
		DateFormat formatter = new SimpleDateFormat(pattern);
		try {
			// Only ParseException is caught, so unparseable text returns null; text after a
			// matching prefix is ignored.
			date = formatter.parse(value);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * 转换为String.
	 *
	 * @param date
	 *            需要转换的Date
	 * @param pattern
	 *            指定格式
	 * @return 转换后的值
	 */
	public static String toDate(Date date, String pattern) {
		String str = "";
		if (date != null) {
			try {
				// A bad pattern throws IllegalArgumentException, caught here, so the result is "".
				SimpleDateFormat format = new SimpleDateFormat(pattern);
				str = format.format(date);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return str;
	}

	/**
	 * 转换指定格式的string格式.
	 *
	 * @param value
	 *            需要转换的字符串
	 * @return 转换后的值
	 */
	public static String toDateFormat(String value, String sourcePattern,
			String newPattern) {
		String str = "";
		Date date;
		try {
			DateFormat format1 = new SimpleDateFormat(sourcePattern);
			date = format1.parse(value);
			DateFormat format2 = new SimpleDateFormat(newPattern);
			str = format2.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Empty string when value does not match sourcePattern.
		return str;
	}

	/**
	 * 转换指定格式的数字字符串.
	 * 
	 * @return 转换后的值
	 */
	public static String toDoubleFormat(double value, String format) {
		String str = "0.0";
		try {
			// With "0.00", 3.14159 gives "3.14"; the decimal separator follows the default locale.
			DecimalFormat decimalFormat = new DecimalFormat(format);
			str = decimalFormat.format(value);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			str = "0.0";
		}
		return str;
	}

	/**
	 * 转换为double.
	 * 
	 * @param value
	 *            数值
	 * @return 转换后的值
	 */
	public static Double toDouble(String value) {
		Double v = 0.0;
		try {
			// Surrounding whitespace is accepted here, unlike toInt; unparseable text gives 0.0.
			if (value != null) {
				v = Double.parseDouble(value);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * 转换为double.
	 * 
	 * @param value
	 *            数值
	 * @param defaultValue
	 *            转换失败时默认值
	 * @return 转换后的值
	 */
	public static Double toDouble(String value, Double defaultValue) {
		// A null defaultValue makes a failed parse return null.
		Double v = defaultValue;
		try {
			if (value != null) {
				v = Double.parseDouble(value);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return v;
	}

}
