<%@ page import="com.novell.webaccess.common.JSPConduit" trimDirectiveWhitespaces="true" %><%
	// Included first by every wizard window; writes no markup. Sets the browser flags the wizard
	// reads. The wizard's URLs and task values are the host's and come in with the request.
	JSPConduit c = JSPConduit.getJSPConduit(request);
%><jsp:include page="<%= c.getPath(\"ldap/LDAPIncludes_inc.jsp\") %>" flush="true"/><%
	c.set("Wiz.BrowserIsIE", c.var("BrowserStats.BrowserIsIE"));
	c.set("Wiz.BrowserIsNetscape", c.var("BrowserStats.BrowserIsNetscape"));
	c.set("Wiz.BrowserIsNetscape4", c.var("BrowserStats.BrowserIsNetscape4"));
%>
