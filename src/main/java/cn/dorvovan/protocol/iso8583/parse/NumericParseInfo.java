/*
 * Handles numeric fields stored two digits per byte, so maxLength and the length prefix count
 * digits while the data occupies (digits+1)/2 bytes. parse reads the optional lenSize-byte digit
 * count, copies the rounded-up number of bytes and renders them as hex text. It then trims the one
 * extra nibble an odd count leaves, on the side away from the alignment. write truncates to
 * maxLength digits, writes the count only for variable fields and fills an odd count with a nibble
 * from padByte. For fixed fields it pads the result to (maxLength+1)/2 bytes.
 */
package cn.dorvovan.protocol.iso8583.parse;

import android.util.Log;

import cn.dorvovan.protocol.iso8583.Alignment;
import cn.dorvovan.protocol.iso8583.Field;
import cn.dorvovan.protocol.iso8583.FieldType;
import cn.dorvovan.protocol.iso8583.LenType;
import cn.dorvovan.protocol.iso8583.util.HexUtil;
import cn.dorvovan.protocol.iso8583.util.NumUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class NumericParseInfo extends ParseInfo {
    private final String tag = "NumericParseInfoX";

    public NumericParseInfo(FieldType dataType,Alignment align, int maxLength, LenType lenType, int lenSize) {
        super(dataType,align, maxLength, lenType, lenSize,(byte)0x00);
    }

    public NumericParseInfo(FieldType dataType, Alignment align, int maxLen, LenType lenType,int lenSize, byte padByte){
        super(dataType,align,maxLen,lenType,lenSize,padByte);
    }

    @Override
    public Field parse(int fieldNum, byte[] entireMsg, int offset) {
        // Counts digits, not bytes; a fixed field of 5 digits spans 3 bytes.
        int length = maxLength; // 本域数字的个数
        if (offset < 0) {
            Log.e(tag, String.format("field %d offset %d", fieldNum, offset));
            return null;
        } else if (offset + lenSize > entireMsg.length) {
            Log.e(tag, String.format("field %d max len %d offset %d", fieldNum, maxLength, offset));
            return null;
        }
        //得到本域的长度
        if (lenSize != 0)
            length = NumUtil.parseField(entireMsg, offset, lenSize, lenType);

        if (length < 0 || length > maxLength) {
            Log.e(tag, String.format("field %d max len %d field len %d offset %d", fieldNum, maxLength, length, offset));
            return null;
        }

        // Converts the digit count to bytes before the bounds check: 3 digits need 2 bytes after
        // the prefix.
        if (offset+lenSize+((length + 1)/2) > entireMsg.length) {
            Log.e(tag, String.format("field %d max len %d field len %d offset %d", fieldNum, maxLength, length, offset));
            return null;
        }
        byte[] retByte = Arrays.copyOfRange(entireMsg, offset+lenSize, offset+lenSize+ ((length + 1)/2));
        String val = HexUtil.bytesToHex(retByte,0,retByte.length);
        /**
         * 16 进制存储上略有不同 需要处理多出的填充字节
         */
        if(align == Alignment.LEFT){ //有效数据位于左边
            // With 3 digits the 2 bytes give four characters such as "1230"; left alignment keeps
            // the first three, "123", while right alignment of "0123" keeps the last three, also
            // "123".
            val = val.substring(0,length);
        }else{ //有效数据位于右边
            val = val.substring(val.length()- (length),val.length());
        }

        Field field = new Field(this, val);
        // The recorded length is in bytes, prefix plus (digits+1)/2, not the digit count.
        field.setLength(lenSize + ((length + 1)/2));
        return field;
    }

    @Override
    public boolean write(OutputStream os, String value) {
        String base = value.substring(0,Math.min(maxLength,value.length()));
        try{
            // Only variable fields get a prefix, and it holds the digit count, e.g. 5 for "12345"
            // although 3 bytes follow.
            if(lenSize != 0){
                /**
                 * 不要搞混了 Numeric的长度不是按字节计算的 是按照数值个数(一个数字算一个)计算的
                 */
                os.write(NumUtil.intToBytesByType(base.length(),lenType,lenSize));
            }

            /**
             * 奇数个数字需要补一个半字节才能转换成Hex字节，补位取自 padByte
             */
            if(base.length() % 2 > 0){ // 出现落单情况 需要填充
                // For an odd count the extra nibble comes from padByte: with the default 0x00,
                // "123" left-aligned becomes "1230" and right-aligned becomes "0123".
                String fillHex = String.format("%02X",padByte);
                if(align == Alignment.LEFT){ // 填充顺序不一样
                    base += fillHex.charAt(1); // 填充在末尾
                }else{
                    base = fillHex.charAt(0) + base; // 填充在字头
                }
            }
            byte[] byte_arr = HexUtil.hexToBytes(base);

            if(lenSize != 0){ //对于变长域长度编码域单独写入
                os.write(byte_arr);
            }else{ // 定长域有填充需要进行填充
                // Fixed fields span maxLength digits rounded up to whole bytes, e.g. maxLength 5
                // gives 3 bytes.
                int fillLen = (maxLength + 1) / 2;
                byte[] fillValArr = new byte[fillLen];
                Arrays.fill(fillValArr,padByte);
                switch(align){
                    case LEFT: //左对齐左侧开头填充有效字节
                        System.arraycopy(byte_arr,0,fillValArr,0,byte_arr.length);
                        break;
                    case RIGHT: // 右对齐右侧填充有效字节
                        System.arraycopy(byte_arr,0,fillValArr,fillValArr.length - byte_arr.length,byte_arr.length);
                        break;
                }
                //整体写入
                os.write(fillValArr);
            }
            return true;
        }catch (IOException e){
            e.printStackTrace();
            return false;
        }
    }
}
