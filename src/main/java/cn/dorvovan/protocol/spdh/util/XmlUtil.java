/*
 * Small DOM helpers for walking configuration elements.
 */
package cn.dorvovan.protocol.spdh.util;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtil {
	/**
	 * 得到子对象数组
	 * 
	 * @param node
	 *            当前XMLtag
	 * @return 紧邻于此TAG的下层TAG数组
	 */
	public static NodeList getChildNodes(Element node) {
		return node.getChildNodes();
	}

	// 取得名称为 tagName 的直接子元素
	public static Element[] getChildElements(Element node, String tagName) {
		// Compares the node name, a qualified name with any prefix, against direct children only;
		// when nothing matches the array is empty, never null.
		ArrayList<Node> list = new ArrayList<Node>();
		NodeList nl = getChildNodes(node);
		for (int i = 0; i < nl.getLength(); i++) {
			Node item = nl.item(i);
			if (item.getNodeName().equals(tagName)) {
				list.add(item);
			}
		}
		Element[] nodes = new Element[list.size()];
		for (int i = 0; i < list.size(); i++) {
			nodes[i] = (Element) list.get(i);
		}
		return nodes;
	}
}
