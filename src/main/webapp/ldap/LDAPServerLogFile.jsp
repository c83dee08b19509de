<%@ page import="com.novell.webaccess.common.JSPConduit" contentType="text/html;charset=utf-8" %><%
	// The log-file options of an LDAP server, laid out like LDAPServerTraceOptions: one checkbox a
	// bit of the stored log level, which LDAPServerLogFile_js.jsp sets on load and folds back.
	JSPConduit c = JSPConduit.getJSPConduit(request);
	String[][] boxes = { { "LDAPConstants.LogInfoMsgs", "LDAP.InfoErrMsgs" },
			{ "LDAPConstants.LogLDAPReqInfo", "LDAP.LDAPReqInfo" },
			{ "LDAPConstants.LogConnectionInfo", "LDAP.ConnInfo" },
			{ "LDAPConstants.LogPacketDumpDecode", "LDAP.PDumpDecode" },
			{ "LDAPConstants.LogSearchFilterProcessing", "LDAP.SearchFiltProcess" },
			{ "LDAPConstants.LogConfigProcessing", "LDAP.ConfigProcess" },
			{ "LDAPConstants.LogClientReq", "LDAP.ClientReqSummary" },
			{ "LDAPConstants.LogSearchResponse", "LDAP.SearchSummary" },
			{ "LDAPConstants.LogNonCritical", "LDAP.NonCritErrMsgs" },
			{ "LDAPConstants.LogLDAPConsole", "LDAP.LDAPConsoleMsgs" } };
%>
<jsp:include page="<%= c.getPath(\"ldap/LDAPIncludes_inc.jsp\") %>" flush="true"/>
<HTML>
<HEAD>
	<TITLE><%= c.var("bookTitle") %></TITLE>
	<jsp:include page="<%= c.getPath(\"ldap/LDAPStyles_inc.jsp\") %>" flush="true"/>
	<SCRIPT language="JavaScript" src="<%= c.getModulesUrl() %>/dev/javascripts/PageScripts.js"></script>
	<SCRIPT language="JavaScript" src="<%= c.getModulesUrl() %>/ldap/javascripts/CommonUtils.js"></script>
	<SCRIPT language="JavaScript" src="<%= c.getModulesUrl() %>/ldap/javascripts/LDAPServerTasks.js"></script>
	<script language="JavaScript">
	<jsp:include page="<%= c.getPath(\"ldap/LDAPServerLogFile_js.jsp\") %>" flush="true"/>
		function pageInit()
		{
			setupControls();
			setupLogfileOptions();
		}

		function isPageValid()
		{
			interpretLogfileOptions();
			return true;
		}
	</script>
</HEAD>
<body bgcolor="<%= c.string("LDAP.Common.BackgroundColor") %>" onLoad="pageInit()">
<form name="Form" method="post" action="webacc" onSubmit="return false">
<jsp:include page="<%= c.getPath(\"dev/Messagebar_inc.jsp\") %>" flush="true"/>
<jsp:include page="<%= c.getPath(\"dev/BookVars_inc.jsp\") %>" flush="true"/>
	<input type="hidden" name="<%= c.string("LDAPConstants.Server.$LOG_LEVEL") %>" value="">
	<table width="400px">
		<tr><td class="smalltext2d"><%= c.string("LDAP.LogHeader") %></td></tr>
	</table>
	<br />
	<table width="50%">
		<tr>
			<td class="mediumtext">
<% for (String[] box : boxes) { %>
				<nobr><input type="checkbox" name="<%= c.string(box[0]) %>" value=""> <%= c.string(box[1]) %></nobr><br />
<% } %>
			</td>
		</tr>
	</table>
</form>
</body>
</HTML>
