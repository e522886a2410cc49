/*
 * Frames a group of subfields inside one field and splits them apart again. Each SFID's
 * tag-plus-value bytes are wrapped as a head byte, the escaped content and, unless noTailSprt is
 * set, a tail byte. Any head, tail or escape byte in the content is preceded by the escape byte.
 * parse reverses this and sends each piece to the SFID with the matching tag, so both directions
 * depend on the three separator bytes read by parseConfig.
 */
package cn.dorvovan.protocol.spdh.parse;

import android.util.Log;

import cn.dorvovan.protocol.spdh.util.HexUtil;
import cn.dorvovan.protocol.spdh.util.XmlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;

/**
 * 信息域配置
 */
public class SfidConfig {
	private byte headSprt = (byte) 0x01;
	private byte tailSprt = (byte) 0x02;
	private byte screened = (byte) 0x03;
	// 是否没有TAIL SPRT字符
	private boolean noTailSprt = false;
	private List<SFID> sfids;

	public static SfidConfig parseConfig(Element e) {
		// Without at least one SFID child no layout is built, and FID then treats the field as
		// plain.
		Element[] elements = XmlUtil.getChildElements(e, "SFID");
		if (elements == null || elements.length == 0) {
			return null;
		}
		SfidConfig config = new SfidConfig();

		String attr = e.getAttribute("headsprt");
		String msg = null;
		if (attr == null || attr.length() != 2) {
			msg = "headsprt is empty";
			Log.e("MessageFactory", msg);
			return null;
		}

		byte[] bytes = HexUtil.hexStringToBytes(attr);
		if (bytes == null || bytes.length == 0) {
			msg = "headsprt is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		config.setHeadSprt(bytes[0]);

		// An empty or absent tailsprt switches framing to head-only pieces.
		attr = e.getAttribute("tailsprt");
		if (attr == null || attr.length() == 0) {
			config.setNoTailSprt(true);
		} else {
			config.setNoTailSprt(false);
			if (attr.length() != 2) {
				msg = "tailsprt is empty";
				Log.e("MessageFactory", msg);
				return null;
			}
			bytes = HexUtil.hexStringToBytes(attr);
			if (bytes == null || bytes.length == 0) {
				msg = "tailsprt is error";
				Log.e("MessageFactory", msg);
				return null;
			}
			config.setTailSprt(bytes[0]);
		}

		attr = e.getAttribute("screened");
		if (attr == null || attr.length() != 2) {
			msg = "screened is empty";
			Log.e("MessageFactory", msg);
			return null;
		}
		bytes = HexUtil.hexStringToBytes(attr);
		if (bytes == null || bytes.length == 0) {
			msg = "screened is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		config.setScreened(bytes[0]);

		List<SFID> sfids = new ArrayList<SFID>();
		for (Element ele : elements) {
			SFID sfid = SFID.parseConfig(ele);
			if (sfid == null) {
				return null;
			}
			sfids.add(sfid);
		}
		config.setSfids(sfids);
		return config;
	}

	public boolean parse(byte[] rec) {
		// Needs at least a head, a tag and one value byte, and the first byte must be the head.
		if (rec == null || rec.length < 3) {
			return false;
		}
		if (rec[0] != headSprt) {
			Log.e("MessageFactory", "date miss head/tail");
			return false;
		}
		List<byte[]> list = new ArrayList<byte[]>();
		int u = 0;
		// An escaped head byte is data: split on the others, then unescape each piece.
		boolean isSprt = false;
		// With head 0x01, escape 0x03 and no tail, the input 01 41 78 03 01 79 01 42 7A splits
		// only at the last 01, giving the pieces 41 78 01 79 and 42 7A.
		for (int m = 1; m <= rec.length; m++) {
			// A boundary is the end of input or a head byte not preceded by an unescaped escape
			// byte; u marks the head that opened the current piece.
			if (m == rec.length || (rec[m] == headSprt && !isSprt)) {
				if (noTailSprt) {
					// Each piece needs a head, a tag and one value byte, so at least two bytes
					// remain after unescaping and sfid[0] below exists.
					if (u + 2 + 1 > m) {
						Log.e("MessageFactory", "sfid error without TailSprt");
						return false;
					}
					u++;
					list.add(unescape(Arrays.copyOfRange(rec, u, m)));
				} else {
					if (u + 2 + 2 > m) {
						Log.e("MessageFactory", "sfid error with TailSprt");
						return false;
					}
					u++;
					// The last byte before the next head is dropped as the tail without checking
					// its value.
					list.add(unescape(Arrays.copyOfRange(rec, u, m - 1)));
				}
				u = m;
			}
			// A doubled escape byte escapes itself: the second one resets isSprt, so a head after
			// it is a boundary again.
			isSprt = !isSprt && m < rec.length && rec[m] == screened;
		}

		String msg = null;
		for (byte[] sfid : list) {
			char sfidTag = (char) (sfid[0] & 0xFF);
			SFID s = findSfid(sfidTag);
			if (s == null) {
				msg = "sfid tag is not config->" + sfidTag;
				break;
			}
			// SFIDs matched before an unknown tag keep their new values even though false is
			// returned.
			s.parse(Arrays.copyOfRange(sfid, 1, sfid.length));
		}
		if (msg != null) {
			Log.e("MessageFactory", msg);
			return false;
		}
		return true;
	}

	// 处理转义字节
	private byte[] unescape(byte[] rec) {
		// Drops each unescaped escape byte and keeps the byte after it as data, so 41 03 03 42
		// becomes 41 03 42; a trailing lone escape byte is dropped.
		byte[] tmp = new byte[rec.length];
		boolean isSprt = false;
		int i = 0;
		for (int j = 0; j < rec.length; j++) {
			if (isSprt) {
				tmp[i++] = rec[j];
				isSprt = false;
			} else if (rec[j] == screened) {
				isSprt = true;
			} else {
				tmp[i++] = rec[j];
			}
		}
		return Arrays.copyOf(tmp, i);
	}

	public byte[] formMsg() {
		if (sfids == null || sfids.size() == 0) {
			return null;
		}
		List<byte[]> messages = new ArrayList<byte[]>();
		int size = 0;
		for (SFID sfid : sfids) {
			byte[] message = sfid.formMsg();
			if (message == null) {
				continue;
			}
			messages.add(message);
			// Reserves the worst case: every byte escaped, plus a head and a tail.
			size += message.length * 2 + 2;
		}
		byte[] tmp = new byte[size];
		int i = 0;
		for (byte[] message : messages) {
			tmp[i++] = headSprt;
			for (int j = 0; j < message.length; j++) {
				if (message[j] == headSprt || message[j] == tailSprt
						|| message[j] == screened) {
					tmp[i++] = screened;
				}
				tmp[i++] = message[j];
			}
			if (!noTailSprt) {
				tmp[i++] = tailSprt;
			}
		}
		// When every subfield is empty this returns a zero-length array, which FID.formMsg turns
		// into null.
		return Arrays.copyOfRange(tmp, 0, i);
	}

	public byte getHeadSprt() {
		return headSprt;
	}

	public void setHeadSprt(byte headSprt) {
		this.headSprt = headSprt;
	}

	public byte getTailSprt() {
		return tailSprt;
	}

	public void setTailSprt(byte tailSprt) {
		this.tailSprt = tailSprt;
	}

	public byte getScreened() {
		return screened;
	}

	public void setScreened(byte screened) {
		this.screened = screened;
	}

	/**
	 * 根据TAG标识查找对应的SFID
	 * 
	 * @param tag
	 *            TAG标识
	 * @return 子域配置
	 */
	public SFID findSfid(char tag) {
		if (sfids == null) {
			return null;
		}
		for (SFID sfid : sfids) {
			if (tag == sfid.getTag()) {
				return sfid;
			}
		}
		return null;
	}

	public List<SFID> getSfids() {
		return sfids;
	}

	public void setSfids(List<SFID> sfids) {
		this.sfids = sfids;
	}

	public boolean isNoTailSprt() {
		return noTailSprt;
	}

	public void setNoTailSprt(boolean noTailSprt) {
		this.noTailSprt = noTailSprt;
	}

	@Override
	public String toString() {
		String s = "\nheadSprt->" + String.format("%02X", headSprt);
		s += "\ntailSprt->" + String.format("%02X", tailSprt);
		s += "\nscreened->" + String.format("%02X", screened);
		s = "\n===============SFIDConfig========================" + s;
		return s;
	}
}
