/*
 * Static shortcuts that reach the session's Application and look up its users by login.
 */
package web.technics;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import unnamed.Application;
import unnamed.Utilisateur;

public class GatewaySession {
	public static Application getApplication(HttpServletRequest request){
		// getSession() creates a session when none exists.
		return Utils.getSessionApp(request.getSession()).getApplication();
	}
	
	public static Map<String, Utilisateur> getUtilisateurs(HttpServletRequest request){
		return getApplication(request).getUtilisateurs();
	}
	
	public static Utilisateur getOneUser(HttpServletRequest request,String login){
		return getApplication(request).getUtilisateurs().get(login);
	}
	
	public static Utilisateur getOneUser(HttpServletRequest request){
		// Reads the login from a request attribute, not a parameter, so earlier code must set it;
		// an unknown login gives null.
		return getOneUser(request, (String) request.getAttribute("login"));
	}
	
}
