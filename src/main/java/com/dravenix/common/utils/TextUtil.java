/*
 * Static text helpers with no shared state: number formatting for prices and ratings, regex
 * extraction and checks, string replacement and chunking, byte-length counting, whole-file reading
 * and URL fragment parsing. getPatternValue does the work for getUrlLastCompent. stringIsNotNull
 * and stringIsNull guard the regex helpers and getRating. getTextLength builds on
 * getNickTextLength, and getFileContent hands its open stream to getFileByte, which reads it to
 * the end and closes it.
 */
package com.dravenix.common.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本工具类
 */
public class TextUtil {
	/**
	 * 将价格格式化成两位小数的字符串
	 * 
	 * @param price
	 *            值
	 * @return 格式化的字符串
	 */
	public static String formatPrice(double price) {
		// Uses the default locale's symbols, so the grouping and decimal characters can differ
		// between devices; with English symbols 1234.5 gives "1,234.50".
		DecimalFormat fnum = new DecimalFormat("#,##0.00");
		return fnum.format(price);
	}

	/**
	 * Splits a rating into integer text and a dot plus one fraction digit, rounding on the second
	 * decimal digit only. For example, 7.85 gives {"7", ".9"}, 9.96 carries to {"10", ".0"}, and
	 * -2.96 gives {"-3", ".0"}.
	 */
	public static String[] formatRatingScore(double rate) {
		String[] cutStr = new String[2];

		String rateStr = String.valueOf(rate);

		int indexOf = rateStr.indexOf('.');
		if (indexOf > 0) {
			cutStr[0] = rateStr.substring(0, indexOf);
			cutStr[1] = rateStr.substring(indexOf, indexOf + 2);
			if (rateStr.length() >= indexOf + 3) {
				// Only this single digit decides the rounding, so 7.849 stays ".8" because its
				// second decimal digit is 4.
				int substring = Integer.parseInt(rateStr.substring(indexOf + 2, indexOf + 3));
				if (substring >= 5) {
					int parseInt = Integer.parseInt(rateStr.substring(indexOf + 1,
							indexOf + 2));
					parseInt++;
					// A fraction digit of 9 plus one reaches 10, so the integer part moves one
					// step away from zero and the fraction resets to ".0".
					if (parseInt == 10) {
						cutStr[0] = String.valueOf(Long.parseLong(cutStr[0])
								+ (rateStr.startsWith("-") ? -1 : 1));
						cutStr[1] = ".0";
					} else {
						cutStr[1] = "." + String.valueOf(parseInt);
					}
				}
			}
		} else {
			// Reached for NaN and the infinities, whose text has no dot; finite doubles always
			// print with one.
			cutStr[0] = rateStr;
			cutStr[1] = ".0";
		}

		return cutStr;
	}

	/**
	 * 计算两点间的近似距离，坐标以百万分之一度为单位
	 */
	public static int getDistance(int latitude1, int longitude1, int latitude2, int longitude2) {
		// Inputs are millionths of a degree, and the result stays in those units. The longitude
		// gap is scaled by the cosine of the mean latitude, so east-west spans shrink toward the
		// poles. A gap of 1000 on the equator gives 1000, and the same gap at latitude 60000000
		// gives 500. The mean is integer-divided before it is scaled to degrees.
		double dx = (longitude1 - longitude2) * Math.cos(Math.toRadians((latitude1 + latitude2) / 2 / 1E06));
		double dy = latitude1 - latitude2;
		return (int) Math.round(Math.sqrt(dx * dx + dy * dy));
	}

	// 从文本中取出正则第一个分组的值
	public static String getPatternValue(String httpText, String pattern) {
		// Returns "" when the text is blank or nothing matches. The pattern needs at least one
		// capturing group, and group(1) is null when that group took no part in the match.
		String value = "";
		if (stringIsNotNull(httpText)) {
			Pattern pat = Pattern.compile(pattern);
			Matcher mat = pat.matcher(httpText);
			if (mat.find()) {
				value = mat.group(1);
			}
		}
		return value;
	}

	public static String getRating(String sRate) {
		if (stringIsNull(sRate)) {
			return null;
		}
		// Text that is not a number throws NumberFormatException here.
		double rate = Double.parseDouble(sRate);
		if (rate <= 0) {
			return null;
		}
		// Rounds to one decimal place: "4.26" becomes 42.6, then 43, then "4.3"; "4" comes back as
		// "4.0".
		rate = Math.round(rate * 10) / 10.0;
		sRate = String.valueOf(rate);
		return sRate;
	}

