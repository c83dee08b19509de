<%@ page import="com.novell.webaccess.common.JSPConduit" trimDirectiveWhitespaces="true" %><%
	// Writes, inside script text, the browser flags the layer functions test.
	JSPConduit c = JSPConduit.getJSPConduit(request);
%><jsp:include page="<%= c.getPath(\"ldap/LDAPIncludes_inc.jsp\") %>" flush="true"/><%
	boolean netscape4 = "true".equals(c.var("BrowserStats.BrowserIsNetscape")) && "4".equals(c.var("Browser.mjrVer"));
%>
var IE  = <%= c.var("BrowserStats.BrowserIsIE") %>;
var NS4 = <%= netscape4 %>;
var NN6 = <%= "true".equals(c.var("BrowserStats.BrowserIsNetscape")) && !netscape4 %>;
