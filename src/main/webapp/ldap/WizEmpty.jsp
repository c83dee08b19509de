<%@ page import="com.novell.webaccess.common.JSPConduit" contentType="text/html;charset=utf-8" %><%
	// The content frame's first page: the frameset submits its empty form to the first panel once
	// every frame has loaded.
	JSPConduit conduit = JSPConduit.getJSPConduit( request );

	conduit.set( "Wiz.PanelID", "ldap.WizEmpty" );
%><jsp:include page="<%= conduit.getPath( \"ldap/WizDefinitions_inc.jsp\" ) %>" flush="true"/>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Transitional//EN">
<HTML>
	<HEAD>
		<TITLE>
			<%= conduit.string("LDAP.CreationWizard.Title") %>
		</TITLE>

		<jsp:include page="<%= conduit.getPath( \"ldap/WizCommonContent_inc.jsp\" ) %>" flush="true"/>
		<jsp:include page="<%= conduit.getPath( \"ldap/WizCommonStyles_inc.jsp\" ) %>" flush="true"/>
	</HEAD>


	<BODY
			bgcolor="<%= conduit.string("LDAP.Common.BackgroundColor") %>"
			onLoad="parent.frameLoaded( 'Wiz_ContentFrame' )">
		<FORM
				name="Wiz_MainForm"
				method="post"
				onSubmit="return( false )">
		</FORM>
	</BODY>
</HTML>
