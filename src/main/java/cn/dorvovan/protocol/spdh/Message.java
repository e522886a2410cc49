/*
 * Holds one message's field definitions, copied from a shared template, and converts between them
 * and a byte stream. formMsg writes the optional head, then each field as a 0x1C separator
 * followed by the field's own bytes, with fields flagged for encryption placed after all others.
 * parse does the reverse: bytes up to the first 0x1C go to the head, and each following
 * 0x1C-separated segment goes to the FID whose tag equals the segment's first byte. setHead must
 * be called before either method for a head to be written or read.
 */
package cn.dorvovan.protocol.spdh;

import android.util.Log;

import cn.dorvovan.protocol.spdh.parse.FID;
import cn.dorvovan.protocol.spdh.parse.IHead;
import cn.dorvovan.protocol.spdh.parse.SFID;
import cn.dorvovan.protocol.spdh.parse.SfidConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Message {
	private List<FID> fids;
	private IHead head;
	/**
	 * Builds new FID, SfidConfig and SFID objects carrying the listed properties, so messages made
	 * from one factory keep separate definitions; a null sfidConfig stays null.
	 */
	public static List<FID> cloneNewObject(List<FID> fids) {
		List<FID> newFids = new ArrayList<FID>();
		for (FID fid : fids) {
			FID newFid = new FID();
			newFid.setAlignType(fid.getAlignType());
			newFid.setEncrypt(fid.isEncrypt());
			newFid.setFixed(fid.isFixed());
			newFid.setLen(fid.getLen());
			newFid.setPadding(fid.getPadding());
			newFid.setTag(fid.getTag());
			newFids.add(newFid);
			if (fid.getSfidConfig()==null) continue;
			SfidConfig config = new SfidConfig();
			config.setNoTailSprt(fid.getSfidConfig().isNoTailSprt());
			config.setHeadSprt(fid.getSfidConfig().getHeadSprt());
			config.setScreened(fid.getSfidConfig().getScreened());
			config.setTailSprt(fid.getSfidConfig().getTailSprt());
			List<SFID> sfids = new ArrayList<SFID>();
			for (SFID sfid : fid.getSfidConfig().getSfids()) {
				SFID newSfid = new SFID();
				newSfid.setAlignType(sfid.getAlignType());
				newSfid.setFixed(sfid.isFixed());
				newSfid.setLen(sfid.getLen());
				newSfid.setPadding(sfid.getPadding());
				newSfid.setTag(sfid.getTag());
				sfids.add(newSfid);
			}
			config.setSfids(sfids);
			newFid.setSfidConfig(config);
		}
		return newFids;
	}

	public Message(List<FID> fids) {
		super();
		this.fids = cloneNewObject(fids);
	}

	public byte[] formMsg() {
		// Starts at 2048 bytes; ensureCapacity grows it as the head and fields are appended, and
		// the result is trimmed to len.
		byte[] msg = new byte[2048];
		int len = 0 ;
		if (head!=null) {
			byte[] headBysts = head.formMsg();
			msg = ensureCapacity(msg, headBysts.length);
			System.arraycopy(headBysts, 0, msg, 0, headBysts.length);
			len = headBysts.length ;
		}
		for (FID fid : fids) {
			if (fid.isEncrypt()) {
				//encrypt at last
				continue;
			}
			byte[] bysts = fid.formMsg();
			if (bysts==null) continue;
			// Reserves one byte for the separator plus the field bytes; the pre-increment in
			// arraycopy moves len past the separator.
			msg = ensureCapacity(msg, len + 1 + bysts.length);
			msg[len] = 0x1c;
			System.arraycopy(bysts, 0, msg, ++len, bysts.length);
			len += bysts.length;
		}
		// Second pass appends only fields flagged for encryption, so fields A, B (encrypted) and C
		// come out as A, C, B.
		for (FID fid : fids) {
			if (!fid.isEncrypt()) continue;
			byte[] bysts = fid.formMsg();
			if (bysts==null) continue;
			msg = ensureCapacity(msg, len + 1 + bysts.length);
			msg[len] = 0x1c;
			System.arraycopy(bysts, 0, msg, ++len, bysts.length);
			len += bysts.length;
		}
		return Arrays.copyOfRange(msg, 0, len);
	}

	private static byte[] ensureCapacity(byte[] buf, int need) {
		if (need <= buf.length) {
			return buf;
		}
		// Grows to double the current size, or straight to need when that is larger, so repeated
		// appends rarely copy.
		return Arrays.copyOf(buf, Math.max(need, buf.length * 2));
	}

	public FID getFID(char tag) {
		if (fids==null) {
			return null;
		}
		for (FID fid : fids) {
			if (tag==fid.getTag()) {
				return fid;
			}
		}
		return null;
	}

	public boolean parse(byte[] msg, int startPos){
		// At least six bytes from startPos are required.
		if (msg==null||startPos+6>msg.length) {
			Log.e("MessageFactory", "date error");
			return false;
		}
		byte[] headBysts = null;
		int endPos = startPos;
		// Looks for the first 0x1C, which ends the head, but never examines the last two bytes.
		while (endPos<msg.length-2) {
			if (msg[endPos]==0x1c) {
				headBysts = Arrays.copyOfRange(msg, startPos, endPos);
				break;
			}
			endPos++;
		}
		// With no separator, everything from startPos goes to the head and no fields are parsed.
		if (endPos==msg.length-2) {
			if (head!=null) {
				head.parse(Arrays.copyOfRange(msg, startPos, msg.length));
			}
			return true;
		}
		if (head!=null) {
			head.parse(headBysts);
		}
		// startPos now marks the separator and endPos the byte after it; endPos advances until the
		// next separator or the end of msg.
		startPos = endPos++;
		do {
			if (endPos>=msg.length||msg[endPos]==0x1c) {
				// The byte after the separator is the tag and the field data runs from the byte
				// after the tag up to the next separator, so 1C 42 31 32 1C gives tag 'B' with
				// data 31 32.
				char tag = (char)(msg[startPos+1]&0xff);
				FID fid = getFID(tag);
				if (fid==null) {
					// Returning false here leaves the head and earlier fields already filled in.
					Log.e("MessageFactory", "this FID not config->"+tag);
					return false;
				}
				if (!fid.parse(Arrays.copyOfRange(msg, startPos+2, endPos))) {
					Log.e("MessageFactory", "parseConfig message error");
					return false;
				}
				// Ending within the last two bytes stops parsing, which also keeps startPos+1
				// inside msg on the next round.
				if (endPos>=msg.length-2) {
					return true;
				}
				startPos = endPos;

			}
			endPos++;
		}while (true);
	}
	public void setHead(IHead head) {
		// The head object is not copied; parse fills in the caller's instance.
		this.head = head;
	}

}
