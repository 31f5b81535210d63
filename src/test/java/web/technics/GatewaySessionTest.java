/*
 * Checks that GatewaySession finds users of the data file by login through a request built from
 * map-backed fakes. It expects null for an unknown login and uses the request's login attribute
 * when no login is passed.
 */
package web.technics;

import static org.junit.Assert.*;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class GatewaySessionTest {

	@Test
	public void getOneUserFindsUsersOfTheDataFile() {
		HttpServletRequest request=UtilsTest.fake(HttpServletRequest.class, new HashMap<>(),
				UtilsTest.fake(HttpSession.class, new HashMap<>(), null));
		assertEquals("Jean Dupont", GatewaySession.getOneUser(request, "jdupont").toString());
		assertNull(GatewaySession.getOneUser(request, "inconnu"));
		request.setAttribute("login", "slefevre");
		assertEquals("Sophie Lefèvre", GatewaySession.getOneUser(request).toString());
	}
}
