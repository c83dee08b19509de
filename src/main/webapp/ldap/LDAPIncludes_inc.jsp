<%@ page import="com.novell.webaccess.common.JSPConduit" trimDirectiveWhitespaces="true" %><%
	// Included first by the LDAP pages; writes no markup. It tells the browser from its User-Agent,
	// the one browser detection that BrowserStats_inc.jsp and WizDefinitions_inc.jsp read too:
	// Internet Explorer names itself MSIE or Trident; every other browser counts as Netscape of the
	// major version after "Mozilla/" (a DOM browser such as Chromium sends Mozilla/5.0).
	JSPConduit c = JSPConduit.getJSPConduit(request);
	String agent = String.valueOf(request.getHeader("User-Agent"));
	boolean ie = agent.contains("MSIE") || agent.contains("Trident/");
	java.util.regex.Matcher mozilla = java.util.regex.Pattern.compile("^Mozilla/(\\d+)").matcher(agent);
	String majorVersion = mozilla.find() ? mozilla.group(1) : "";

	c.set("BrowserStats.BrowserIsIE", String.valueOf(ie));
	c.set("BrowserStats.BrowserIsNetscape", String.valueOf(!ie));
	c.set("Browser.mjrVer", majorVersion);
	boolean netscape4 = !ie && "4".equals(majorVersion);
	c.set("BrowserStats.BrowserIsNetscape4", String.valueOf(netscape4));
	// Netscape 4 places blocks as layers; every later browser has DIV.
	c.set("BrowserStats.DivTag", netscape4 ? "LAYER" : "DIV");
%>
