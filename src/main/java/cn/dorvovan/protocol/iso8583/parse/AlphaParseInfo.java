/*
 * Reads and writes text fields of a message byte array. parse skips an optional lenSize-byte
 * length prefix, which NumUtil decodes according to lenType, and turns the data bytes into a
 * String. It returns null after logging when the offset, length or message size is out of range.
 * write does the reverse on a stream, and when lenSize is 0 it pads the field to exactly maxLength
 * bytes with padByte on the side set by align.
 */
package cn.dorvovan.protocol.iso8583.parse;

import android.util.Log;

import cn.dorvovan.protocol.iso8583.Alignment;
import cn.dorvovan.protocol.iso8583.Field;
import cn.dorvovan.protocol.iso8583.FieldType;
import cn.dorvovan.protocol.iso8583.LenType;
import cn.dorvovan.protocol.iso8583.util.NumUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class AlphaParseInfo extends ParseInfo {
    private final String tag = "AlphaParseInfoX";

    /**
     * Defaults padByte to an ASCII space, so "AB" in a 4-byte left-aligned fixed field is written
     * as "AB  ".
     */
    public AlphaParseInfo(FieldType dataType, Alignment align, int maxLength, LenType lenType, int lenSize) {
        //padByte 为空格 0x20
        super(dataType, align, maxLength, lenType, lenSize, (byte)0x20);
    }

    public AlphaParseInfo(FieldType dataType,  Alignment align, int maxLen, LenType lenType,int lenSize, byte padByte){
        super(dataType,align,maxLen,lenType,lenSize,padByte);
    }

    @Override
    public Field parse(int fieldNum, byte[] entireMsg, int offset) {
        // Stays maxLength only for fixed fields (lenSize 0); for variable fields the decoded
        // prefix replaces it.
        int length = maxLength; // 本域数据的长度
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

        // Checks that the data, not just the prefix, fits: with offset 10, lenSize 2 and length 5
        // the message needs at least 17 bytes.
        if (offset+lenSize+length > entireMsg.length) {
            System.out.println(String.format("field %d max len %d field len %d offset %d", fieldNum, maxLength, length, offset));
            Log.e(tag, String.format("field %d max len %d field len %d offset %d", fieldNum, maxLength, length, offset));
            return null;
        }

        byte[] retByte = Arrays.copyOfRange(entireMsg, offset+lenSize, offset+lenSize+length);
        String val = new String(retByte);
        Field field = new Field(this,val);
        // Records every byte the field occupies, prefix included, so 2 + 5 = 7 in the example
        // above.
        field.setLength(lenSize + length);
        return field;
    }

    @Override
    public boolean write(OutputStream os, String value) {
        // Values longer than maxLength characters are cut, never rejected.
        String data = value.substring(0,Math.min(maxLength,value.length()));
        try{
            os.write(NumUtil.intToBytesByType(data.length(),lenType,lenSize));
            byte[] byte_arr = NumUtil.stringToBytes(data);

            if(lenSize != 0){ //对于变长域不需要填充

                os.write(byte_arr);
            }else{ // 定长域有填充需要进行填充
                // Example: maxLength 6 and value "AB" right-aligned give four pad bytes followed
                // by "AB".
                byte[] fillValArr = new byte[maxLength];
                Arrays.fill(fillValArr,padByte);
                switch(align){
                    case LEFT: //左对齐左侧开头填充有效字节
                        System.arraycopy(byte_arr,0,fillValArr,0,byte_arr.length);
                        break;
                    case RIGHT: // 右对齐右侧填充有效字节
                        System.arraycopy(byte_arr,0,fillValArr,fillValArr.length - byte_arr.length,byte_arr.length);
                        break;
                }
                os.write(fillValArr);
            }
            return true;
        }catch (IOException e){
            e.printStackTrace();
            return false;
        }
    }
}
