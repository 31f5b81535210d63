/*
 * Pins the exact script text that JQueryUtils emits. Each helper returns a single script element
 * whose code ends in a space and a newline, and requests, setters and event bindings become jQuery
 * calls.
 */
package web.technics;

import static org.junit.Assert.*;

import org.junit.Test;

public class JQueryUtilsTest {

	/**
	 * This prefix is shared by every request script: url starts from the action name, then gets
	 * '/' and the id of the element the handler runs on.
	 */
	static final String URL="url='a';\nurl=url+'/'+$(this).attr('id');\n";

	@Test
	public void wrapsTheCodeInOneScriptElement() {
		assertEquals("<script>f(); </script>\n", JQueryUtils.execute("f();"));
		// An existing script tag, with its attributes, is dropped rather than nested.
		assertEquals("<script>f(); </script>\n", JQueryUtils.execute("<script type='t'>f();</script>"));
		assertEquals("<script>a();\nb(); </script>\n", JQueryUtils.execute("a();\nb();"));
	}

	@Test
	public void requests() {
		assertEquals("<script>"+URL+"$.get(url,{}).done(function( data ) {\n\t\n});\n </script>\n", JQueryUtils.get("a"));
		assertTrue(JQueryUtils.get("a", "{}", "#r", "ok();").contains("{\n\t$('#r').html( data );\n\tok();\n});"));
		assertEquals("<script>"+URL+"$.post(url,{x:1}).done(function( data ) {\n\t$('#r').html( data );\n\t\n});\n </script>\n",
				JQueryUtils.post("a", "{x:1}", "#r"));
		// Without a target selector, the reply is not written into the page.
		assertFalse(JQueryUtils.post("a").contains(".html("));
		assertEquals("<script>"+URL+"$('#f').validate({submitHandler: function(form) {$.post(url,$(f).serialize()).done(function( data ) {\n\t\n});\n}});\n"
				+"$('#f').submit();\n </script>\n", JQueryUtils.postForm("a", "f", "", true));
	}

	@Test
	public void setters() {
		assertEquals("<script>$('#n').val('x');\n </script>\n", JQueryUtils.setVal("#n", "'x'"));
		assertEquals("<script>$('#d').html('<b>x</b>');\nf(); </script>\n", JQueryUtils.setHtml("#d", "<b>x</b>", "f();"));
		assertEquals("<script>$('#d').attr('title','t');\n </script>\n", JQueryUtils.setAttr("#d", "title", "'t'"));
		assertEquals("<script>$('#d').hide(400);\n </script>\n", JQueryUtils.doSomethingOn("#d", "hide", "400"));
		// With no value argument, the attribute is set to the empty string.
		assertEquals("<script>$('#d').attr('title','');\n </script>\n", JQueryUtils.setAttr("#d", "title"));
	}

	@Test
	public void bindsTheStatementInAHandler() {
		assertEquals("<script>$('#b').bind('click',function(event){$('#n').val(1);\n}); </script>\n",
				JQueryUtils.setAndBindTo("#b", "click", "#n", "1"));
		assertTrue(JQueryUtils.setAndBindTo("#b", "click", "#n").contains("$('#n').val('');"));
	}
}
