/*
 * Defines the common shape of a field codec. Each subclass parses a field from a message at an
 * offset and writes a string value back to a stream, using the shared attributes held here. create
 * picks AlphaParseInfo, NumericParseInfo or HexParseInfo by dataType and returns null if dataType
 * matches none of those three cases.
 */
package cn.dorvovan.protocol.iso8583.parse;

import cn.dorvovan.protocol.iso8583.Alignment;
import cn.dorvovan.protocol.iso8583.Field;
import cn.dorvovan.protocol.iso8583.FieldType;
import cn.dorvovan.protocol.iso8583.LenType;

import java.io.OutputStream;

/**
 * 域解析/域写操作
 */
public abstract class ParseInfo {
    /**
     * Field
     * @param index 域编号
     * @param entireMsg 完整的字节数组
     * @param offset 当前域开始的偏移量
     * @return 域存储实体
     */
    public abstract Field parse(int index, byte[] entireMsg, int offset);

    // 将数据转化成字节写入到流
    public abstract boolean write(OutputStream os, String value);

    public FieldType getDataType() {
        return dataType;
    }

    // 域的属性
    protected FieldType dataType;
    protected Alignment align;
    /**
     * Units depend on the subclass: bytes for alpha and hex data, digits for numeric.
     */
    protected int maxLength;
    protected LenType lenType;
    /**
     * Number of bytes in the length prefix; 0 marks a fixed field whose size comes from maxLength
     * alone.
     */
    protected int lenSize;
    /**
     * Filler for fixed fields and for the odd nibble in hex and numeric values.
     */
    protected byte padByte;

    public int getMaxLength() {
        return maxLength;
    }

    public ParseInfo(FieldType dataType, Alignment align, int maxLength, LenType lenType, int lenSize, byte padByte) {
        this.dataType =dataType;
        this.align = align;
        this.maxLength = maxLength;
        this.lenType = lenType;
        this.lenSize = lenSize;
        this.padByte = padByte;
    }

    public static ParseInfo create(FieldType dataType, Alignment align,int maxLength,
                                   LenType lenType, int lenSize, boolean isFill, byte padByte) {
        ParseInfo parser = null;
        switch (dataType) {
            case ALPHA:
                // isFill decides whether the caller's padByte is used; otherwise the subclass
                // default applies, a space for alpha and zero for numeric and hex.
                if(isFill)
                    parser = new AlphaParseInfo(dataType, align, maxLength, lenType, lenSize, padByte);
                else parser = new AlphaParseInfo(dataType,align,maxLength,lenType,lenSize);
                break;
            case NUMERIC:
                if(isFill)parser = new NumericParseInfo(dataType,align,maxLength,lenType,lenSize,padByte);
                else parser = new NumericParseInfo(dataType,align,maxLength,lenType,lenSize);
                break;
            case HEX:
                if(isFill)parser = new HexParseInfo(dataType,align,maxLength,lenType,lenSize,padByte);
                else parser = new HexParseInfo(dataType,align,maxLength,lenType,lenSize);
                break;
        }
        return parser;
    }


}
