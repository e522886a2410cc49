/*
 * Holds one message as 129 field slots: index 0 is the message type, index 1 is the bitmap, and
 * each slot is tied to the ParseInfo its MessageFactory maps to that index. setFieldValue fills
 * the slots. formMsg sets field 0 from msgType, regenerates the bitmap from the occupied slots and
 * writes every present field in index order. The two-argument form adds a header and an optional
 * length prefix.
 */
package cn.dorvovan.protocol.iso8583;

import android.util.Log;

import cn.dorvovan.protocol.iso8583.parse.ParseInfo;
import cn.dorvovan.protocol.iso8583.util.BitUtil;
import cn.dorvovan.protocol.iso8583.util.HexUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class Message {

  static final char[] HEX_DIGITS = {
          '0', '1', '2', '3', '4', '5', '6', '7',
          '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

  private Field [] fields = new Field[128 + 1];
  private MessageFactory factory;
  private String header;
  private String  msgType;

  public Message(MessageFactory factory) {
    this.factory = factory;
  }

  private String buildBitmap(){
    ParseInfo info = factory.getParseMap().get(1);
    // For ALPHA the maximum length counts hex characters, so 16 gives 8 bytes; other types count
    // bytes directly.
    byte []maps = new byte[(info.getDataType() == FieldType.ALPHA) ? info.getMaxLength()/2: info.getMaxLength()];
    Arrays.fill(maps, (byte)0x00);
    if (maps.length > 8){
      // first bit flags a secondary bitmap
      BitUtil.setBit(maps,0,true);
    }
    // 8 bytes cover fields up to 64, 16 bytes cover fields up to 128.
    for (int i = 1; i < maps.length*8;i += 1){
       // Bit i marks field i+1, so a present field 2 sets bit 1; bit 0 is left for the
       // secondary-bitmap flag.
       BitUtil.setBit(maps, i, fields[i + 1] !=null);
    }
    return HexUtil.bytesToHex(maps, 0, maps.length);
  }

  public byte[] formMsg(){
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    if (msgType != null){
      setFieldValue(0, msgType);
    }
    // The bitmap is rebuilt on every call, so any bitmap set by hand or by parsing is replaced.
    setFieldValue(1, buildBitmap());
    for (int i = 0; i < 128 + 1; i++){
         if (fields[i] != null){
           fields[i].writeTo(outputStream);
         }
    }
    return outputStream.toByteArray();
  }

  public byte[] formMsg(int lenBytes, LenType lenType){
    if (lenBytes > 4){
      Log.e("ContentValues","formMsg lengthBytes > 4");
      return null;
    }
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    try {
      byte []payload = formMsg();
      byte []headerData = HexUtil.hexToBytes(header);
      if (lenBytes > 0) {
        // The length counts the header and payload bytes but not the prefix itself.
        int len = headerData.length + payload.length;
        byte [] lenData;
        if (lenType == LenType.BCD){
          lenData = HexUtil.intToBcd(len,lenBytes);
        }else if ( lenType == LenType.HEX){
          lenData = HexUtil.intToBytes(len,lenBytes);
        } else {
          // Any other type, such as ASC, writes the BCD digits as hex text, which gives twice
          // lenBytes characters.
          lenData = HexUtil.bytesToHex(HexUtil.intToBcd(len,lenBytes),0,lenBytes).getBytes();
        }
        outputStream.write(lenData);
      }
      outputStream.write(headerData);
      outputStream.write(payload);
      outputStream.flush();
    }catch (IOException exp){
        return null;
    }
    return outputStream.toByteArray();
  }

  public String getBitmap(){
     Field field = fields[1];
     return (field != null) ? field.getValue() : null;
  }

  public String getFieldValue(int index){
     Field field = fields[index];
     if (field != null){
       return field.getValue();
     }
     return null;
  }

  public String getHeader() {
    return header;
  }

  public String getMsgType() {
    return msgType;
  }

  public boolean hasField(int index){
    return fields[index] != null;
  }

  public Message setFieldValue(int index, String value){
    // Out-of-range or unconfigured indices are logged and ignored, and the message is returned
    // either way for chaining.
    if (index < 0 || index > 128){
      Log.e("ContentValues","setValue: index->" + index);
      return this;
    }
    ParseInfo info = factory.getParseMap().get(index);
    if (info == null){
       Log.e("ContentValues","setValue: not config");
       return this;
    }else {
      // A null or empty value clears the slot, which drops the field from the next bitmap.
      if (value == null || value.length() == 0){
          fields[index] = null;
      }else {
          fields[index] = new Field(info, value);
      }
    }
    return this;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();
    int i = 0;
    for (Field field:fields){
      if (field != null){
        sb.append("field");
        sb.append(i);
        sb.append(":");
        sb.append(field.getValue());
        sb.append("\n");
      }
      i += 1;
    }
    return sb.toString();
  }
}
