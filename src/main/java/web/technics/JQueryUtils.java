/*
 * Builds jQuery JavaScript as strings for embedding in pages. Methods prefixed with an underscore
 * return bare statements; their unprefixed twins pass the same text through addScript to get one
 * script element, and the AndBindTo methods put the bare statements inside function(event){...}
 * and attach it with bindToElement. Shorter overloads only fill defaults: params "{}",
 * responseElement "", function null or "". Every argument is inserted verbatim; selectors, urls
 * and html go inside single quotes, while params, values, forms and functions are raw JavaScript
 * expressions or statements.
 */
package web.technics;

public class JQueryUtils {

	// Wraps the whole code in a single script element, dropping an existing surrounding one
	private static String addScript(String code) {
		// Example: "<script type='x'>a()</script>" becomes "<script>a() </script>\n", losing the
		// opening tag's attributes, and plain "a()" gives the same result. The lazy middle group
		// with \z lets the optional closing tag match only at the very end.
		return code.replaceFirst("(?s)^(\\<script[^>]*?\\>)?(.*?)(\\<\\/script\\>)?\\z", "<script>$2 </script>\n");
	}

	/**
	 * Produces $('element').bind('event',function); so element must be a selector without single
	 * quotes and function any JavaScript function expression or name.
	 */
	public static String bindToElement(String element, String event, String function) {
		return addScript(new StringBuilder("$('").append(element).append("').bind('").append(event).append("',").append(function).append(");").toString());
	}

	public static String execute(String script) {
		// Lets callers pass their own script, with or without a script element, and get back one
		// normalised script element.
		return addScript(script);
	}

	public static String _get(String url) {
		return _get(url, "{}", "", null);
	}

	public static String _get(String url, String params) {
		return _get(url, params, "", null);
	}

	public static String _get(String url, String params, String responseElement) {
		return _get(url, params, responseElement, null);
	}

	public static String _get(String url, String params, String responseElement, String function) {
		// A null function becomes empty text so the done callback holds only the optional html
		// update.
		function = function != null ? function : "";
		// url is assigned without var, so it is a page-level variable shared by every snippet
		// built here.
		String retour = new StringBuilder("url='").append(url).append("';\n").toString();
		// The id of this is appended, which assumes the code runs in a handler where this is the
		// bound element; for url "user" and a clicked element with id "bob" the request goes to
		// user/bob.
		retour += "url=url+'/'+$(this).attr('id');\n";
		retour += new StringBuilder("$.get(url,").append(params).append(").done(function( data ) {\n").toString();
		// An empty responseElement skips writing the response into the page.
		if (!"".equals(responseElement)) {
			retour += new StringBuilder("\t$('").append(responseElement).append("').html( data );\n").toString();
		}
		// The callback text follows the html update inside done, so it runs after the response has
		// been inserted.
		retour += new StringBuilder("\t").append(function).append("\n});\n").toString();
		return retour;
	}

	public static String get(String url) {
		// The get overloads delegate through _get, so the result is wrapped exactly once.
		return addScript(_get(url));
	}

	public static String get(String url, String params) {
		return addScript(_get(url, params));
	}

	public static String get(String url, String params, String responseElement) {
		return addScript(_get(url, params, responseElement));
	}

	public static String get(String url, String params, String responseElement, String function) {
		return addScript(_get(url, params, responseElement, function));
	}

	public static String _post(String url, String params, String responseElement, String function) {
		// Builds the same text as _get with $.post in place of $.get.
		function = function != null ? function : "";
		String retour = new StringBuilder("url='").append(url).append("';\n").toString();
		retour += "url=url+'/'+$(this).attr('id');\n";
		retour += new StringBuilder("$.post(url,").append(params).append(").done(function( data ) {\n").toString();
		if (!"".equals(responseElement)) {
			retour += new StringBuilder("\t$('").append(responseElement).append("').html( data );\n").toString();
		}
		retour += new StringBuilder("\t").append(function).append("\n});\n").toString();
		return retour;
	}

	public static String post(String url) {
		// Unlike get, these overloads chain to the four-argument post, which alone calls
		// addScript.
		return post(url, "{}", "", null);
	}

	public static String post(String url, String params) {
		return post(url, params, "", null);
	}

	public static String post(String url, String params, String responseElement) {
		return post(url, params, responseElement, null);
	}

	public static String post(String url, String params, String responseElement, String function) {
		return addScript(_post(url, params, responseElement, function));
	}

	public static String _postForm(String url, String form, String responseElement) {
		return _postForm(url, form, responseElement, false, null);
	}

