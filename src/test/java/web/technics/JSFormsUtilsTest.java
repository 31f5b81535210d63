/*
 * Pins the exact script text that JSFormsUtils emits. Each helper returns a single script element
 * ending in a space and a newline, with requests, setters, bindings and DOM-ready hooks expressed
 * as Forms.Utils, Forms.DOM or Forms.Elements calls.
 */
package web.technics;

import static org.junit.Assert.*;

import org.junit.Test;

public class JSFormsUtilsTest {

	@Test
	public void wrapsTheCodeInOneScriptElement() {
		assertEquals("<script>f(); </script>\n", JSFormsUtils.execute("f();"));
		// An opening script tag is stripped even when no closing tag follows.
		assertEquals("<script>f(); </script>\n", JSFormsUtils.execute("<script type='t'>f();"));
		assertEquals("<script>a();\nb(); </script>\n", JSFormsUtils.execute("a();\nb();"));
	}

	@Test
	public void requests() {
		// Omitted arguments become an empty target, the literal 'undefined' as data and a null
		// callback.
		assertEquals("<script>Forms.Utils.get('','a.do','undefined',null); </script>\n", JSFormsUtils.get("a.do"));
		assertEquals("<script>Forms.Utils.post('#r','a.do','x=1',f) </script>\n", JSFormsUtils.post("a.do", "x=1", "#r", "f"));
		assertEquals("<script>Forms.Utils.postForm('f','#r','a.do',true,null) </script>\n", JSFormsUtils.postForm("a.do", "f", "#r", true));
	}

	@Test
	public void setters() {
		// The value property is assigned directly.
		assertEquals("<script>$('#n').value=1;\n </script>\n", JSFormsUtils.setVal("#n", "1"));
		assertEquals("<script>Forms.Utils.setInnerHTML($('#d'),'x');\nf(); </script>\n", JSFormsUtils.setHtml("#d", "x", "f();"));
		assertEquals("<script>$('#d').title='t';\n </script>\n", JSFormsUtils.setAttr("#d", "title", "'t'"));
		// The named function is applied to each matched element with the given arguments, then the
		// follow-up code runs.
		assertEquals("<script>(new Forms.Elements('#d')).each(function(k,v){(hide)(v,400);});f(); </script>\n",
				JSFormsUtils.doSomethingOn("#d", "hide", "400", "f();"));
		assertEquals("<script>$('#d').title='';\n </script>\n", JSFormsUtils.setAttr("#d", "title"));
	}

	@Test
	public void bindsTheStatementInAHandler() {
		assertEquals("<script>Forms.DOM.bind('#b','click',function(event){$('#n').value=1;\n}); </script>\n",
				JSFormsUtils.setAndBindTo("#b", "click", "#n", "1"));
		assertTrue(JSFormsUtils.setAndBindTo("#b", "click", "#n").contains("$('#n').value='';"));
	}

	@Test
	public void onDOMReady() {
		assertEquals("<script>Forms.DOM.onReady(function(){f();});\n </script>\n", JSFormsUtils.onDOMReady("f();"));
	}
}
