/*
 * Converts between byte arrays and uppercase hex text, and packs an int into fixed-width BCD or
 * big-endian binary bytes; the packers keep only the low-order digits or bytes that fit the
 * requested width.
 */
package cn.dorvovan.protocol.iso8583.util;

public final class HexUtil {
    static final char[] hexDigits = "0123456789ABCDEF".toCharArray();
    /**
     * 二进制转16进制
     */
	public static String bytesToHex(byte[] src, int start, int count)
    {
        // Only an empty source returns early; otherwise the count bytes from start must lie inside
        // src, and each gives two digits, high nibble first, so 0x3A becomes "3A".
        if (src.length == 0)
            return "";
        char[] result = new char[count * 2];
        for (int i = -1, j = start; j < start + count; ++j)
        {
            result[++i *2] = hexDigits[(src[j]&0xF0) >> 4];
            result[(i*2) + 1] = hexDigits[src[j]&0x0F];
        }

        return new String(result);
    }

	public static byte[] intToBcd(int value, int lengthOfBcd){
		byte[] resultBytes = new byte[lengthOfBcd];
		for (int i = 0; i < lengthOfBcd; i++) {
			// Each byte holds two decimal digits with the tens in the high nibble, filled from the
			// last byte backwards: 1234 with length 3 gives 00 12 34, and digits beyond
			// 2*lengthOfBcd are dropped.
			resultBytes[lengthOfBcd - i - 1] = (byte) ((value % 10) + ((value / 10 % 10) << 4));
			value /= 100;
		}
		return resultBytes;
	}

	/**
	 * 十六进制转二进制
	 */
	public static byte[] hexToBytes(String hexString)
    {
        byte[] raw_data;
        byte data1;
        char[] s;
        int data = 0, j, i;
        if(hexString==null||hexString.length()==0)return new byte[]{};
        // One or two characters go straight to Integer.parseInt, so unlike the loop below a
        // non-hex character throws instead of mapping to 0.
        if(hexString.length()<3)return new byte[]{ (byte) (Integer.parseInt(hexString, 16) & 0xFF) };
        if (hexString.length() % 2 != 0)
            j = hexString.length() + 1;
        else
            j = hexString.length();
        raw_data = new byte[j / 2];
        i = 0;
        // odd length: the first digit is the low nibble of the first byte
        j = (hexString.length() % 2 != 0) ? 0 : 1;
        for (int k = 0; k < raw_data.length; k++)
        {
            for (int m = 0; m < 2 && i < hexString.length(); m++)
            {
                s = hexString.toCharArray();
                if ((int)s[i] >= 65 && (int)s[i] <= 70)
                    data1 = (byte)((int)s[i] - 55);
                else if ((int)s[i] >= 48 && (int)s[i] <= 57)
                    data1 = (byte)((int)s[i] - 48);
                else if ((int)s[i] >= 97 && (int)s[i] <= 102)
                    data1 = (byte)((int)s[i] - 87);
                else
                    data1 = 0;
                // j counts digits from a virtual leading zero: odd positions stash a high nibble
                // in data, and even positions OR in the low nibble and store the byte, so "ABC"
                // gives 0x0A 0xBC; characters outside 0-9, A-F and a-f count as 0.
                if (j % 2 == 0)
                    raw_data[k] = (byte)(data | data1);
                else
                    data = (data1 << 4);
                i++;
                j = j + 1;
            }
        }
        return raw_data;

    }

    public static byte[] intToBytes(int value, int lengthOfBytes){
		byte[] resultBytes = new byte[lengthOfBytes];
		for (int i = 0; i < lengthOfBytes; i++) {
			// Lowest byte goes last and bytes above lengthOfBytes are dropped, so 0x1234 with
			// length 1 gives 0x34.
			resultBytes[lengthOfBytes - i - 1] = (byte)(value&0xFF);
			value >>=8;
		}
		return resultBytes;
	}
}
