<%@ page import="com.novell.webaccess.common.JSPConduit" contentType="text/html;charset=utf-8" %><%
	// The create wizard's panel for a new LDAP server: the server that hosts it.
	JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

	jspConduit.set( "Wiz.PanelID", "ldap.CreateWizServerHost" );
%><jsp:include page="<%= jspConduit.getPath( \"ldap/WizDefinitions_inc.jsp\" ) %>" flush="true"/>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Transitional//EN">
<HTML>
	<head>
		<title>
			<%= jspConduit.string("LDAP.CreationWizard.Title") %>
		</title>

		<jsp:include page="<%= jspConduit.getPath( \"ldap/WizCommonContent_inc.jsp\" ) %>" flush="true"/>
		<jsp:include page="<%= jspConduit.getPath( \"ldap/WizCommonStyles_inc.jsp\" ) %>" flush="true"/>
		<jsp:include page="<%= jspConduit.getPath( \"ldap/WizCommonScripts_inc.jsp\" ) %>" flush="true"/>
		<script language="JavaScript">
			<!--
				<jsp:include page="<%= jspConduit.getPath( \"ldap/CreateWizServerHost_js.jsp\" ) %>" flush="true"/>
			//-->
		</script>
	</head>


	<body
			bgcolor="<%= jspConduit.string("LDAP.Common.BackgroundColor") %>"
			onKeyDown="return onKeyDown_Accelerator();"
			onLoad="setFocusAndInitializeForm();">
		<form
				name="Wiz_MainForm"
				method="post"
				action="<%= JSPConduit.toHTML( jspConduit.var( "Wiz.ActionURL" ) ) %>"
				onSubmit="return( false )">
			<jsp:include page="<%= jspConduit.getPath( \"ldap/WizHiddenVariables_inc.jsp\" ) %>" flush="true"/>
			<jsp:include page="<%= jspConduit.getPath( \"ldap/WizErrorDisplay_inc.jsp\" ) %>" flush="true"/>
			<input type="hidden" name="okToOverwriteHostsLDAPServer" value="">

			<span class="formdescriptextml0">
				<div class="width400">
					<%= jspConduit.string("LDAP.ServerHost.Header") %>
				</div>
			</span>

			<br />
			<table>
				<tr>
					<td class="mediumtext"><%= jspConduit.string("LDAP.ServerHost.HostServer") %></td>
					<td><input type="text" name="HostServer" size="40" value=""></td>
				</tr>
			</table>
		</form>
	</body>
</HTML>
