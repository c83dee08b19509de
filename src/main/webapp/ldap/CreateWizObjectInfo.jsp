<%@ page import="com.novell.webaccess.common.JSPConduit" contentType="text/html;charset=utf-8" %><%
	// The create wizard's first panel: the new object's type, name and context.
	JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

	jspConduit.set( "Wiz.PanelID", "ldap.CreateWizObjectInfo" );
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
				<jsp:include page="<%= jspConduit.getPath( \"ldap/CreateWizObjectInfo_js.jsp\" ) %>" flush="true"/>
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

			<span class="formdescriptextml0">
				<div class="width400">
					<%= jspConduit.string("LDAP.ObjectInfo.Header") %>
				</div>
			</span>

			<br />
			<table>
				<tr>
					<td class="mediumtext"><%= jspConduit.string("LDAP.ObjectInfo.ObjectType") %></td>
					<td>
						<select name="ObjectTypeSelect">
							<option value="<%= JSPConduit.toHTML( jspConduit.string("LDAPConstants.Class.LDAP_SERVER") ) %>"><%= jspConduit.string("LDAP.LDAPServerObject") %></option>
							<option value="<%= JSPConduit.toHTML( jspConduit.string("LDAPConstants.Class.LDAP_GROUP") ) %>"><%= jspConduit.string("LDAP.LDAPGroupObject") %></option>
						</select>
					</td>
				</tr>
				<tr>
					<td class="mediumtext"><%= jspConduit.string("LDAP.ObjectInfo.ObjectName") %></td>
					<td><input type="text" name="ObjectName" size="40" value=""></td>
				</tr>
				<tr>
					<td class="mediumtext"><%= jspConduit.string("LDAP.ObjectInfo.ObjectContext") %></td>
					<td><input type="text" name="ObjectCxt" size="40" value=""></td>
				</tr>
			</table>
		</form>
	</body>
</HTML>
