package cn.dorvovan.protocol.spdh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.dorvovan.protocol.spdh.parse.IHead;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class SpdhMessageTest {

  static final String CONFIG = "<spdh>"
      + "<FID tag='e' len='0' lenFixed='false' align='LEFT' padding='20' encrypt='true'/>"
      + "<FID tag='B' len='12' lenFixed='true' align='RIGHT' padding='30' encrypt='false'/>"
      + "<FID tag='q' len='0' lenFixed='false' align='LEFT' padding='20' encrypt='false'/>"
      + "<FID tag='6' len='0' lenFixed='false' align='LEFT' padding='20' encrypt='false'>"
      + "<SFID-config headsprt='01' tailsprt='02' screened='03'>"
      + "<SFID tag='I' len='0' lenFixed='false' align='LEFT' padding='20'/>"
      + "<SFID tag='E' len='3' lenFixed='true' align='RIGHT' padding='30'/>"
      + "</SFID-config></FID>"
      + "<FID tag='7' len='0' lenFixed='false' align='LEFT' padding='20' encrypt='false'>"
      + "<SFID-config headsprt='1E' screened='1F'>"
      + "<SFID tag='A' len='0' lenFixed='false' align='LEFT' padding='20'/>"
      + "<SFID tag='B' len='0' lenFixed='false' align='LEFT' padding='20'/>"
      + "</SFID-config></FID>"
      + "</spdh>";

  static class Head implements IHead {
    String text;
    Head(String text) { this.text = text; }
    public boolean parse(byte[] rec) { text = new String(rec); return true; }
    public byte[] formMsg() { return text.getBytes(); }
  }

  static MessageFactory factory() {
    return ConfigParser.creatFromStream(new ByteArrayInputStream(CONFIG.getBytes()));
  }

  @Test
  public void plainFidsRoundTripAfterHeader() {
    MessageFactory f = factory();
    Message out = f.getMessage();
    out.setHead(new Head("HDR"));
    out.getFID('B').setValue("1500");
    out.getFID('q').setValue("4761=25");
    byte[] bytes = out.formMsg();
    assertArrayEquals("HDR\u001cB000000001500\u001cq4761=25".getBytes(), bytes);

    Message in = f.getMessage();
    assertNull(in.getFID('B').getValue());
    Head head = new Head("");
    in.setHead(head);
    assertTrue(in.parse(bytes, 0));
    assertEquals("HDR", head.text);
    assertEquals("000000001500", in.getFID('B').getValue());
    assertEquals("4761=25", in.getFID('q').getValue());
    assertNull(in.getFID('Z'));
  }

  @Test
  public void messageLongerThan2048BytesIsBuilt() {
    Message out = factory().getMessage();
    String track = new String(new char[2100]).replace('\0', '7');
    out.getFID('q').setValue(track);
    assertArrayEquals(("\u001cq" + track).getBytes(), out.formMsg());
  }

  @Test
  public void headerWithoutFidsIsReadFromStartPos() {
    Message in = factory().getMessage();
    Head head = new Head("");
    in.setHead(head);
    assertTrue(in.parse("xxHEADER".getBytes(), 2));
    assertEquals("HEADER", head.text);
  }

  @Test
  public void encryptedFidsAreWrittenLast() {
    Message out = factory().getMessage();
    out.getFID('e').setValue("PIN");
    out.getFID('q').setValue("X");
    assertArrayEquals("\u001cqX\u001cePIN".getBytes(), out.formMsg());
  }

  @Test
  public void sfidsRoundTripWithFramingAndEscapes() {
    MessageFactory f = factory();
    Message out = f.getMessage();
    out.setHead(new Head("H"));
    out.getFID('6').getSFID('I').setValue("A\u0001\u0002B");
    out.getFID('6').getSFID('E').setValue("84");
    out.getFID('7').getSFID('A').setValue("12");
    out.getFID('7').getSFID('B').setValue("xy");
    byte[] bytes = out.formMsg();
    assertArrayEquals(("H\u001c6\u0001IA\u0003\u0001\u0003\u0002B\u0002\u0001E084\u0002"
        + "\u001c7\u001eA12\u001eBxy").getBytes(), bytes);

    Message in = f.getMessage();
    assertTrue(in.parse(bytes, 0));
    assertEquals("A\u0001\u0002B", in.getFID('6').getSFID('I').getValue());
    assertEquals("084", in.getFID('6').getSFID('E').getValue());
    assertEquals("12", in.getFID('7').getSFID('A').getValue());
    assertEquals("xy", in.getFID('7').getSFID('B').getValue());
  }
}
