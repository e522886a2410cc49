/*
 * Builds a MessageFactory from an XML description of message fields, read from a file path or from
 * a caller's stream. Each child element named field under the root becomes one ParseInfo keyed by
 * its index attribute. The type attribute gives the data type letters, the maximum length digits
 * and, through its dot count, the number of length-prefix bytes. Any bad field, XML error or
 * number error makes the whole result null rather than a partial factory.
 */
package cn.dorvovan.protocol.iso8583;

import android.util.Log;

import cn.dorvovan.protocol.iso8583.parse.ParseInfo;
import cn.dorvovan.protocol.iso8583.util.HexUtil;
import cn.dorvovan.protocol.iso8583.util.RegexUtil;
import cn.dorvovan.protocol.iso8583.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class ConfigParser {

  /**
   * Takes the first numeric group from the type attribute as the maximum length; gives -1 when the
   * attribute or its digits are missing, which parseStream rejects.
   */
  private static int parseTypeLength(String src){
    if (src == null){
      return -1;
    }
    String []strs = RegexUtil.getNumbers(src);
    if (strs == null){
      return -1;
    }
    return Integer.parseInt(strs[0]);
  }

  /**
   * Both public entry points share this method, and it never closes the stream.
   */
  private static MessageFactory parseStream(InputStream inputStream){
    DocumentBuilder builder;
    MessageFactory messageFactory = new MessageFactory();
    try {
      builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      Document doc = builder.parse(inputStream);
      Element root = doc.getDocumentElement();
      Element []fields = XmlUtil.getChildElements(root,"field");
      // An empty document goes through the IOException handler, so it also yields null.
      if (fields == null || fields.length == 0){
        throw new IOException("config error");
      }
      for (Element e : fields){
        int index = parseIndex(XmlUtil.getAttribute(e,"index"  ));
        if (index < 0){
          Log.e("ConfigParser", "index error->" + index );
          return null;
        }
        FieldType type = parseType(XmlUtil.getAttribute(e,"type"));
        if (type == null){
          return null;
        }
        Alignment alignment = parseAlign(XmlUtil.getAttribute(e,"align"));
        int maxLen = parseTypeLength(XmlUtil.getAttribute(e,"type"));
        if (maxLen <= 0){
          Log.e("ConfigParser", "len error->" + maxLen );
          return null;
        }
        LenType lenType = parseLenType(XmlUtil.getAttribute(e,"lenType"));
        // One fewer than the dots counted in the type attribute, clamped to 0, so a type with at
        // most one dot has no length prefix.
        int lenBytes = RegexUtil.countDots(XmlUtil.getAttribute(e,"type")) -1;
        if (lenBytes <= 0){
          lenBytes = 0;
        }
        // Any non-empty padding attribute turns padding on, but a value that is not exactly two
        // characters gives pad byte 0.
        boolean padding = XmlUtil.getAttribute(e,"padding") != null
                && !XmlUtil.getAttribute(e,"padding").isEmpty();
        byte padByte = 0;
        if (padding){
          padByte = parsePadding(XmlUtil.getAttribute(e,"padding"));
        }
        ParseInfo info = ParseInfo.create( type, alignment, maxLen, lenType,
                lenBytes, padding, padByte);
        if (info ==  null){
          return null;
        }
        // A repeated index overwrites the earlier entry, so the last element wins.
        messageFactory.setParseMap(index, info);
      }
      // Message and MessageFactory read index 1 unconditionally, so a missing bitmap entry gets
      // HEX type, left alignment, max length 8, HEX length type, no prefix and no padding.
      if (messageFactory.getParseMap().get(1) == null){
        messageFactory.setParseMap(1, ParseInfo.create(
                FieldType.HEX, Alignment.LEFT, 8 , LenType.HEX,0, false ,(byte)0x00));
      }
    } catch (ParserConfigurationException e) {
      e.printStackTrace();
      return null;
    } catch (SAXException e) {
      e.printStackTrace();
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return null;
    }
    return messageFactory;
  }

  /**
   * A missing index gives -1, which the caller rejects, while non-digits throw instead; no upper
   * bound is checked here.
   */
  private static int parseIndex(String src) {
    if (src == null) {
      return -1;
    }
    return Integer.parseInt(src);
  }

  /**
   * Only the first letter group counts, matched case-insensitively; anything other than N, H or A
   * aborts the whole parse.
   */
  private static FieldType parseType(String src){
    if (src == null){
      return null;
    }
    String []strs = RegexUtil.getLetters(src);
    if (strs == null){
      return null;
    }
    String type = strs[0];
    if ("N".equalsIgnoreCase(type)){
      return FieldType.NUMERIC;
    } else {
      if ("H".equalsIgnoreCase(type)){
        return FieldType.HEX;
      } else if ("A".equalsIgnoreCase(type)){
        return FieldType.ALPHA;
      }
    }
    return null;
  }

  /**
   * The stream is closed here after parsing; a missing file, an open failure or a failed parse
   * returns null.
   */
  public static MessageFactory creatFromConfig(String filePath) {
    File cfgFile = new File(filePath);
    if (!cfgFile.exists()){
       Log.e("ConfigParser","file not exists");
       return null;
    }
    try {
      InputStream inputStream = new FileInputStream(cfgFile);
      MessageFactory factory  = parseStream(inputStream);
      inputStream.close();
      return factory;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The caller keeps ownership of the stream and must close it.
   */
  public static MessageFactory creatFromStream(InputStream inputStream) {
     return parseStream(inputStream);
  }

  private static Alignment parseAlign(String align) {
    Alignment ret = Alignment.LEFT;
    if (Alignment.RIGHT.name().equalsIgnoreCase(align)){
       ret = Alignment.RIGHT;
    }
    return ret;
  }

  /**
   * Matching is case-sensitive, so "asc" falls through to BCD, just as a missing attribute does.
   */
  private static LenType parseLenType(String lenType) {
    LenType ret = LenType.BCD;
    if (lenType == null)
      return ret;
    switch (lenType) {
      case "BCD":
        ret = LenType.BCD;
        break;
      case "HEX":
        ret = LenType.HEX;
        break;
      case "ASC":
        ret = LenType.ASC;
        break;
    }
    return ret;
  }

  /**
   * Only a two-character value is decoded, taking the first byte HexUtil returns.
   */
  private static byte parsePadding(String padding) {
    byte ret = 0;
    if (padding != null && padding.length() == 2){
      ret = HexUtil.hexToBytes(padding)[0];
    }
    return ret;
  }
}