	/**
	 * 获取URL的最后一个组成部分的值
	 * 
	 * @param url
	 * @return
	 */
	public static String getUrlLastCompent(String url) {
		// The greedy .* lands on the last run of digits that has a slash on both sides, so
		// "/a/12/34/" gives "34", while "/a/12" gives "" because no slash follows the digits.
		String regex = ".*\\/(\\d+)\\/";
		String lastOne = getPatternValue(url, regex);
		return lastOne;
	}

	/**
	 * 判断str字符串是否非null
	 * 
	 */
	public static boolean stringIsNotNull(String str) {
		// trim strips spaces and control characters from both ends, so a whitespace-only string
		// counts as null here and in stringIsNull.
		if ((str != null) && (str.trim().length() > 0)) {
			return true;
		}
		return false;
	}

	public static boolean stringIsNull(String str) {
		if ((str == null) || (str.trim().length() <= 0)) {
			return true;
		}
		return false;
	}

	/**
	 * 字符替换对字符串中target字符串的每一次出现都替换为replacement字符串
	 * 
	 * @param from
	 *            源字符串
	 * @param target
	 *            要替换的字符
	 * @param replacement
	 *            替换后的字符
	 * @return 替换后的字符串
	 */
	public static String replace(String from, String target, String replacement) {

		// Matches are replaced left to right without overlap: replace("a-b-c", "-", "+") gives
		// "a+b+c". target and replacement must be non-null.
		if (from == null) {
			return null;
		}

		int index = from.indexOf(target, 0);
		if (index < 0) {
			return from;
		}

		char[] fromArray = from.toCharArray();
		char[] toArray = replacement.toCharArray();
		int targetLen = target.length();

		StringBuffer buf = new StringBuffer(fromArray.length);

		buf.append(fromArray, 0, index);
		buf.append(toArray);
		index += targetLen;

		for (;;) {
			int newIndex = from.indexOf(target, index);
			// With a non-empty target the search starts past the previous match, so 0 never comes
			// back. With an empty target it returns 0 at once, so the replacement is only put in
			// front.
			if (newIndex <= 0) {
				break;
			}
			buf.append(fromArray, index, newIndex - index);
			buf.append(toArray);
			index = newIndex + targetLen;
		}
		// Copies whatever follows the last match.
		buf.append(fromArray, index, fromArray.length - index);

		from = buf.toString();
		return from;

	}

	/**
	 * 分割字符串
	 * 
	 * @return
	 * @param str
	 *            要分割的字符串
	 * @param splitsize
	 *            分割的块大小
	 * @param div
	 *            每块之间的间隔
	 */
	public static String splitString(String str, int splitsize, String div) {
		// Chunks are joined by a single space, and div is only checked for null. splitsize must be
		// above zero, since a size of zero never shortens str. For example, "abcdefg" with size 3
		// gives "abc def g".
		if (str == null || str.trim().length() == 0 || div == null)
			return str;
		StringBuilder strbld = new StringBuilder();
		while (str.length() >= splitsize) {
			strbld.append(str.substring(0, splitsize));
			strbld.append(" ");
			str = str.substring(splitsize, str.length());
		}
		if (str.length() > 0) {
			strbld.append(str);
		}
		// trim removes the space left after a final full chunk: "abcdef" with size 3 gives "abc
		// def".
		str = strbld.toString().trim();
		return str;
	}

