package web.technics;

/**
 * Adds javascript code for calling functions of the Forms javascript library
 */
public class JSFormsUtils {

	/**
	  *insert js code into script markup
	  * @param code String javascript code 
	  * @return String javascript block
	*/
	private static String addScript(String code){
		// A leading opening script tag, with any attributes, is dropped and the remaining text is
		// wrapped in a fresh script element, so callers may pass bare code or code already
		// starting with such a tag.
		return code.replaceFirst("(?s)(\\<script[^>]*?\\>)?(.*)(\\<\\/script\\>)?","<script>$2 </script>\n");
	}
	
	/**
	 * add function to an event on a element
	 * @param element String html element to listen
	 * @param event String listnening event
	 * @param function String javascript code to execute
	 * @return String to print
	 */
	public static String bindToElement(String element, String event, String function){
		// Element and event go inside single-quoted JS strings, so they must not contain single
		// quotes; function is spliced in raw and must be a JS function expression or a name.
		return addScript("Forms.DOM.bind('"+element+"','"+event+"',"+function+");");
	}
	
	/**
	  * wraps raw javascript code into a script block
	  */
	public static String execute(String script){
		return addScript(script);
	}
	
	/**
	 * The "undefined" default is placed inside quotes by the full overload, so the script receives
	 * the string 'undefined', not the JS undefined value.
	 */
	public static String _get(String url){return _get(url,"undefined");}
	public static String _get(String url, String params){return _get(url,params,"");}
	public static String _get(String url, String params, String responseElement)
	{return _get(url,params,responseElement,null);}
	public static String _get(String url, String params, String responseElement,String function){
		// Example: _get("a.do") gives Forms.Utils.get('','a.do','undefined',null); because the
		// Java null is concatenated as the text null.
		return "Forms.Utils.get('"+responseElement+"','"+url+"','"+params+"',"+function+");";
	}
	/**
	 * Underscore variants return bare statements for embedding in other code; these variants wrap
	 * them in a script block for direct output.
	 */
	public static String get(String url){
		return addScript(_get(url));
	}
	public static String get(String url, String params){
		return addScript(_get(url,params));
	}
	public static String get(String url, String params, String responseElement){
		return addScript(_get(url,params,responseElement));
	}
	public static String get(String url, String params, String responseElement,String function){
		return addScript(_get(url,params,responseElement,function));
	}
	
	
	public static String _post(String url, String params, String responseElement,String function){
		// Unlike _get, this statement has no trailing semicolon, so any code appended after it
		// needs one.
		return "Forms.Utils.post('"+responseElement+"','"+url+"','"+params+"',"+function+")";
	}
	/**
	 * These defaults match the _get chain: params 'undefined', an empty response element and a
	 * null callback.
	 */
	public static String post(String url){return post(url,"undefined");}
	public static String post(String url, String params){return post(url,params,"");}
	public static String post(String url, String params, String responseElement)
	{return post(url,params,responseElement,null);}
	
	public static String post(String url, String params, String responseElement,String function){
		return addScript(_post(url,params,responseElement,function)); 
	}
	
	public static String _postForm(String url,String form, String responseElement){return _postForm(url,form,responseElement,false);}
	public static String _postForm(String url,String form, String responseElement,boolean validation) {return _postForm(url,form,responseElement,validation,null);	}
	public static String _postForm(String url,String form, String responseElement,boolean validation,String function) {
		// The library call takes form first, then response element, then url, which is not the
		// order of this method's parameters.
		return "Forms.Utils.postForm('"+form+"','"+responseElement+"','"+url+"',"+validation+","+function+")";
	}
	
	public static String  postForm(String url,String form, String responseElement){return postForm(url,form,responseElement,false);}
	public static String  postForm(String url,String form, String responseElement,boolean validation) {return postForm(url,form,responseElement,validation,null);	}
	public static String postForm(String url,String form, String responseElement,boolean validation,String function) {
		return addScript(_postForm(url,form,responseElement,validation,function)); 			
	}
	
