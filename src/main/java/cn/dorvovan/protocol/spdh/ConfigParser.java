/*
 * Builds a MessageFactory from an XML configuration read from a file path or a stream. The root's
 * child elements named FID, as returned by XmlUtil.getChildElements, are each turned into an FID
 * by FID.parseConfig, and the list is handed to the factory in document order. A missing file, a
 * parse or I/O error, an empty FID set or any single FID that fails to parse yields null instead
 * of a partial factory.
 */
package cn.dorvovan.protocol.spdh;

import android.util.Log;

import cn.dorvovan.protocol.spdh.parse.FID;
import cn.dorvovan.protocol.spdh.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class ConfigParser {
	private static MessageFactory parseStream(InputStream is){
		MessageFactory factory = new MessageFactory();
		List<FID> list = new ArrayList<FID>();
		try {
			DocumentBuilder db;
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
			Document dt = db.parse(is);
			Element elementRoot = dt.getDocumentElement();
			Element[] elementFIDS = XmlUtil.getChildElements(elementRoot, "FID");
			if (elementFIDS!=null&&elementFIDS.length!=0) {
				for (Element elementFID : elementFIDS) {
					FID fid = FID.parseConfig(elementFID);
					// One bad FID entry rejects the whole configuration rather than being skipped.
					if (fid==null) {
						return null;
					}
					list.add(fid);
				}
			}else {
				Log.e("MessageFactory", "config error");
				return null;
			}
			// The list is attached only after every FID has parsed, so a returned factory holds
			// the full set.
			factory.setFIDS(list);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return null;
		} catch (SAXException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return factory;
	}

	public static MessageFactory creatFromConfig(String path) {
		File file = new File(path);
		if (!file.exists()) {
			Log.e("ConfigParser", "file not exists");
			return null;
		}
		MessageFactory factory = null;
		try {
			// Parsing errors are caught inside parseStream and reach this point only as a null
			// factory; the catch blocks below cover opening and closing the file.
			InputStream is = new FileInputStream(file);
			factory = parseStream(is);
			is.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("creatFromConfig FileNotFoundException->");
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("creatFromConfig IOException->");
			return null;
		}
		return factory;
	}
	public static MessageFactory creatFromStream(InputStream is) {
		// Same parsing and null-on-failure rules as creatFromConfig, without the check that the
		// file exists.
		return parseStream(is);
	}
	public static String getVersionName() {
		return "1.0";
	}
}