	/**
	 * 获取非汉字字符串的实际长度 一个汉字按照两个字符长度计算
	 * 
	 * @param nickname
	 * @return
	 */
	public static int getNickTextLength(String nickname) {
		int length = 0;
		try {
			// GBK encodes CJK characters in two bytes and ASCII in one, and decoding as ISO-8859-1
			// turns each byte into one char, so the length equals the GBK byte count: "ab中" gives
			// 4. A null nickname throws; an unsupported encoding leaves 0.
			length = new String(nickname.getBytes("GBK"), "ISO8859_1").length();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return length;
	}

	/**
	 * 获取汉字字符串的实际长度 一个汉字按照1个字符长度计算
	 * 
	 * @param nickname
	 * @return
	 */
	public static int getTextLength(String nickname) {
		int length = 0;
		int nicknameLength = getNickTextLength(nickname);
		// Halves the byte count, rounding up: 4 gives 2 and 5 gives 3, so two ASCII characters
		// count as one.
		length = nicknameLength / 2;
		if (nicknameLength % 2 == 1) {
			length++;
		}

		return length;
	}

	public static byte[] getFileContent(String filename) {
		File file = new File(filename);
		if (!file.exists()) {
			return null;
		}
		try {
			// getFileByte closes this stream.
			InputStream is = new FileInputStream(file);
			return getFileByte(is);
		} catch (FileNotFoundException e) {
			LogWriter.e("TextUtil.getFileContent", filename + " Not Found");
		}
		return null;
	}

	public static byte[] getFileByte(InputStream is) {
		try {
			// Reads in 1024-byte chunks until read returns -1; an empty stream yields an empty
			// array.
			byte[] buffer = new byte[1024];
			ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
			int ch = 0;
			// 利用字节输出流将数据写入字节数组输出流
			while ((ch = is.read(buffer)) != -1) {
				// 从buffer中的第0位开始写入ch个字节
				bytestream.write(buffer, 0, ch);
			}
			byte file[] = bytestream.toByteArray();
			bytestream.close();
			is.close();
			return file;
		} catch (IOException e) {
			// On a read failure any partial data is dropped, the stream is still closed and null
			// is returned.
			e.printStackTrace();
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
		return null;
	}

	/**
	 * 是否是整型
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isInt(String str) {
		// The * allows zero digits, so "" returns true. Signs, spaces and decimal points fail, and
		// there is no range check, so "99999999999" passes. Null throws.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}

	/**
	 * 分割电话号码码字符串
	 * 
	 * @return
	 * @param str
	 *            要分割的字符串
	 */
	public static String splitTelString(String str) {
		// Text whose trimmed length is under 3 comes back unchanged.
		if (str == null || str.trim().length() < 3)
			return str;
		StringBuilder strbld = new StringBuilder();
		int index = str.length();
		// Splits off the first 3 characters, then runs of 4: "13812345678" gives "138 1234 5678".
		// Text of exactly 3 characters is returned unsplit.
		if (index > 3) {
			strbld.append(str.substring(0, 3));
			strbld.append(" ");
			str = str.substring(3, str.length());
		}
		
		while (str.length() >= 4) {
			strbld.append(str.substring(0, 4));
			strbld.append(" ");
			str = str.substring(4, str.length());
		}
		if (str.length() > 0) {
			strbld.append(str);
		}
		str = strbld.toString().trim();
		return str;
	}

	/**
	 * 邮箱校验
	 */
	public static boolean isEmail(String strEmail) {
		String strPattern = "\\w+@(\\w+\\.){1,3}\\w+";

		Pattern p = Pattern.compile(strPattern);
		Matcher m = p.matcher(strEmail);

		// matches() accepts only a string that is wholly an address.
		return m.matches();
	}

	/*
	   * 手机号校验：1开头的11位数字
	   */ 
	public static boolean isMobileNO(String mobiles) { 
		// TextUtils.isEmpty covers both null and "".
		if(TextUtils.isEmpty(mobiles)) {
			return false;
		}
		// Exactly 11 digits with a leading 1.
		Pattern p = Pattern.compile("^1\\d{10}$"); 
		Matcher matcher = p.matcher(mobiles); 
				
	    return matcher.matches(); 
	}

	/**
	 * 判断字符串是否符合正则表达式
	 * 
	 * @param httpText
	 * @param pattern
	 * @return
	 */
	public static Boolean isMatcher(String httpText, String pattern) {
		if (stringIsNotNull(httpText)) {
			Pattern pat = Pattern.compile(pattern);
			Matcher mat = pat.matcher(httpText);
			// find accepts a match anywhere in the text, so "abc123" tested with "\d+" is true.
			if(mat.find()) {
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}
	
	public static String getFragmentUrl(String url) {
		String fragment = "";
		try {
			URI uri = new URI(url);
			// getFragment gives the decoded text after '#', or null when there is none: "page#top"
			// gives "top". A syntax error leaves "".
			fragment = uri.getFragment();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return fragment;
	}
}
