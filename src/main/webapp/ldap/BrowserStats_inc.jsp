<%@ page import="com.novell.webaccess.common.JSPConduit" trimDirectiveWhitespaces="true" %><%
	// Writes, inside script text, the browser flags the layer functions test.
	JSPConduit c = JSPConduit.getJSPConduit(request);
%><jsp:include page="<%= c.getPath(\"ldap/LDAPIncludes_inc.jsp\") %>" flush="true"/>
var IE  = <%= c.var("BrowserStats.BrowserIsIE") %>;
var NS4 = <%= c.var("BrowserStats.BrowserIsNetscape4") %>;
var NN6 = <%= "true".equals(c.var("BrowserStats.BrowserIsNetscape")) && !"true".equals(c.var("BrowserStats.BrowserIsNetscape4")) %>;
