<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The shared functions every wizard window calls, and the host scripts the panels call
	// without including them (pack and unpack, returnFromOS).
	JSPConduit c = JSPConduit.getJSPConduit(request);
%>
<SCRIPT language="JavaScript">
<jsp:include page="<%= c.getPath(\"ldap/WizUtil_js.jsp\") %>" flush="true"/>
<jsp:include page="<%= c.getPath(\"ldap/WizSimpleOSScript_js.jsp\") %>" flush="true"/>
</SCRIPT>
<jsp:include page="<%= c.getPath(\"dev/XmlScripts_inc.jsp\") %>" flush="true"/>
<jsp:include page="<%= c.getPath(\"dev/OSScripts_inc.jsp\") %>" flush="true"/>
