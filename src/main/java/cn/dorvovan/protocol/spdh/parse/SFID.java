/*
 * Describes one subfield inside a framed field: tag character, length, fixed or variable layout,
 * alignment and padding, plus the value last parsed or set. SfidConfig builds each instance
 * through parseConfig. It calls parse with a piece it has already unframed and unescaped, and
 * calls formMsg to get the raw tag-plus-value bytes, which it then frames.
 */
package cn.dorvovan.protocol.spdh.parse;

import android.util.Log;

import cn.dorvovan.protocol.spdh.AlignType;
import cn.dorvovan.protocol.spdh.util.HexUtil;

import org.w3c.dom.Element;

public class SFID {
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
	// 解析过的交易参数内容
	private String value = null;

	// 从配置文件对象中解析
	public static SFID parseConfig(Element e) {
		SFID sfid = new SFID();
		String attr = e.getAttribute("tag");
		String msg = null;
		if (attr == null || attr.length() != 1) {
			msg = "SFID tag is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		sfid.setTag(attr.charAt(0));

		attr = e.getAttribute("len");
		if (attr == null) {
			msg = "SFID len is empty";
			Log.e("MessageFactory", msg);
			return null;
		}

		// A non-numeric or empty len becomes -1 through parseIntSafe and is rejected; zero passes.
		int len = HexUtil.parseIntSafe(attr);
		if (len < 0) {
			msg = "len is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		sfid.setLen(len);

		attr = e.getAttribute("lenFixed");
		if (attr == null) {
			msg = "lenFixed is empty";
			Log.e("MessageFactory", msg);
			return null;
		}
		if (attr.equals("true")) {
			sfid.setFixed(true);
		} else if (attr.equals("false")) {
			sfid.setFixed(false);
		} else {
			msg = "lenFixed error";
			Log.e("MessageFactory", msg);
			return null;
		}

		attr = e.getAttribute("align");
		if (attr == null) {
			msg = "SFID align is empty";
			Log.e("MessageFactory", msg);
			return null;
		}
		if (attr.equals("LEFT")) {
			sfid.setAlignType(AlignType.LEFT);
		} else if (attr.equals("RIGHT")) {
			sfid.setAlignType(AlignType.RIGHT);
		} else {
			msg = "SFID align is error";
			Log.e("MessageFactory", msg);
			return null;
		}

		// Padding must be two hex digits decoding to one byte, e.g. "30" gives 0x30.
		attr = e.getAttribute("padding");
		if (attr == null || attr.length() != 2) {
			msg = "SFID padding is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		byte[] bytes = HexUtil.hexStringToBytes(attr);
		if (bytes == null || bytes.length == 0) {
			msg = "SFID padding is error";
			Log.e("MessageFactory", msg);
			return null;
		}
		sfid.setPadding(bytes[0]);
		return sfid;
	}

	/**
	 * The piece excludes the tag byte; empty input returns false and keeps the previous value.
	 */
	public boolean parse(byte[] rec) {
		if (rec == null || rec.length == 0) {
			return false;
		}
		this.value = new String(rec);
		return true;
	}

	public byte[] formMsg() {
		// A subfield with no value is left out of the frame, because SfidConfig.formMsg skips null
		// results.
		if (this.value == null || this.value.length() == 0) {
			return null;
		}
		byte[] valueBytes;
		// Fixed subfields always come out len bytes long: with len 3, LEFT turns "ABCDE" into
		// "ABC" and RIGHT into "CDE", while LEFT pads "7" with two padding bytes after it.
		if (fixed) {
			valueBytes = HexUtil.resizeBytes(this.value.getBytes(), len,
					this.alignType == AlignType.RIGHT
							? true
							: false, (byte) (padding & 0xFF));
		} else {
			valueBytes = this.value.getBytes();
		}
		byte[] ret = new byte[valueBytes.length + 1];
		// The tag char is written as one byte, keeping only its low 8 bits.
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

	@Override
	public String toString() {
		String s = "\ntag->" + tag;
		s += "\nlen->" + len;
		s += "\nfixed->" + fixed;
		s += "\nalignType->" + alignType;
		s += "\npadding->" + String.format("%02X", padding);
		s = "\n===============SFID========================" + s;
		return s;
	}

}
