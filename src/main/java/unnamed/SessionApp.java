package unnamed;

import java.io.PrintWriter;

import javax.servlet.jsp.JspWriter;

import web.gui.HtmlView;

/**
 * What each session keeps: the Application, shared by all sessions, and the output of the
 * current request.
 */
public class SessionApp {

	static final Application application=new Application();
	HtmlView context;
	
	public Application getApplication() {
		return application;
	}
	
	public void setContext(PrintWriter out) {
		context=new HtmlView(out);
	}
	
	public void setContext(JspWriter out) {
		context=new HtmlView(out);
	}
	
	public HtmlView getContext() {
		return context;
	}
}
