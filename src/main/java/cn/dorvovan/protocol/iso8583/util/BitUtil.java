/*
 * Reads and writes single bits in a byte array where bit 0 is the most significant bit of byte 0,
 * so offset 9 means mask 0x40 in byte 1.
 */
package cn.dorvovan.protocol.iso8583.util;

public class BitUtil {
	/**
	 * 设置对应bit位
	 */
	public static void setBit(byte[] bits, int offset, boolean value) {
		int index = offset / 8;
		int bitIndex = 7 -  offset % 8;
		if (value) {
			bits[index] |= (1 << bitIndex);
		} else {
			bits[index] &= ~(1 << bitIndex);
		}
	}

	/**
	 * 获取对应bit位
	 */
	public static boolean getBit(byte[] map, int bitIndex) {
		int index = bitIndex / 8;
		int offset = 7 - bitIndex % 8;
		return ((map[index] & (1 << offset)) != 0);
	}
}
