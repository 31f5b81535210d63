package unnamed;

/**
 * A user of the application, known by its login.
 */
public class Utilisateur extends Bo {

	String login;
	String nom;
	
	public Utilisateur(String login, String nom) {
		this.login=login;
		this.nom=nom;
	}
	
	public String toString() {
		return nom;
	}
}
