/*
 * Runs the DeleteUser servlet in an embedded Jetty server reached through an in-memory
 * LocalConnector. It checks, on the raw HTTP text, the reply to deleting a user, to repeating that
 * delete, and to a GET.
 */
package web.action;

import static org.junit.Assert.*;

import org.eclipse.jetty.server.LocalConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

public class DeleteUserTest {

	@Test
	public void deletesAUserOnce() throws Exception {
		Server server=new Server();
		LocalConnector connector=new LocalConnector(server);
		server.addConnector(connector);
		ServletContextHandler context=new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(DeleteUser.class, "/doDeleteUser.act");
		server.setHandler(context);
		server.start();
		try {
			String post="POST /doDeleteUser.act HTTP/1.1\r\nHost: test\r\nContent-Type: application/x-www-form-urlencoded\r\n"
					+"Content-Length: 13\r\nConnection: close\r\n\r\nlogin=mmartin";
			String response=connector.getResponse(post);
			assertTrue(response, response.startsWith("HTTP/1.1 200"));
			assertTrue(response, response.contains("<ul id=\"utilisateurs\" style=\"\">"));
			assertTrue(response, response.contains("<li id=\"pdurand\">Pierre Durand</li>"));
			assertFalse(response, response.contains("mmartin"));
			assertTrue(connector.getResponse(post).startsWith("HTTP/1.1 404"));
			assertTrue(connector.getResponse("GET /doDeleteUser.act HTTP/1.1\r\nHost: test\r\nConnection: close\r\n\r\n").startsWith("HTTP/1.1 405"));
		} finally {
			// Stopping in finally shuts the server down even when an assertion fails.
			server.stop();
		}
	}
}
