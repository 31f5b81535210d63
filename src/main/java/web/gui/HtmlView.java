/*
 * Prints objects' text to a servlet or JSP writer through one PrintWriter.
 */
package web.gui;

import java.io.PrintWriter;

import javax.servlet.jsp.JspWriter;

public class HtmlView {

	PrintWriter out;
	
	public HtmlView(PrintWriter out) {
		this.out=out;
	}
	
	public HtmlView(JspWriter out) {
		this.out=new PrintWriter(out);
	}
	
	public void print(Object o) {
		// o must be non-null, as toString is called on it directly.
		out.print(o.toString());
	}
	
	
}
