/*
 * Checks that MessageFactory packs ISO 8583 messages and parses them back: the bitmaps, length
 * prefixes in BCD, binary and ASCII, BCD numerics with their pad nibble, padded fixed
 * alphanumerics, hex fields, and a whole message with a header and a length prefix. Every factory
 * comes from XML in which field 0 is the four-digit message type, so the type packs as 2 BCD bytes
 * ahead of the 8-byte bitmap.
 */
package cn.dorvovan.protocol.iso8583;

import static org.junit.Assert.assertEquals;

import cn.dorvovan.protocol.iso8583.util.HexUtil;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

public class Iso8583MessageTest {

  static MessageFactory factory(String fields) {
    String xml = "<iso8583><field index='0' type='N4'/>" + fields + "</iso8583>";
    return ConfigParser.creatFromStream(new ByteArrayInputStream(xml.getBytes()));
  }

  static String hex(byte[] b, int start, int count) {
    return HexUtil.bytesToHex(b, start, count);
  }

  /** The bytes of one field, after the 2-byte message type and the 8-byte bitmap. */
  static String fieldHex(MessageFactory f, int index, String value) {
    byte[] all = f.newMessage().setFieldValue(0, "0200").setFieldValue(index, value).formMsg();
    return hex(all, 10, all.length - 10);
  }

  /**
   * Packs one field and parses the same bytes with the same factory, showing what a reader gets
   * back, padding included.
   */
  static String reparsed(MessageFactory f, int index, String value) {
    byte[] all = f.newMessage().setFieldValue(0, "0200").setFieldValue(index, value).formMsg();
    return f.parseMsg(all, 0).getFieldValue(index);
  }

  @Test
  public void bitmapFlagsSetFieldsAndSecondaryBitmap() {
    MessageFactory primary = factory("<field index='3' type='N6'/><field index='64' type='H8'/>");
    Message m = primary.newMessage();
    m.setMsgType("0800");
    byte[] b = m.setFieldValue(3, "990000").setFieldValue(64, "0102030405060708").formMsg();
    // Type 0800 in 2 bytes, then a bitmap with bit 3 set (0x20 in the first byte) and bit 64 set
    // (0x01 in the last).
    assertEquals("08002000000000000001", hex(b, 0, 10));

    MessageFactory secondary = factory("<field index='1' type='H16'/><field index='2' type='N..19'/>"
        + "<field index='70' type='N3'/>");
    m = secondary.newMessage();
    m.setMsgType("0800");
    b = m.setFieldValue(2, "123456").setFieldValue(70, "301").formMsg();
    // Field 70 lies beyond 64, so bit 1 flags a secondary bitmap: the first bitmap starts C0 for
    // bits 1 and 2, and the second starts 04 for bit 70, which is bit 6 of that map.
    assertEquals("C0000000000000000400000000000000", hex(b, 2, 16));
    Message back = secondary.parseMsg(b, 0);
    assertEquals("0800", back.getMsgType());
    assertEquals("123456", back.getFieldValue(2));
    assertEquals("301", back.getFieldValue(70));
  }

  @Test
  public void variableLengthPrefixInEachLenType() {
    MessageFactory f = factory("<field index='2' type='N..19' lenType='BCD'/>"
        + "<field index='43' type='A...999' lenType='BCD'/>"
        + "<field index='44' type='A..99' lenType='HEX'/>"
        + "<field index='48' type='A...99' lenType='ASC'/>");
    // Field 2's 16 digits take a one-byte BCD length of 16 and eight BCD bytes.
    assertEquals("161234567890123456", fieldHex(f, 2, "1234567890123456"));
    // The 12-character length is written as two BCD bytes (0012), one binary byte (0C) or two
    // ASCII digits (3132), according to lenType.
    assertEquals("0012" + "48454C4C4F20574F524C4421", fieldHex(f, 43, "HELLO WORLD!"));
    assertEquals("0C" + "48454C4C4F20574F524C4421", fieldHex(f, 44, "HELLO WORLD!"));
    assertEquals("3132" + "48454C4C4F20574F524C4421", fieldHex(f, 48, "HELLO WORLD!"));
    assertEquals("HELLO WORLD!", reparsed(f, 43, "HELLO WORLD!"));
    assertEquals("HELLO WORLD!", reparsed(f, 44, "HELLO WORLD!"));
    assertEquals("HELLO WORLD!", reparsed(f, 48, "HELLO WORLD!"));
  }