	public static String _postForm(String url, String form, String responseElement, boolean validation) {
		return _postForm(url, form, responseElement, validation, null);
	}

	public static String _postForm(String url, String form, String responseElement, boolean validation, String function) {
		function = function != null ? function : "";
		String adresse = new StringBuilder("url='").append(url).append("';\n").toString();
		adresse += "url=url+'/'+$(this).attr('id');\n";
		// form goes unquoted into $(...), so it is a JavaScript expression such as "'#f'"; with
		// validation it is also placed after '#' as an id, so it must work both ways.
		String retour = new StringBuilder("$.post(url,$(").append(form).append(").serialize()).done(function( data ) {\n").toString();
		if (!"".equals(responseElement)) {
			retour += new StringBuilder("\t$('").append(responseElement).append("').html( data );\n").toString();
		}
		retour += new StringBuilder("\t").append(function).append("\n});\n").toString();
		// With validation the post moves into the jQuery Validation submitHandler, so it runs only
		// once the form validates; submit() is then triggered to start that check. The url is built
		// before, as this is the validator inside the handler.
		if (validation) {
			// Example with form "f": $('#f').validate({submitHandler: function(form)
			// {$.post(url,$(f).serialize())...}}); then $('#f').submit(); inside the handler a
			// form argument of "form" names the handler's own parameter.
			retour = new StringBuilder("$('#").append(form).append("').validate({submitHandler: function(form) {").append(retour).append("}});\n").toString();
			retour += new StringBuilder("$('#").append(form).append("').submit();\n").toString();
		}
		// adresse is prepended in both branches, so url is set before any post or validation code.
		return adresse + retour;
	}

	public static String postForm(String url, String form, String responseElement) {
		return postForm(url, form, responseElement, false, null);
	}

	public static String postForm(String url, String form, String responseElement, boolean validation) {
		return postForm(url, form, responseElement, validation, null);
	}

	public static String postForm(String url, String form, String responseElement, boolean validation, String function) {
		return addScript(_postForm(url, form, responseElement, validation, function));
	}

	public static String _setVal(String element, String value) {
		return _setVal(element, value, "");
	}

	public static String _setVal(String element, String value, String function) {
		// value is a raw JavaScript expression, so a literal string needs its own quotes, as in
		// "'x'"; function is appended as plain trailing statements after the newline.
		return new StringBuilder("$('").append(element).append("').val(").append(value).append(");\n").append(function).toString();
	}

	public static String setVal(String element, String value) {
		return setVal(element, value, "");
	}

	public static String setVal(String element, String value, String function) {
		return addScript(_setVal(element, value, function));
	}

	public static String _setHtml(String element) {
		return _setHtml(element, "", "");
	}

	public static String _setHtml(String element, String html) {
		return _setHtml(element, html, "");
	}

	public static String _setHtml(String element, String html, String function) {
		// Unlike _setVal, html is wrapped in single quotes, so it is literal text that must not
		// hold a single quote or line break; the default "" clears the element.
		return new StringBuilder("$('").append(element).append("').html('").append(html).append("');\n").append(function).toString();
	}

	public static String setHtml(String element) {
		return setHtml(element, "", "");
	}

	public static String setHtml(String element, String html) {
		return setHtml(element, html, "");
	}

	public static String setHtml(String element, String html, String function) {
		return addScript(_setHtml(element, html, function));
	}

	public static String _setAttr(String element, String attr) {
		// The default value "''" sets the attribute to an empty string; otherwise value is a raw
		// expression.
		return _setAttr(element, attr, "''", "");
	}

	public static String _setAttr(String element, String attr, String value) {
		return _setAttr(element, attr, value, "");
	}

	public static String _setAttr(String element, String attr, String value, String function) {
		return new StringBuilder("$('").append(element).append("').attr('").append(attr).append("',").append(value).append(");\n").append(function).toString();
	}

	public static String setAttr(String element, String attr) {
		return setAttr(element, attr, "''", "");
	}

	public static String setAttr(String element, String attr, String value) {
		return setAttr(element, attr, value, "");
	}

	public static String setAttr(String element, String attr, String value, String function) {
		return addScript(_setAttr(element, attr, value, function));
	}

	public static String _doSomethingOn(String element, String someThing) {
		return _doSomethingOn(element, someThing, "", "");
	}

	public static String _doSomethingOn(String element, String someThing, String param) {
		return _doSomethingOn(element, someThing, param, "");
	}

	public static String _doSomethingOn(String element, String someThing, String param, String function) {
		// someThing is any jQuery method name; for "#box", "hide", "'slow'" the result is
		// $('#box').hide('slow'); followed by the function text.
		return new StringBuilder("$('").append(element).append("').").append(someThing).append("(").append(param).append(");\n").append(function).toString();
	}

