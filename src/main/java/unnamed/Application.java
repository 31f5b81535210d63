/*
 * Loads the login-to-name pairs of the classpath resource utilisateurs.properties once, at
 * construction, into a map of Utilisateur objects, which getUtilisateurs returns as is.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

/**
 * The application's users, keyed by login, read once from utilisateurs.properties.
 */
public class Application {

	HashMap<String,Utilisateur> utilisateurs=new HashMap<String,Utilisateur>();
	
	public Application() {
		Properties data=new Properties();
		// The resource is read as UTF-8 so that accented names load intact, and an IOException is
		// rethrown unchecked.
		try (Reader in=new InputStreamReader(Application.class.getResourceAsStream("/utilisateurs.properties"),StandardCharsets.UTF_8)) {
			data.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		for(String login: data.stringPropertyNames()){
			utilisateurs.put(login, new Utilisateur(login, data.getProperty(login)));
		}
	}
	
	public HashMap<String,Utilisateur> getUtilisateurs() {
		return utilisateurs;
	}
}
