/*
 * Renders a map of Bo objects as an HTML select or an unordered list, using each key as option
 * value or item id and each value's text as the visible content, in the map's iteration order.
 */
package web.gui;

import java.util.HashMap;
import java.util.Map.Entry;

import unnamed.Bo;

public class ConvertToHtml {

	public static String mapToSelect(HashMap<String,?extends Bo> hmap,String name,int size){
		StringBuilder select=new StringBuilder();
		select.append("<select name=\"").append(name).append("\" size=\"").append(size).append("\">");
		for(Entry<String,?extends Bo> e: hmap.entrySet()){
			// Key and value are inserted as given, so they must already be valid inside the
			// attribute and element; an empty map yields an empty select.
			select.append("<option value=\"").append(e.getKey()).append("\">").append(e.getValue()).append("</option>");
		} 
		return select.append("</select>").toString();
		
	}
	
	public static String mapToSelect(HashMap<String,?extends Bo> hmap,String name){
		// A size of 1 gives a drop-down rather than a list box.
		return mapToSelect(hmap,name,1);
	}
	
	
	public static String mapToHTML(HashMap<String,?extends Bo> hmap,String name,String style){
		StringBuilder list=new StringBuilder();
		list.append("<ul id=\"").append(name).append("\" style=\"").append(style).append("\">");
		for(Entry<String,?extends Bo> e: hmap.entrySet()){
			list.append("<li id=\"").append(e.getKey()).append("\">").append(e.getValue()).append("</li>");
		} 
		return list.append("</ul>").toString();
	}
	
	public static String mapToHTML(HashMap<String,?extends Bo> hmap,String name){
		// An empty style still writes style="" on the list.
		return mapToHTML(hmap,name,"");
	}
}
