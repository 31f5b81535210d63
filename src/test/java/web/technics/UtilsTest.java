/*
 * Tests the session helpers of Utils against servlet objects faked with dynamic proxies.
 * getSessionApp must keep one SessionApp per session and find that same one through a request, and
 * setOut must route the SessionApp's HtmlView to the given writer.
 */
package web.technics;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import unnamed.SessionApp;

public class UtilsTest {

	/**
	 * A session or a request whose attributes live in a map and whose getSession gives session.
	 */
	static <T> T fake(Class<T> type, Map<String,Object> attributes, HttpSession session) {
		// Only getAttribute, setAttribute and getSession are answered; any other call throws, so a
		// test fails if the code under test uses more of the interface.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getAttribute": return attributes.get(args[0]);
			case "setAttribute": attributes.put((String) args[0], args[1]); return null;
			case "getSession": return session;
			default: throw new UnsupportedOperationException(method.getName());
			}
		}));
	}

	@Test
	public void getSessionAppKeepsOnePerSession() {
		HttpSession session=fake(HttpSession.class, new HashMap<>(), null);
		SessionApp app=Utils.getSessionApp(session);
		assertNotNull(app);
		assertSame(app, Utils.getSessionApp(fake(HttpServletRequest.class, new HashMap<>(), session)));
		// A request whose getSession gives null yields no SessionApp.
		assertNull(Utils.getSessionApp(fake(HttpServletRequest.class, new HashMap<>(), null)));
	}

	@Test
	public void setOutSendsTheViewToTheWriter() {
		SessionApp app=new SessionApp();
		StringWriter written=new StringWriter();
		Utils.setOut(app, new PrintWriter(written));
		app.getContext().print("<p>x</p>");
		assertEquals("<p>x</p>", written.toString());
		// A null SessionApp is expected not to throw.
		Utils.setOut(null, new PrintWriter(written));
	}
}
