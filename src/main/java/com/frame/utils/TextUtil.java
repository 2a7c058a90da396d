/*
 * Static string, number and file helpers with no shared state. They check phone-number and e-mail
 * formats, replace substrings, test blank strings, format prices and ratings, measure text width
 * with Chinese characters counting double, and split strings into space-separated groups. The
 * text-length pair builds on each other: getTextLength halves the byte count that
 * getNickTextLength gets from a GBK encoding.
 */
package com.frame.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
	
	/**
	 * 判断是否手机号
	 * @param mobiles
	 * @return
	 */
	public static boolean isMobileNO(String mobiles) {
		// Matches the whole input: a leading 1 followed by exactly ten digits, eleven digits in
		// all.
		Pattern p = Pattern.compile("^1\\d{10}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	/**
	 * 判断是否为一个合法的email地址
	 * @param str
	 * @return
	 */
	public static boolean isEmail(String str) {
		// matches() requires the whole string to fit: word characters, @, then one to three
		// dot-ended labels and a final label.
		Pattern pattern = Pattern.compile("\\w+@(\\w+\\.){1,3}\\w+");
		Matcher m = pattern.matcher(str);
		return m.matches();
	}

	/**
	 * 将 s 中 from 字符串全部替换成 to 字符串
	 * 
	 * @param strSource
	 *            要处理的字符串
	 * @param strFrom
	 *            原字符串(老字符串)
	 * @param strTo
	 *            目标字符串(新字符串)
	 * @return String 替换后的字符串，strSource 为 null 时返回 null
	 */
	public static String replace(String strSource, String strFrom, String strTo) {
		if (strSource == null) {
			return null;
		}
		int i = 0;
		// The first search accepts index 0. Example: replace("a-b-c", "-", "+") puts "a+" in the
		// buffer, then the loop adds "b+", and the tail adds "c", giving "a+b+c".
		if ((i = strSource.indexOf(strFrom, i)) >= 0) {
			char[] cSrc = strSource.toCharArray();
			char[] cTo = strTo.toCharArray();
			int len = strFrom.length();
			StringBuffer buf = new StringBuffer(cSrc.length);
			buf.append(cSrc, 0, i).append(cTo);
			i += len;
			int j = i;
			// 替换全部匹配的字符
			while ((i = strSource.indexOf(strFrom, i)) > 0) {
				buf.append(cSrc, j, i - j).append(cTo);
				i += len;
				j = i;
			}
			// Appends whatever follows the last match.
			buf.append(cSrc, j, cSrc.length - j);
			return buf.toString();
		}

		return strSource;
	}

	public static boolean stringIsNotNull(String value) {
		boolean flag = false;
		if (value != null) {
			if (value.trim().length() > 0) {
				flag = true;
			}
		}
		return flag;
	}

	public static boolean stringIsNull(String value) {
		boolean flag = true;
		if (value != null) {
			if (value.trim().length() > 0) {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Float、Double价格格式化
	 * 
	 * @param amount
	 * @return
	 */
	public static String formatPrice(double amount) {
		// Groups thousands and keeps two decimals, so 1234.5 becomes "1,234.50". DecimalFormat
		// rounds half-even by default.
		DecimalFormat df = new DecimalFormat("#,##0.00");
		// 示例格式，进行格式化 
		return df.format(amount);
	}

	/**
	 * 评分格式化
	 * 
	 * @param r
	 * @return
	 */
	public static String[] formatRatingScore(double r) {
		// Splits the number's text into an integer part and "." plus one tenths digit, rounding on
		// the hundredths digit only.
		String ratings[] = new String[2];
		String s = String.valueOf(r);
		int index = s.indexOf('.');
		if (index > 0) {
			ratings[0] = s.substring(0, index);
			ratings[1] = s.substring(index, index + 2);
			if (s.length() > index + 2) {
				// 小数部分小数位>=5 对十分位+1
				if (Integer.parseInt(s.substring(index + 2, index + 3)) >= 5) {
					int fcStr = Integer.parseInt(s.substring(index + 1, index + 2)) + 1;
					if (fcStr == 10) {
						fcStr = 0;
						ratings[0] = String.valueOf(Integer.parseInt(ratings[0]) + (r < 0 ? -1 : 1));
					}
					ratings[1] = "." + String.valueOf(fcStr);
				}
			}
		} else {
			ratings[0] = s;
			ratings[1]=".0";
		}
		return ratings;
	}

	public static int getDistance(int lat1, int lon1, int lat2, int lon2) {
		int sumLat = (lat1 + lat2) / 2;
		// Flat-plane approximation in which the cosine of the mean latitude shrinks the longitude
		// gap. Dividing by 1E6 means the inputs are degrees times a million, and the result comes
		// back in those same scaled units.
		double dx = (lon1 - lon2) * Math.cos(Math.toRadians(sumLat / 1E6));
		double dy = lat1 - lat2;
		double dis = Math.sqrt(dx * dx + dy * dy);

		return (int) Math.round(dis);
	}

	/**
	 * 读取输入流的全部字节
	 * 
	 * @param inputStream
	 * @return
	 */
	public static byte[] getFileByte(InputStream inputStream) {
		byte[] b = null;
		try {
			byte[] buffer = new byte[1024];
			int len = -1;
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();

			// Reads in 1 KB chunks until read() returns -1.
			while ((len = inputStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}

			byte[] bytes = outStream.toByteArray();
			outStream.close();
			// Closes the caller's stream on success. Any IOException is printed and the method
			// returns null.
			inputStream.close();
			b = bytes;
		} catch (IOException e) {

			e.printStackTrace();
		}
		return b;
	}

	/**
	 * 获取文件内容
	 * 
	 * @param filename
	 * @return
	 * @throws Exception
	 */
	public static byte[] getFileContent(String filename) throws Exception {
		File file = new File(filename);
		if (!file.exists()) {
			// A missing file gives null, while errors opening an existing file propagate to the
			// caller.
			return null;
		} else {
			InputStream inputStream = new FileInputStream(file);
			return getFileByte(inputStream);
		}
	}

	/**
	 * 获取字符串长度，按照中文2个英文1个计数
	 * 
	 * @param str
	 * @return
	 */
	public static int getNickTextLength(String str) {
		int retLength = 0;
		try {
			// GBK encodes Chinese characters as two bytes and ASCII as one. Decoding as ISO8859_1
			// maps each byte to one char, so the length equals the byte count: "ab中" gives 4. If
			// the charset is unsupported, the method returns 0.
			retLength = new String(str.getBytes("GBK"), "ISO8859_1").length();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return retLength;
	}

	/**
	 * 获取字符串的长度，中文计2位、英文计1位，再取一半(向上取整)
	 * 
	 * @param str
	 * @return 获取字符串的长度
	 */
	public static int getTextLength(String str) {
		// 支持中英文混排2个字符当做一个字符计数,展示
		int leg = getNickTextLength(str);
		int length = leg / 2;
		// Example: a width of 5 gives 2 and then rounds up to 3.
		if (leg % 2 == 1) {
			// 剩余奇数位也计为一个字符
			length++;
		}
		return length;
	}

	/**
	 * 格式化评分
	 * 
	 * @param rating
	 * @return
	 */
	public static String getRating(String rating){
		String strRating = null;
		if(!TextUtil.stringIsNull(rating)){
			// Throws NumberFormatException for non-numeric text.
			double ratingNum = Double.parseDouble(rating);
			
			// Returns null for blank, zero or negative ratings. Otherwise "7.46" becomes 74.6,
			// rounds to 75 and gives "7.5".
			if(!(ratingNum<=0)){
				strRating = String.valueOf( Math.round(ratingNum*10)/10.0 );
			}
		}
		return strRating;
	}
	
	
	 /**以4为单位分隔电话号字符串
     * 
     * @param content
     * @return 
     */  
    public static String splitTelString(String content) {  
    	// Returns the input unchanged when it is null or shorter than 3 characters after trimming.
    	if (content==null||content.trim().length()<3) {  
            return content;  
        }  
    	
    	StringBuilder result = new StringBuilder();  
    	
    	// Splits as 3 then groups of 4: "13812345678" becomes "138 1234 5678". Exactly 3
    	// characters skip this block and come back as-is.
    	if(content.length() > 3){
    		result.append(content.substring(0, 3)).append(" "); // 3--4 
    		content = content.substring(3, content.length()); 
    	}
        while (content.length() >= 4) {  
            result.append(content.substring(0, 4)).append(" "); // 4--4 分割  
            content = content.substring(4, content.length());  
        }  
        if (content.length() > 0) {  
            result.append(content);  
        }  
        // trim() drops the space left after a final full group.
        content = result.toString().trim();
        return content;  
    } 
	
	/**以n为单位分隔字符串
     * 
     * @param n
     * @return 
     */  
    public static String splitString(String content, int n, String blank) {  
      
        if (content==null || content.trim().length()==0) {  
            return content;  
        }  
        if(blank==null){
        	return content;  
        }
        StringBuilder result = new StringBuilder();  
        // Groups are always joined with a single space. Example: "abcdefg" with n = 3 gives "abc
        // def g".
        while (content.length() >= n) {  
            result.append(content.substring(0, n)).append(" ");  
            content = content.substring(n, content.length());  
        }  
        if (content.length() > 0) {  
            result.append(content);  
        }  
        content = result.toString().trim();
        return content;  
    } 
}
