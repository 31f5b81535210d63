/*
 * Handles a POST that deletes one user by the login request parameter, then answers with the
 * remaining users as an HTML list, or with a 404 when nothing was removed.
 */
package web.action;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import unnamed.SessionApp;
import unnamed.Utilisateur;
import web.gui.ConvertToHtml;
import web.technics.GatewaySession;
import web.technics.Utils;

/**
 * Servlet implementation class DeleteUser
 */
@WebServlet("/doDeleteUser.act")
public class DeleteUser extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public DeleteUser() {
		super();
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		HashMap<String,Utilisateur> users=GatewaySession.getApplication(request).getUtilisateurs();
		// HashMap.remove returns null both for an unknown login and for a login mapped to null, so
		// either case ends in 404 before any output is written.
		if(users.remove(request.getParameter("login"))==null){
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		SessionApp app=Utils.getSessionApp(request.getSession());
		// The content type is set before getWriter is called, since the writer's encoding is fixed
		// once it is obtained.
		response.setContentType("text/html");
		Utils.setOut(app, response.getWriter());
		// The list comes from the same map after removal, so the deleted login is already gone
		// from it.
		app.getContext().print(ConvertToHtml.mapToHTML(users, "utilisateurs"));
	}

}
