/*
 * Holds the index-to-ParseInfo map that every Message it creates reads live, so later setParseMap
 * calls also affect existing messages. parseMsg walks the raw data with one pointer: the raw
 * header, then the optional message type at index 0, the bitmap at index 1, and each field whose
 * bit is set, in index order. After each field it advances by that field's parsed length.
 */
package cn.dorvovan.protocol.iso8583;

import android.util.Log;

import cn.dorvovan.protocol.iso8583.parse.ParseInfo;
import cn.dorvovan.protocol.iso8583.util.BitUtil;
import cn.dorvovan.protocol.iso8583.util.HexUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MessageFactory {

  private final String tag = "MessageFactory";

  private Map<Integer, ParseInfo> parseMap = new HashMap<>();

  public MessageFactory() {
  }

  public Map<Integer, ParseInfo> getParseMap() {
    return parseMap;
  }

  public Message newMessage() {
    return new Message(this);
  }

  public Message parseMsg(byte[] rawData, int headerLen) {
    // With a 5-byte header, for example, the input needs at least 15 bytes.
    final int MIN_MSG_LEN = headerLen + 2 + 8;
    if (rawData == null || rawData.length < MIN_MSG_LEN) {
      Log.e(tag, "msg len is less min ->" + MIN_MSG_LEN);
      return null;
    }
    int dataPointer = 0;
    Message msg = this.newMessage();
    byte[] headerData = Arrays.copyOfRange(rawData, dataPointer, dataPointer + headerLen);
    dataPointer += headerLen;
    // The header is not decoded; it is kept as hex text of the raw bytes.
    msg.setHeader(HexUtil.bytesToHex(headerData, 0, headerData.length));
    Field parseField;
    //parse msg type
    ParseInfo msgTypeInfo = parseMap.get(0);
    if (msgTypeInfo != null) {
      parseField = msgTypeInfo.parse(0, rawData, dataPointer);
      if (parseField == null) {
        Log.e(tag, "msg type error");
        return null;
      }
      msg.setMsgType(parseField.getValue());
      msg.setFieldValue(0, parseField.getValue());
      dataPointer += parseField.getLength();
    }
    //parse bitmap
    ParseInfo bitmapCfg = parseMap.get(1);
    // Index 1 must be configured; ConfigParser always adds a default for it.
    parseField = bitmapCfg.parse(1, rawData, dataPointer);
    if (parseField == null) {
      Log.e(tag, "bitmap error");
      return null;
    }
    msg.setFieldValue(1, parseField.getValue());
    dataPointer += parseField.getLength();
    byte[] bitmapBytes = HexUtil.hexToBytes(parseField.getValue());
    // Bit i-1 marks field i, so an 8-byte bitmap covers fields 2 to 64. The configured bitmap
    // length alone sets the range, and bit 0 is never consulted.
    for (int i = 2; i < bitmapBytes.length * 8 + 1; i += 1) {
      if (BitUtil.getBit(bitmapBytes, i - 1)) {
        ParseInfo fieldInfo = parseMap.get(i);
        // A set bit with no config, or a field that fails to parse, discards the whole message.
        if (fieldInfo == null) {
          Log.e(tag, "field not cfg->" + i);
          return null;
        }
        parseField = fieldInfo.parse(i, rawData, dataPointer);
        if (parseField == null) {
          Log.e(tag, "field error->" + i);
          return null;
        }
        msg.setFieldValue(i, parseField.getValue());
        dataPointer += parseField.getLength();
      }
    }
    return msg;
  }

  public void setParseMap(int index, ParseInfo info) {
    parseMap.put(index, info);
  }
}
