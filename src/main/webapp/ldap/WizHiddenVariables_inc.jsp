<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	// The fields the wizard scripts use and no panel writes, carried from panel to panel.
	JSPConduit c = JSPConduit.getJSPConduit(request);
	String[] names = { "LDAP_Hidden_PBNavigation", "LDAP_Hidden_PBOther", "LDAP_Hidden_ObjectClass",
			"LDAP_Hidden_ObjName", "LDAP_Hidden_ObjCxt", "LDAP_Hidden_Host", "LDAP_Hidden_ServerList",
			"LDAP_Hidden_HostList", "LDAP_Hidden_ConfigVerList", "LDAP_Hidden_Servers",
			"LDAP_Hidden_KeepersIndexes", "LDAP_Hidden_ServerCount" };
	for (String name : names) {
%>
<INPUT type="hidden" name="<%= name %>" value="<%= JSPConduit.toHTML(c.var(name)) %>"/><%
	}
%>
