package web.technics;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import unnamed.SessionApp;

/**
 * Utilities Class 
 */
public class Utils {
	
	
	/**
	 * return a SessionApp object from the said session or create a new one
	 * @param session HttpSession, the current session
	 * @return SessionApp 
	 */
	public static SessionApp getSessionApp(HttpSession session)
	{
		SessionApp retour=null;
		if (session!=null)
		{
			// All callers share the "sessionApp" attribute; any other type stored under that key
			// makes this cast fail.
			retour=(SessionApp) session.getAttribute("sessionApp");
			if(retour==null)
			{
				retour=new SessionApp();
				// Only the first call per session creates the object; later calls return the same
				// instance.
				session.setAttribute("sessionApp", retour);
			}
		}
		// Null only when no session is given; the request overload uses getSession(false), so it
		// never creates a session and yields null without one.
		return retour;
	}
	/**
	 * return a SessionApp object from the said session or create a new one
	 * @param request HttpServletRequest, the current request
	 * @return SessionApp
	 */
	public static SessionApp getSessionApp(HttpServletRequest request)
	{return getSessionApp(request.getSession(false));}
	
	
	/**
	 * Set the PrintWrite object to be used during the output process in the current request
	 * @param app SessionApp object
	 * @param writer PrintWriter
	 */
	public static void setOut(SessionApp app,PrintWriter writer){
		// A null app, as returned without a session, is ignored so callers need no check.
		if (app!=null)
			app.setContext(writer);
	}
	
	/**
	 * Set the JspWriter object to be used during the output process in the current request
	 * @param app SessionApp object
	 * @param writer JspWriter
	 */
	public static void setOut(SessionApp app,JspWriter writer){
		if (app!=null)
			app.setContext(writer);
	}
}