	public static String _setVal(String element,String value){return _setVal(element,value,"");}
	public static String _setVal(String element,String value,String script){
		// Value is spliced in as a raw JS expression, so a string value must carry its own quotes;
		// script runs after the assignment.
		return "$('"+element+"').value="+value+";\n"+script;
	}
	public static String setVal(String element,String value) {return setVal(element, value, "");}
	public static String setVal(String element,String value,String script){
		return addScript(_setVal(element,value,script));
	}
	public static String _setHtml(String element){return _setHtml(element,"","");}
	public static String _setHtml(String element,String html){return _setHtml(element,html,"");}
	public static String _setHtml(String element,String html,String script) {
		// Unlike _setVal, html is quoted here, so it must not contain single quotes or line
		// breaks; the empty default clears the element.
		return "Forms.Utils.setInnerHTML($('"+element+"'),'"+html+"');\n"+script;
	}
	public static String setHtml(String element){return setHtml(element,"","");}
	public static String setHtml(String element,String html){return setHtml(element,html,"");}
	public static String setHtml(String element,String html,String script) {
		return addScript(_setHtml(element,html,script));
	}
	
	public static String _setAttr(String element,String attr) {return _setAttr(element,attr,"''","");}
	public static String _setAttr(String element,String attr,String value){return _setAttr(element,attr,value,"");}
	public static String _setAttr(String element,String attr,String value,String script){
		// Attr becomes a property name after the dot and value a raw JS expression, so both must
		// be valid JS tokens.
		return "$('"+element+"')."+attr+"="+value+";\n"+script;
	}
	public static String setAttr(String element,String attr){return setAttr(element,attr,"''","");}
	public static String setAttr(String element,String attr,String value){return setAttr(element,attr,value,"");}
	public static String setAttr(String element,String attr,String value,String script) {
		return addScript(_setAttr(element,attr,value,script));
	}
	public static String _doSomethingOn(String element, String someThing){return _doSomethingOn(element,someThing,"","");}
	public static String _doSomethingOn(String element, String someThing,String param){return _doSomethingOn(element,someThing,param,"");}
	public static String _doSomethingOn(String selector, String someThing,String params,String function){	
		// someThing is called once per element matching the selector, with that element first
		// and params spliced raw as the remaining arguments; function then runs as trailing script.
		return "(new Forms.Elements('"+selector+"')).each(function(k,v){("+someThing+")(v,"+params+");});"+function;
	}
	
	public static String doSomethingOn(String element, String someThing){return doSomethingOn(element,someThing,"","");}
	public static String doSomethingOn(String element, String someThing,String param){return doSomethingOn(element,someThing,param,"");}
	public static String doSomethingOn(String element, String someThing,String param,String function){
		return addScript(_doSomethingOn(element, someThing, param,function));
	}
	
	/**
	 * Ajax call and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String listenened element
	 * @param event String event
	 * @param url String url
	 * @return String The javascript to print
	 */
	public static String getAndBindTo(String element, String event, String url){
		return getAndBindTo(element, event, url, "undefined");
	}

	/**
	 * Ajax call and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String The element to listen
	 * @param event String The event
	 * @param url String The url/function to call
	 * @param params The parameters
	 * @return String The javascript to print
	 */	
	public static String getAndBindTo(String element, String event, String url, String params){
		return getAndBindTo(element, event, url, params, "");
	}
	
	/**
	 * Ajax call and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String The element to listen
	 * @param event String The event
	 * @param url String The url/function to call
	 * @param params The parameters
	 * @return String The javascript to print
	 */	
	public static String getAndBindTo(String element, String event, String url, String params, String responseElement){
		return getAndBindTo(element, event, url, params, responseElement,null);
	}

	/**
	 * Ajax call and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String The element to listen
	 * @param event String The event
	 * @param url String The url/function to call
	 * @param params The parameters
	 * @param responseElement The target html element
	 * @param function the callable function
	 * @return String The javascript to print
	 */
	public static String getAndBindTo(String element, String event, String url, String params, String responseElement,String function){		
		// The unwrapped _get form is used because bindToElement already adds the script block;
		// inside the handler the code can refer to the event parameter.
		return bindToElement(element, event, "function(event){"+_get(url, params, responseElement,function)+"}");
	}
	

