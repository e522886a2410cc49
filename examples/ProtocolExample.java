/*
 * Builds one ISO 8583 and one SPDH message from inline XML configs, packs each to bytes, prints
 * them as hex, then parses the bytes back and prints the fields read. Both protocols follow the
 * same path. A ConfigParser turns the config into a MessageFactory, the factory hands out a
 * Message, setters fill it, and formMsg packs it. Both packages have classes of the same names, so
 * main writes them fully qualified instead of importing them.
 */
import cn.dorvovan.protocol.iso8583.LenType;
import cn.dorvovan.protocol.iso8583.util.HexUtil;
import cn.dorvovan.protocol.spdh.parse.IHead;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * Packs and parses one ISO 8583 and one SPDH message with the protocol libraries.
 * Run: mvn -q compile && java -cp target/classes examples/ProtocolExample.java
 */
public class ProtocolExample {

  // Field configs: type is letter (N, A, H) + max length; each dot past the first is one length-prefix byte.
  static final String ISO_CONFIG = "<iso8583>"
      + "<field index='0' type='N4'/>"
      + "<field index='2' type='N..19' lenType='BCD'/>"
      + "<field index='3' type='N6'/>"
      + "<field index='4' type='N12' align='right'/>"
      + "<field index='11' type='N6'/>"
      + "<field index='41' type='A8' padding='20'/>"
      + "<field index='52' type='H8'/>"
      + "</iso8583>";

  static final String SPDH_CONFIG = "<spdh>"
      + "<FID tag='B' len='12' lenFixed='true' align='RIGHT' padding='30' encrypt='false'/>"
      + "<FID tag='q' len='0' lenFixed='false' align='LEFT' padding='20' encrypt='false'/>"
      + "<FID tag='6' len='0' lenFixed='false' align='LEFT' padding='20' encrypt='false'>"
      + "<SFID-config headsprt='01' tailsprt='02' screened='03'>"
      + "<SFID tag='E' len='3' lenFixed='true' align='RIGHT' padding='30'/>"
      + "<SFID tag='I' len='0' lenFixed='false' align='LEFT' padding='20'/>"
      + "</SFID-config></FID>"
      + "</spdh>";

  /** The caller's own SPDH header: here plain ASCII text. */
  static class TextHead implements IHead {
    String text;
    TextHead(String text) { this.text = text; }
    /**
     * Takes the whole record it is given as the header text and always reports success.
     */
    public boolean parse(byte[] rec) { text = new String(rec); return true; }
    public byte[] formMsg() { return text.getBytes(); }
  }

  public static void main(String[] args) {
    // ISO 8583: config -> factory -> message -> bytes (2-byte binary length + TPDU header) -> message
    cn.dorvovan.protocol.iso8583.MessageFactory iso = cn.dorvovan.protocol.iso8583.ConfigParser
        .creatFromStream(new ByteArrayInputStream(ISO_CONFIG.getBytes()));
    cn.dorvovan.protocol.iso8583.Message request = iso.newMessage();
    request.setHeader("6000030000");
    request.setMsgType("0200");
    // Field 2 has 16 digits, under the 19 that N..19 allows, so it goes with its one-byte length
    // prefix. TERM01 is six characters, two short of A8, so two padding bytes fill it. Field 52's
    // 16 hex characters make the 8 bytes of H8.
    request.setFieldValue(2, "4761739001010119").setFieldValue(3, "000000")
        .setFieldValue(4, "1500").setFieldValue(11, "000123")
        .setFieldValue(41, "TERM01").setFieldValue(52, "0123456789ABCDEF");
    byte[] packed = request.formMsg(2, LenType.HEX);
    System.out.println("ISO 8583 packed: " + HexUtil.bytesToHex(packed, 0, packed.length));
    // Arrays.copyOfRange drops the first 2 bytes, the length prefix that formMsg put in front, so
    // parsing starts at the header.
    cn.dorvovan.protocol.iso8583.Message parsed =
        iso.parseMsg(Arrays.copyOfRange(packed, 2, packed.length), 5);
    System.out.println("header " + parsed.getHeader() + ", type " + parsed.getMsgType()
        + ", bitmap " + parsed.getBitmap());
    System.out.print(parsed);

    // SPDH: FIDs after the header, FID 6 made of tagged sub-fields
    cn.dorvovan.protocol.spdh.MessageFactory spdh = cn.dorvovan.protocol.spdh.ConfigParser
        .creatFromStream(new ByteArrayInputStream(SPDH_CONFIG.getBytes()));
    cn.dorvovan.protocol.spdh.Message out = spdh.getMessage();
    out.setHead(new TextHead("HDR01"));
    out.getFID('B').setValue("1500");
    out.getFID('q').setValue("4761739001010119=2512");
    // E is fixed at length 3, so 840 fills it exactly and needs no padding.
    out.getFID('6').getSFID('E').setValue("840");
    out.getFID('6').getSFID('I').setValue("ORDER-7");
    byte[] spdhBytes = out.formMsg();
    System.out.println("SPDH packed: " + HexUtil.bytesToHex(spdhBytes, 0, spdhBytes.length));
    cn.dorvovan.protocol.spdh.Message in = spdh.getMessage();
    // The same TextHead object is kept in a local so that, after parse fills it, head.text can be
    // read back for the printout.
    TextHead head = new TextHead("");
    in.setHead(head);
    in.parse(spdhBytes, 0);
    System.out.println("header " + head.text + ", B " + in.getFID('B').getValue()
        + ", q " + in.getFID('q').getValue() + ", 6.E " + in.getFID('6').getSFID('E').getValue()
        + ", 6.I " + in.getFID('6').getSFID('I').getValue());
  }
}
