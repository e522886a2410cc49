/*
 * DOM helpers that select the direct child elements carrying a given tag name and read attributes
 * with an empty-string default.
 */
package cn.dorvovan.protocol.iso8583.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtil {
	public static NodeList getChildNodes(Element element){
		return element.getChildNodes();
	}

	public static Element[] getChildElements(Element element, String nodeName) {
		List<Node> list = new ArrayList<Node>();
		NodeList nodeList = getChildNodes(element);

		for(int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			// Only direct children are compared, so deeper descendants are never returned; text
			// and comment nodes have names such as "#text", which an ordinary tag name does not
			// equal.
			if(node.getNodeName().equals(nodeName)){
				list.add(node);
			}
		}

		Element[] elementS = new Element[list.size()];

		for(int i = 0; i < list.size(); i++) {
			elementS[i] = (Element) list.get(i);
		}

		return elementS;
	}

	public static String getAttribute(Element element, String name) {
		if (element == null) {
			return "";
		}
		// A missing attribute and a null element both give "", the same as an attribute set to the
		// empty string.
		if (element.hasAttribute(name)) {
			return element.getAttribute(name);
		} else {
			return "";
		}
	}
}