	public static String doSomethingOn(String element, String someThing) {
		return doSomethingOn(element, someThing, "", "");
	}

	public static String doSomethingOn(String element, String someThing, String param) {
		return doSomethingOn(element, someThing, param, "");
	}

	public static String doSomethingOn(String element, String someThing, String param, String function) {
		return addScript(_doSomethingOn(element, someThing, param, function));
	}

	public static String getAndBindTo(String element, String event, String url) {
		return getAndBindTo(element, event, url, "{}", "", null);
	}

	public static String getAndBindTo(String element, String event, String url, String params) {
		return getAndBindTo(element, event, url, params, "", null);
	}

	public static String getAndBindTo(String element, String event, String url, String params, String responseElement) {
		return getAndBindTo(element, event, url, params, responseElement, null);
	}

	public static String getAndBindTo(String element, String event, String url, String params, String responseElement, String function) {
		// The _get text runs inside the bound handler, so this is the element that fired the event
		// and its id ends the url; the whole binding comes out as one script element.
		return bindToElement(element, event, new StringBuilder("function(event){").append(_get(url, params, responseElement, function)).append("}").toString());
	}

	public static String postAndBindTo(String element, String event, String url) {
		return postAndBindTo(element, event, url, "{}", "", null);
	}

	public static String postAndBindTo(String element, String event, String url, String params) {
		return postAndBindTo(element, event, url, params, "", null);
	}

	public static String postAndBindTo(String element, String event, String url, String params, String responseElement) {
		return postAndBindTo(element, event, url, params, responseElement, null);
	}

	public static String postAndBindTo(String element, String event, String url, String params, String responseElement, String function) {
		// As getAndBindTo, but with the _post text.
		return bindToElement(element, event, new StringBuilder("function(event){").append(_post(url, params, responseElement, function)).append("}").toString());
	}

	public static String postFormAndBindTo(String element, String event, String url, String form) {
		return postFormAndBindTo(element, event, url, form, "", false, null);
	}

	public static String postFormAndBindTo(String element, String event, String url, String form, String responseElement) {
		return postFormAndBindTo(element, event, url, form, responseElement, false, null);
	}

	public static String postFormAndBindTo(String element, String event, String url, String form, String responseElement, boolean validation) {
		return postFormAndBindTo(element, event, url, form, responseElement, validation, null);
	}

	public static String postFormAndBindTo(String element, String event, String url, String form, String responseElement, boolean validation, String function) {
		return bindToElement(element, event, new StringBuilder("function(event){").append(_postForm(url, form, responseElement, validation, function)).append("}").toString());
	}

	public static String setAndBindTo(String element, String event, String elementToModify) {
		// The default "''" is quoted because _setVal inserts value as an expression.
		return setAndBindTo(element, event, elementToModify, "''", "");
	}

	public static String setAndBindTo(String element, String event, String elementToModify, String value) {
		return setAndBindTo(element, event, elementToModify, value, "");
	}

	public static String setAndBindTo(String element, String event, String elementToModify, String value, String function) {
		return bindToElement(element, event, new StringBuilder("function(event){").append(_setVal(elementToModify, value, function)).append("}").toString());
	}

	public static String setHtmlAndBindTo(String element, String event, String elementToModify) {
		// Here the default is "" since _setHtml adds the quotes itself.
		return setHtmlAndBindTo(element, event, elementToModify, "", "");
	}

	public static String setHtmlAndBindTo(String element, String event, String elementToModify, String value) {
		return setHtmlAndBindTo(element, event, elementToModify, value, "");
	}

	public static String setHtmlAndBindTo(String element, String event, String elementToModify, String value, String function) {
		return bindToElement(element, event, new StringBuilder("function(event){").append(_setHtml(elementToModify, value, function)).append("}").toString());
	}

	public static String doSomeThingAndBindTo(String element, String event, String elementToModify, String someThing) {
		return doSomeThingAndBindTo(element, event, elementToModify, someThing, "", "");
	}

	public static String doSomeThingAndBindTo(String element, String event, String elementToModify, String someThing, String param) {
		return doSomeThingAndBindTo(element, event, elementToModify, someThing, param, "");
	}

	public static String doSomeThingAndBindTo(String element, String event, String elementToModify, String someThing, String param, String function) {
		// The element that receives the event and elementToModify can differ, so one control can
		// act on another.
		return bindToElement(element, event, new StringBuilder("function(event){").append(_doSomethingOn(elementToModify, someThing, param, function)).append("}").toString());
	}

}
