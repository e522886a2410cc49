/*
 * Handles binary fields whose value is carried as a hexadecimal string, two characters per byte,
 * with maxLength and the length prefix both counted in bytes. parse copies the field bytes after
 * the optional lenSize-byte prefix and renders them as hex text, returning null after logging on a
 * bad offset or length. write truncates the text to maxLength*2 characters and fills an odd final
 * nibble from padByte before converting it to bytes. It then either writes those bytes after the
 * prefix or pads them to maxLength bytes on the side given by align.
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

public class HexParseInfo extends ParseInfo {
    private final String tag = "HexParseInfoX";

    public HexParseInfo(FieldType dataType,Alignment align, int maxLength, LenType lenType, int lenSize) {
        // Pads with zero bytes by default.
        super(dataType,align, maxLength, lenType, lenSize,(byte)0x00);
    }

    public HexParseInfo (FieldType dataType, Alignment align, int maxLen, LenType lenType,int lenSize, byte padByte){
        super(dataType,align,maxLen,lenType,lenSize,padByte);
    }

    @Override
    public Field parse(int fieldNum, byte[] entireMsg, int offset) {
        int length = maxLength; // 本域数据的字节长度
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

        // length is a byte count here, so the data ends at offset+lenSize+length.
        if (offset+lenSize+length > entireMsg.length) {
            Log.e(tag, String.format("field %d max len %d field len %d offset %d", fieldNum, maxLength, length, offset));
            return null;
        }
        byte[] retByte = Arrays.copyOfRange(entireMsg, offset+lenSize, offset+lenSize+length);
        String val = HexUtil.bytesToHex(retByte,0,retByte.length);
        /**
         * 16 进制存储上略有不同 需要处理多出的填充字节
         */
        if(align == Alignment.LEFT){ //有效数据位于左边
            // The hex text holds exactly length*2 characters, two per copied byte, so either
            // branch keeps all of it.
            val = val.substring(0,length * 2);
        }else{ //有效数据位于右边
            val = val.substring(val.length()- (length * 2),val.length());
        }

        Field field = new Field(this, val);
        field.setLength(lenSize + length);
        return field;
    }

    @Override
    public boolean write(OutputStream os, String value) {
        // Caps the text at maxLength*2 characters, that is maxLength bytes once converted.
        String base = value.substring(0,Math.min(maxLength*2,value.length()));
        // The prefix written first is the byte count rounded up: 5 hex characters give (5+1)/2 =
        // 3.
        try{
            /**
             * 对于16进制，1Byte=2个hex 需要/2 并进1位
             */
            os.write(NumUtil.intToBytesByType((base.length()+1)/2,lenType,lenSize));

            /**
             * 偶数个数的字符才能转换成Hex字节
             */
            if(base.length() % 2 > 0){ // 出现落单情况 需要填充
                // With the default padByte 0x00 this is "00", so "ABC" becomes "ABC0" when
                // left-aligned (low nibble character appended) and "0ABC" when right-aligned (high
                // nibble character prepended).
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
                // Fixed fields are padded to maxLength bytes, e.g. maxLength 4 with bytes AB CD
                // right-aligned gives 00 00 AB CD under the default pad.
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
