/*
 * Pins the exact HTML that ConvertToHtml builds from a user map: one option or li per entry, keyed
 * by the map key and labelled by toString.
 */
package web.gui;

import static org.junit.Assert.*;

import java.util.LinkedHashMap;

import org.junit.Test;

import unnamed.Utilisateur;

public class ConvertToHtmlTest {

	/**
	 * LinkedHashMap keeps insertion order, so the expected strings can put a before b.
	 */
	LinkedHashMap<String,Utilisateur> users=new LinkedHashMap<String,Utilisateur>();
	{
		users.put("a", new Utilisateur("a", "Anne"));
		users.put("b", new Utilisateur("b", "Bruno"));
	}

	@Test
	public void mapToSelect() {
		assertEquals("<select name=\"u\" size=\"3\"><option value=\"a\">Anne</option><option value=\"b\">Bruno</option></select>",
				ConvertToHtml.mapToSelect(users, "u", 3));
		assertEquals(ConvertToHtml.mapToSelect(users, "u", 1), ConvertToHtml.mapToSelect(users, "u"));
	}

	@Test
	public void mapToHTML() {
		assertEquals("<ul id=\"u\" style=\"color:red\"><li id=\"a\">Anne</li><li id=\"b\">Bruno</li></ul>",
				ConvertToHtml.mapToHTML(users, "u", "color:red"));
		assertEquals(ConvertToHtml.mapToHTML(users, "u", ""), ConvertToHtml.mapToHTML(users, "u"));
	}
}
