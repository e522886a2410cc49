/*
 * Pairs a string value with the ParseInfo that encodes it, and writeTo delegates the encoding to
 * that ParseInfo. The length field records the raw bytes a parse consumed, which MessageFactory
 * uses to advance its read position.
 */
package cn.dorvovan.protocol.iso8583;

import cn.dorvovan.protocol.iso8583.parse.ParseInfo;

import java.io.OutputStream;

public class Field implements Cloneable {
   private ParseInfo config;
   private String    value;
   private int       length;

   public Field(ParseInfo config, String value) {
      this.config = config;
      this.value  = value;
   }

   public String getValue() {
      return value;
   }

   public void setLength(int length) {
      this.length = length;
   }

   public void writeTo(OutputStream outputStream){
        config.write(outputStream,value);
   }

   public int getLength() {
      return length;
   }
}