	/**
	 * Ajax post request and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String The element to listen
	 * @param event String The event
	 * @param url String The url/function to call
	 * @return String The javascript to print
	 */	
	public static String postAndBindTo(String element, String event, String url){
		return postAndBindTo(element, event, url, "undefined");
	}

	/**
	 * Ajax post request and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String The element to listen
	 * @param event String The event
	 * @param url String The url/function to call
	 * @param params The parameters
	 * @return String The javascript to print
	 */	
	public static String postAndBindTo(String element, String event, String url, String params){
		return postAndBindTo(element, event, url, params, "");
	}
	
	/**
	 * Ajax post request and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String The element to listen
	 * @param event String The event
	 * @param url String The url/function to call
	 * @param params The parameters
	 * @return String The javascript to print
	 */	
	public static String postAndBindTo(String element, String event, String url, String params, String responseElement){
		return postAndBindTo(element, event, url, params, responseElement,null);
	}
	
	/**
	 * Ajax post request and response insert into html element  on an element and bind the response to a target element 	  
	 * @param element String The element to listen
	 * @param event String The event
	 * @param url String The url/function to call
	 * @param params The parameters
	 * @param responseElement The target html element
	 * @param function the callable function
	 * @return String The javascript to print
	 */
	public static String postAndBindTo(String element, String event, String url, String params, String responseElement, String function){		
		return bindToElement(element, event,"function(event){"+_post(url, params, responseElement,function)+"}");
	}

	public static String postFormAndBindTo(String element, String event, String url,String form){return postFormAndBindTo(element,event,url,form,"");}
	public static String postFormAndBindTo(String element, String event, String url,String form, String responseElement) {return postFormAndBindTo(element,event,url,form,responseElement,false);}
	public static String postFormAndBindTo(String element, String event, String url,String form, String responseElement,boolean validation) {return postFormAndBindTo(element,event,url,form,responseElement,validation,null);}
	public static String postFormAndBindTo(String element, String event, String url,String form, String responseElement,boolean validation,String function) {
			return bindToElement(element,event,
					"function(event){"+_postForm(url,form,responseElement,validation,function)+"}");
	}
	public static String setAndBindTo(String element, String event,String elementToModify) {return setAndBindTo(element,event,elementToModify,"''");};
	public static String setAndBindTo(String element, String event,String elementToModify,String value) {return setAndBindTo(element,event,elementToModify,value,"");};
	public static String setAndBindTo(String element, String event,String elementToModify,String value,String function) {
		// Here function is not a callback: it is passed as the trailing script of _setVal and runs
		// after the value is set.
		return bindToElement(element,event,"function(event){"+_setVal(elementToModify, value,function)+"}");
	}
	
	public static String setHtmlAndBindTo(String element, String event,String elementToModify) {return setHtmlAndBindTo(element,event,elementToModify,"");};
	public static String setHtmlAndBindTo(String element, String event,String elementToModify,String value) {return setHtmlAndBindTo(element,event,elementToModify,value,"");};
	public static String setHtmlAndBindTo(String element, String event,String elementToModify,String value,String function) {
		// As with setAndBindTo, function becomes trailing script run after the HTML is set.
		return bindToElement(element,event,"function(event){"+_setHtml(elementToModify, value,function)+"}");
	}

	public static String doSomeThingAndBindTo(String element, String event,String elementToModify,String someThing) {return doSomeThingAndBindTo(element,event,elementToModify,someThing,"");}
	public static String doSomeThingAndBindTo(String element, String event,String elementToModify,String someThing,String param) {return doSomeThingAndBindTo(element,event,elementToModify,someThing,param,"");};
	public static String doSomeThingAndBindTo(String element, String event,String elementToModify,String someThing,String param,String function) {
		return bindToElement(element,event,
				"function(event){"+_doSomethingOn(elementToModify,someThing,param,function)+"}");
	}
	
	public static String _onDOMReady(String script){
		// The script is run as the body of the ready callback, so it must be statements, not a
		// function expression.
		return "Forms.DOM.onReady(function(){"+script+"});\n";
	}
	
	public static String onDOMReady(String script){
		return addScript(_onDOMReady( script));
	}
}