  @Test
  public void numericIsBcdWithPadNibbleOnTheFreeSide() {
    MessageFactory f = factory("<field index='2' type='N..19'/>"
        + "<field index='32' type='N..11' align='right' padding='F0'/>"
        + "<field index='4' type='N12' align='right'/>"
        + "<field index='14' type='N3' padding='FF'/>");
    // Left alignment is the default: 12345 has an odd digit count, so a 0 nibble fills the end;
    // the prefix 05 counts digits, not bytes.
    assertEquals("05123450", fieldHex(f, 2, "12345"));
    assertEquals("12345", reparsed(f, 2, "12345"));
    // Right alignment moves the pad nibble to the front, and padding F0 makes it F.
    assertEquals("05F12345", fieldHex(f, 32, "12345"));
    assertEquals("12345", reparsed(f, 32, "12345"));
    // N12 fixed and right-aligned: 1500 is zero-filled to 12 digits, and the zeros survive
    // parsing.
    assertEquals("000000001500", fieldHex(f, 4, "1500"));
    assertEquals("000000001500", reparsed(f, 4, "1500"));
    // With padding FF the pad nibble of an odd fixed field is F; parsing drops it.
    assertEquals("123F", fieldHex(f, 14, "123"));
    assertEquals("123", reparsed(f, 14, "123"));
  }

  @Test
  public void fixedAlphaIsPaddedAndCut() {
    MessageFactory f = factory("<field index='41' type='A8'/>"
        + "<field index='42' type='A8' align='right' padding='30'/>");
    // The left-aligned default fills with spaces (20) after TERM01, and parsing keeps them.
    assertEquals("5445524D30312020", fieldHex(f, 41, "TERM01"));
    assertEquals("TERM01  ", reparsed(f, 41, "TERM01"));
    // Right alignment with padding 30 puts ASCII zeros in front; a value longer than 8 keeps its
    // first 8 characters.
    assertEquals("30305445524D3031", fieldHex(f, 42, "TERM01"));
    assertEquals("ABCDEFGH", reparsed(f, 42, "ABCDEFGHIJ"));
  }

  @Test
  public void hexFieldsCountBytes() {
    MessageFactory f = factory("<field index='52' type='H8'/>"
        + "<field index='53' type='H4' align='right'/>"
        + "<field index='55' type='H..99'/>");
    // H lengths count bytes: H8 takes 16 hex digits.
    assertEquals("0123456789ABCDEF", fieldHex(f, 52, "0123456789ABCDEF"));
    assertEquals("0123456789ABCDEF", reparsed(f, 52, "0123456789ABCDEF"));
    // A right-aligned H4 fills the front with zero bytes.
    assertEquals("0000ABCD", fieldHex(f, 53, "ABCD"));
    // The prefix 02 counts bytes; an odd digit count is padded with a 0 nibble that comes back on
    // parsing.
    assertEquals("02ABC0", fieldHex(f, 55, "ABC"));
    assertEquals("ABC0", reparsed(f, 55, "ABC"));
  }

  @Test
  public void packedMessageWithLengthAndHeaderParsesBack() {
    MessageFactory f = factory("<field index='2' type='N..19'/><field index='4' type='N12' align='right'/>"
        + "<field index='41' type='A8'/>");
    Message m = f.newMessage();
    m.setHeader("6000030000");
    m.setMsgType("0200");
    m.setFieldValue(2, "4761739001010119").setFieldValue(4, "1500").setFieldValue(41, "TERM0001");
    byte[] packed = m.formMsg(2, LenType.HEX);
    // 5 header + 2 type + 8 bitmap + 9 + 6 + 8 field bytes
    assertEquals("0026", hex(packed, 0, 2));
    // BCD writes 38 as 0038; ASCII writes twice as many characters as the width asked for, four
    // for 2 and six for 3.
    assertEquals("0038", hex(m.formMsg(2, LenType.BCD), 0, 2));
    assertEquals("0038", new String(Arrays.copyOfRange(m.formMsg(2, LenType.ASC), 0, 4)));
    assertEquals("000038", new String(Arrays.copyOfRange(m.formMsg(3, LenType.ASC), 0, 6)));

    // The 2-byte length prefix is stripped first, and 5 tells the parser how many header bytes
    // come before the type.
    Message back = f.parseMsg(Arrays.copyOfRange(packed, 2, packed.length), 5);
    assertEquals("6000030000", back.getHeader());
    assertEquals("0200", back.getMsgType());
    assertEquals("4761739001010119", back.getFieldValue(2));
    // Field 4 comes back in its packed 12-digit form.
    assertEquals("000000001500", back.getFieldValue(4));
    assertEquals("TERM0001", back.getFieldValue(41));
  }
}
