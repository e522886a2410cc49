/*
 * Encodes and decodes the integers used for field length prefixes and values in three forms chosen
 * by LenType: big-endian binary for HEX, ASCII decimal digits for ASC, and packed BCD for every
 * other type. parseField and intToBytesByType dispatch to the matching decoder or encoder, so a
 * length written by one is read back by the other with the same LenType and byte count.
 */
package cn.dorvovan.protocol.iso8583.util;

import cn.dorvovan.protocol.iso8583.LenType;

import java.util.Arrays;

public class NumUtil {

	/**
	 * Ascii转有符号int
	 * @param asc Ascii
	 * @return 有符号int
	 */
	public static int parseAsciiDigits(byte[] asc) {
		int convertResult = 0;

		if (asc == null) {
			return convertResult;
		}
		for (int i = 0; i < asc.length; i++) {
			// Any byte outside '0'..'9' turns the whole result into 0, so "12a" reads the same as
			// "000"; null also gives 0.
			if (asc[i] < '0' || asc[i] > '9') {
				return 0;
			}

			convertResult *= 10;
			convertResult += asc[i] - '0';
		}

		return convertResult;
	}

	public static int parseField(byte[] map, int offset, int strLen, LenType lenType) {
		// Returns -1 when the strLen prefix bytes at offset do not fit in map; offset 10 with
		// strLen 2 needs at least 12 bytes.
		if (map.length < offset + strLen) {
			return -1;
		}
		byte[] fieldLenStr = Arrays.copyOfRange(map, offset, offset + strLen);
		int len = 0;
		// Every LenType besides HEX and ASC is decoded as BCD.
		switch (lenType) {
			case HEX:
				len = bytesToInt(fieldLenStr, true);
				break;
			case ASC:
				len = parseAsciiDigits(fieldLenStr);
				break;
			default:
				len = bcdToInt(fieldLenStr);
				break;
		}
		return len;
	}

	/**
	 * 二进制转有符号int
	 * @param b 长度读取int
	 * @param useBigEndian 大端（如：0x1234）
	 * @return 有符号int | Binary转int
	 */
	public static int bytesToInt(byte[] b, boolean useBigEndian) {
		if (b == null) {
			return 0;
		}
		int value = 0;
		if (useBigEndian) {
			for(int i=0; i<b.length; i++) {
				value <<= 8;
				value += b[i] & 0xFF;
			}
		} else {
			for(int i=0; i<b.length; i++) {
				value <<= 8;
				// Little-endian input is read from the last byte back, so {0x34, 0x12} gives
				// 0x1234; with more than four bytes, bits shifted past 32 are lost.
				value += b[(b.length - i - 1)] & 0xFF;
			}
		}
		return value;
	}

	/**
	 * 有符号int转ASC二进制
	 *
	 * @param length 需要的二进制长度
	 */
	public static byte[] intToAsciiDigits(int value, int length) {
		byte[] resultBytes = new byte[length];
		if (length == 0) {
			return resultBytes;
		}

		for (int i = 0; i < length; i++) {
			// Digits are written right to left with leading zeros, so 42 with length 4 gives
			// "0042"; higher digits that do not fit are dropped.
			resultBytes[length - i - 1] = (byte) ('0' + value % 10);
			value /= 10;
		}
		return resultBytes;
	}

	/**
	 * 转二进制字节数组（field单位转换，有符号int）
	 * @param value 需要转换的int值
	 * @param length 需要转换的二进制字节长度
	 * @param useBigEndian 高字节在低地址（如：0x1234:地址0存0x12，地址1存0x34）
	 * @return 转换结果
	 */
	public static byte[] intToBytes(int value, int length, boolean useBigEndian){
		byte[] resultBytes = new byte[length];
		if (length == 0) {
			return resultBytes;
		}
		// Big-endian puts the most significant kept byte first and little-endian the least, so
		// 0x1234 with length 2 gives 12 34 or 34 12.
		if (useBigEndian) {
			for (int i = 0; i < length; i++) {
				resultBytes[length - i - 1] = (byte) (value & 0xff);
				value >>= 8;
			}
		} else {
			for (int i = 0; i < length; i++) {
				resultBytes[i] = (byte) (value & 0xFF);
				value >>=8;
			}
		}
		return resultBytes;
	}

	public static byte[] intToBytesByType(int value, LenType lenType,  int lenBytesNum) {
		byte[] bytes;
		switch (lenType) {
			case HEX:
				bytes = intToBytes(value, lenBytesNum, true);
				break;
			case ASC:
				bytes = intToAsciiDigits(value, lenBytesNum);
				break;
			default:
				bytes = intToBcd(value, lenBytesNum);
				break;
		}
		return bytes;
	}
	public static byte[] stringToBytes(String value) {
		// Uses the platform default charset, so non-ASCII text can encode differently between
		// platforms.
		return value.getBytes();
	}

	public static int bcdToInt(byte[] bcd) {
		int result=0;
		for (int i = 0; i < bcd.length ; i++) {
			// Each byte adds two decimal digits, high nibble as tens, so 0x12 0x34 gives 1234; a
			// nibble above 9 is not rejected and adds its raw value, so 0x1A counts as 20.
			result = result * 100 + ((bcd[i]&0xff) / 16 * 10 + (bcd[i]&0xff) % 16) ;
		}
		return result;
	}

	/**
	 * (field单位转换bcd)
	 * @param lengthOfBcd 需要转换的bcd长度
	 */
	public static byte[] intToBcd(int value, int lengthOfBcd){
		byte[] resultBytes = new byte[lengthOfBcd];

		if (lengthOfBcd == 0) {
			return resultBytes;
		}

		for (int i = 0; i < lengthOfBcd; i++) {
			// 56 with length 2 gives 00 56; digits beyond 2*lengthOfBcd are dropped.
			resultBytes[lengthOfBcd - i - 1] = (byte) ((value % 10) + ((value / 10 % 10) << 4));
			value /= 100;
		}
		return resultBytes;
	}

}
