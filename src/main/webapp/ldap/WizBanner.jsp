<%@ page import="com.novell.webaccess.common.JSPConduit" contentType="text/html;charset=utf-8" %><%
	// The wizard's banner frame: shows the caption each panel hands to updateCaption, and keeps it
	// in Wiz_BannerData for the object selector's caption.
	JSPConduit conduit = JSPConduit.getJSPConduit( request );

	conduit.set( "Wiz.PanelID", "ldap.WizBanner" );
%><jsp:include page="<%= conduit.getPath( \"ldap/WizDefinitions_inc.jsp\" ) %>" flush="true"/>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Transitional//EN">
<HTML>
	<HEAD>
		<TITLE>
			<%= conduit.string("LDAP.CreationWizard.Title") %>
		</TITLE>

		<jsp:include page="<%= conduit.getPath( \"ldap/WizCommonContent_inc.jsp\" ) %>" flush="true"/>
		<jsp:include page="<%= conduit.getPath( \"ldap/WizCommonStyles_inc.jsp\" ) %>" flush="true"/>
		<jsp:include page="<%= conduit.getPath( \"ldap/WizCommonScripts_inc.jsp\" ) %>" flush="true"/>

		<SCRIPT language="JavaScript">
			<!--
var	Wiz_BannerData = new Array();

function updateCaption(
	aCaptionData)	// Wiz_Banner_Text, Wiz_Banner_ShowHelp, Wiz_Header_Size and per line i
					// Wiz_Header_Icon_i, Wiz_Header_Item_i, Wiz_Header_Type_i, Wiz_Header_Big_i, Wiz_Header_Bold_i
{
	var	eHeader;
	var	i;


	Wiz_BannerData = aCaptionData;
	document.getElementById( "Wiz_Banner_Text" ).textContent =
		hasString( aCaptionData["Wiz_Banner_Text"] ) ? aCaptionData["Wiz_Banner_Text"] : "";

	eHeader = document.getElementById( "Wiz_Header" );
	while (0 < eHeader.rows.length)
	{
		eHeader.deleteRow( 0 );
	}
	for (i = 0; i < aCaptionData["Wiz_Header_Size"]; i += 1)
	{
		var	eRow = eHeader.insertRow( -1 );
		var	eIcon = document.createElement( "IMG" );
		var	eItem;


		eIcon.src = aCaptionData["Wiz_Header_Icon_" + i];
		eIcon.alt = "";
		eRow.insertCell( -1 ).appendChild( eIcon );
		eItem = eRow.insertCell( -1 );
		eItem.className = "mediumtext";
		if (true == aCaptionData["Wiz_Header_Big_" + i])  eItem.style.fontSize = "large";
		if (true == aCaptionData["Wiz_Header_Bold_" + i]) eItem.style.fontWeight = "bold";
		eItem.textContent =
			(hasString( aCaptionData["Wiz_Header_Item_" + i] ) ? aCaptionData["Wiz_Header_Item_" + i] : "") +
			(hasString( aCaptionData["Wiz_Header_Type_" + i] ) ? " " + aCaptionData["Wiz_Header_Type_" + i] : "");
	}

	document.getElementById( "Wiz_Banner_Help" ).style.display =
		(true == aCaptionData["Wiz_Banner_ShowHelp"]) ? "" : "none";
}
			//-->
		</SCRIPT>
	</HEAD>


	<BODY
			bgcolor="<%= conduit.string("LDAP.Common.BackgroundColor") %>"
			onLoad="parent.frameLoaded( 'Wiz_BannerFrame' )">
		<FORM
				name="Wiz_BannerForm"
				onSubmit="return( false )">
			<DIV id="Wiz_Banner_Text" class="head3a"></DIV>
			<TABLE id="Wiz_Header"></TABLE>
			<A id="Wiz_Banner_Help" class="mediumtext" style="display: none"
					href="javascript:parent.window.Wiz_ContentFrame.showHelp()"><%= conduit.string("LDAP.Common.Help") %></A>
		</FORM>
	</BODY>
</HTML>
