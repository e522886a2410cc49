/*
 * Byte and hex-string helpers used while reading field configuration and building messages:
 * tolerant integer parsing, fixed-length resizing with padding, and hex decoding after
 * normalization.
 */
package cn.dorvovan.protocol.spdh.util;

import java.util.Arrays;

public class HexUtil {
	/**
	 * Accepts uppercase digits only; the text passed in is already uppercased by normalizeHex.
	 */
	private static int hexValue(char hex) {
		if (hex >= '0' && hex <= '9') {
			return hex - '0';
		} else if (hex >= 'A' && hex <= 'F') {
			return hex - 'A' + 10;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * 安全的转换字符串成整型
	 * 
	 * @param str
	 *            待转换的字符串
	 * @return 整型值，如果转换失败，将返回-1
	 */
	public static int parseIntSafe(String str) {
		// Null or non-numeric text, including an empty string, yields -1, so callers treat any
		// negative result as invalid.
		int a = -1;
		try {
			a = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			a = -1;
		}
		return a;
	}

	/**
	 * 重置一个字节数组的长度，如果源数组的长度小于目标长度则在末尾填充扩展字节，反正之
	 * 
	 * @param src
	 *            源字节数组
	 * @param len
	 *            目标长度
	 * @param fillForward
	 *            用于指示是否在数组的起始向填充
	 * @param spdchar
	 *            填充的扩展字节
	 * @return 调整后的字节数组
	 */
	public static byte[] resizeBytes(byte[] src, int len, boolean fillForward,
			byte spdchar) {
		// len must be non-negative or array creation throws; the config parsers reject negative
		// lengths.
		byte[] ret = new byte[len];
		Arrays.fill(ret, spdchar);
		if (src == null) {
			return ret;
		} else if (src.length == len) {
			// Equal length returns src itself rather than a copy.
			return src;
		} else if (src.length > len) {
			if (fillForward) {
				// fillForward keeps the last len bytes when trimming and pads at the front when
				// growing, e.g. "12" resized to len 4 gives two padding bytes then "12".
				System.arraycopy(src, src.length - len, ret, 0, len);
				return ret;
			} else {
				System.arraycopy(src, 0, ret, 0, len);
				return ret;
			}
		} else {
			if (fillForward == true) {
				System.arraycopy(src, 0, ret, len - src.length, src.length);
				return ret;
			} else {
				System.arraycopy(src, 0, ret, 0, src.length);
				return ret;
			}
		}
	}

	/**
	 * 将可以转换为十六进制的字符串转换为字节数组
	 * 
	 * @param str
	 *            源字符串
	 * @return 字节数组，如果转换失败，将返回null
	 */
	public static byte[] hexStringToBytes(String str) {
		String strSrc = normalizeHex(str);
		if (strSrc == null) {
			return null;
		}
		int nLen = strSrc.length();
		char[] chars = strSrc.toCharArray();
		// normalizeHex guarantees an even-length run of uppercase hex digits, so each pair maps to
		// one byte, e.g. "1f" becomes 0x1F; input with no hex digits gives an empty array.
		byte[] bDst = new byte[nLen >> 1];
		for (int i = 0; i < nLen; i += 2) {
			bDst[i >> 1] = (byte) ((hexValue(chars[i]) << 4) | hexValue(chars[i + 1]));
		}
		return bDst;
	}

	/**
	 * 格式化 Hex 字符串的格式 1、如果不是 2+ 个字符，前面加0 2、另其他字符全部TRIM掉, 3、保持原有字符串
	 * 
	 * @param str
	 *            源字符串
	 * @return 格式化后的字符串，源字符串为空时返回null
	 */
	public static String normalizeHex(String str) {
		if (str != null && str.length() > 0) {
			str = str.toUpperCase();
			boolean ok = true;
			char[] chars = str.toCharArray();

			for (char c : chars) {
				if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F')) {
					continue;
				}
				ok = false;
				break;
			}

			if (ok)
				switch (str.length() % 2) {
				case 0:
					break;
				case 1:
					str = "0" + str;
					break;
				}
			else {
				// Mixed input drops every "0X" and any non-hex character before padding, e.g.
				// "0x1" becomes "01".
				chars = str.replaceAll("0X", "").toCharArray();
				StringBuilder tmp = new StringBuilder();
				for (char c : chars) {
					if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F')) {
						tmp.append(c);
					}
				}
				switch (tmp.length() % 2) {
				case 0:
					break;
				case 1:
					tmp.insert(0, '0');
					break;
				}
				str = tmp.toString();
			}
			return str;
		}
		return null;
	}

	private static final char HEX_CHARS[] = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
}
