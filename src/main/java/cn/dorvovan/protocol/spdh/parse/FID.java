/*
 * Holds one configured message field: its tag character, fixed or variable length, alignment,
 * padding byte, an encrypt flag, an optional subfield layout and the current text value.
 * parseConfig builds it from an XML element and returns null, with a log entry, on the first bad
 * attribute. On receive, parse either stores the bytes as text or hands them to SfidConfig, whose
 * SFIDs then hold the values and are reached through getSFID. On send, formMsg emits the tag byte
 * followed by the padded value or by the framed subfields.
 */
package cn.dorvovan.protocol.spdh.parse;

import android.util.Log;

import cn.dorvovan.protocol.spdh.AlignType;
import cn.dorvovan.protocol.spdh.util.HexUtil;
import cn.dorvovan.protocol.spdh.util.XmlUtil;

import org.w3c.dom.Element;

public class FID {
	// 标识符
	private char tag = 'A';
	// 信息域最大长度，仅对定长的信息域有效
	private int len = 12;
	// 是否为定长信息域
	private boolean fixed = true;
	// 定长信息交易中信息位置
	private AlignType alignType = AlignType.LEFT;
	// 定长信息域时填充字符
	private byte padding = (byte) 0x20;
	/**
	 * 是否加密
	 */
	private boolean encrypt = false;

	/**
	 * 当交易信息域为子域时的配置
	 */
	private SfidConfig sfidConfig;
	// 交易参数内容
	private String value = null;

	// 从配置文件对象中解析
	public static FID parseConfig(Element e) {
		FID fid = new FID();
		// DOM returns an empty string for an absent attribute, so a missing tag fails the length
		// check here.
		String attr = e.getAttribute("tag");
		String msg = null;
		if (attr == null || attr.length() != 1) {
			msg = "tag is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		fid.setTag(attr.charAt(0));

		attr = e.getAttribute("len");
		if (attr == null) {
			msg = "len is empty";
			Log.e("MessageFactory", msg);
			return null;
		}
		// parseIntSafe maps non-numeric text, including an empty attribute, to -1, so this check
		// also catches a missing len; zero is accepted.
		int len = HexUtil.parseIntSafe(attr);
		if (len < 0) {
			msg = "len is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		fid.setLen(len);

		attr = e.getAttribute("lenFixed");
		if (attr == null) {
			msg = "lenFixed is empty";
			Log.e("MessageFactory", msg);
			return null;
		}
		if (attr.equals("true")) {
			fid.setFixed(true);
		} else if (attr.equals("false")) {
			fid.setFixed(false);
		} else {
			msg = "lenFixed error";
			Log.e("MessageFactory", msg);
			return null;
		}

		attr = e.getAttribute("align");
		if (attr == null) {
			msg = "align is empty";
			Log.e("MessageFactory", msg);
			return null;
		}
		if (attr.equals("LEFT")) {
			fid.setAlignType(AlignType.LEFT);
		} else if (attr.equals("RIGHT")) {
			fid.setAlignType(AlignType.RIGHT);
		} else {
			msg = "align is error";
			Log.e("MessageFactory", msg);
			return null;
		}

		// Padding must be exactly two hex digits, e.g. "20" gives the byte 0x20; other lengths are
		// rejected before decoding.
		attr = e.getAttribute("padding");
		if (attr == null || attr.length() != 2) {
			msg = "padding is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		byte[] bytes = HexUtil.hexStringToBytes(attr);
		if (bytes == null || bytes.length == 0) {
			msg = "padding is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		fid.setPadding(bytes[0]);

		attr = e.getAttribute("encrypt");
		if (attr == null) {
			msg = "encrypt is empty";
			Log.e("MessageFactory", msg);
			return null;
		} else if (attr.equals("false")) {
			fid.setEncrypt(false);
		} else if (attr.equals("true")) {
			fid.setEncrypt(true);
		} else {
			msg = "encrypt is error";
			Log.e("MessageFactory", msg);
			return null;
		}

		// Only direct children count; none means a plain field, and more than one rejects the
		// whole field.
		Element[] elements = XmlUtil.getChildElements(e, "SFID-config");
		if (elements == null || elements.length == 0) {
			return fid;
		} else if (elements.length > 1) {
			msg = "SFID-config only 1 element.";
			System.out
					.println(msg + "->" + elements.length);
			Log.e("MessageFactory", msg);
			return null;
		}
		// If the child is malformed, SfidConfig.parseConfig returns null, so the field is kept as
		// a plain field instead of being rejected.
		fid.setSfidConfig(SfidConfig.parseConfig(elements[0]));

		return fid;
	}

	/**
	 * Without a subfield layout the bytes become the value in the platform default charset;
	 * otherwise value is left untouched and the result of the subfield parse is returned.
	 */
	public boolean parse(byte[] rec) {
		if (sfidConfig == null) {
			this.value = new String(rec);
			return true;
		}
		return sfidConfig.parse(rec);
	}

	public byte[] formMsg() {
		byte[] ret = null;
		byte[] valueBytes;
		if (sfidConfig != null && sfidConfig.getSfids() != null) {
			valueBytes = sfidConfig.formMsg();
		} else {
			if (this.value == null || this.value.length() == 0) {
				return ret;
			}
			if (fixed) {
				// RIGHT pads or trims at the front: tag 'B', len 5, padding 0x20 and value "12"
				// give "   12", and the message 'B' followed by "   12", six bytes.
				valueBytes = HexUtil.resizeBytes(this.value.getBytes(), len,
						this.alignType == AlignType.RIGHT
								? true
								: false, (byte) (padding & 0xFF));
			} else {
				valueBytes = this.value.getBytes();
			}
		}

		// When no subfield has a value, SfidConfig returns an empty frame, and that yields null
		// just like an empty value.
		if (valueBytes == null || valueBytes.length == 0) {
			return ret;
		}
		ret = new byte[valueBytes.length + 1];
		// Only the low 8 bits of the tag char are written, so a tag above 0xFF comes out
		// truncated.
		ret[0] = (byte) (tag & 0xFF);
		System.arraycopy(valueBytes, 0, ret, 1, valueBytes.length);
		return ret;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public char getTag() {
		return tag;
	}

	public void setTag(char tag) {
		this.tag = tag;
	}

	public int getLen() {
		return len;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public boolean isFixed() {
		return fixed;
	}

	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	public AlignType getAlignType() {
		return alignType;
	}

	public void setAlignType(AlignType alignType) {
		this.alignType = alignType;
	}

	public byte getPadding() {
		return padding;
	}

	public void setPadding(byte padding) {
		this.padding = padding;
	}

	public SFID getSFID(char tag) {
		if (sfidConfig == null) {
			return null;
		}
		return sfidConfig.findSfid(tag);
	}

	public boolean isEncrypt() {
		return encrypt;
	}

	public void setEncrypt(boolean encrypt) {
		this.encrypt = encrypt;
	}

	public void setSfidConfig(SfidConfig sfidConfig) {
		this.sfidConfig = sfidConfig;
	}

	public SfidConfig getSfidConfig() {
		return sfidConfig;
	}

	@Override
	public String toString() {
		String s = "\ntag->" + tag;
		s += "\nlen->" + len;
		s += "\nfixed->" + fixed;
		s += "\nalignType->" + alignType;
		s += "\npadding->" + String.format("%02X", padding);
		s += "\nencrypt->" + encrypt;
		s = "\n=================FID======================" + s;
		return s;
	}
}
