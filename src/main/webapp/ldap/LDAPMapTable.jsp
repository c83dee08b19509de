<%@ page import="com.novell.webaccess.common.JSPConduit" contentType="text/html;charset=utf-8" %><%
	// An LDAP group's attribute or class map: one row a mapping, worked by mapTable_js.jsp and
	// LDAPMapButtons_inc.jsp. The rows are the posted MapCount, row{i}nds and row{i}ldap. After the
	// add pop-up the new pair is drawn as row NewMapNumber; after a delete, row DeleteMapNumber is
	// left out.
	JSPConduit c = JSPConduit.getJSPConduit(request);
	java.util.List<String[]> rows = new java.util.ArrayList<String[]>();
	for (int i = 0; c.lt(String.valueOf(i), c.var("MapCount")); i++)
		rows.add(new String[] { c.var("row" + i + "nds"), c.var("row" + i + "ldap") });
	// deleteRow sends -1 when no row is selected; nothing is left out then.
	String deleted = c.var("DeleteMapNumber");
	if (c.lt("-1", deleted) && c.lt(deleted, String.valueOf(rows.size())))
		rows.remove(Integer.parseInt(deleted));
	// initStuff counts the new row itself, so MapCount is written without it.
	String mapCount = String.valueOf(rows.size());
	String selected = "";
	if (c.def("NewMapNumber")) {
		int newRow = Integer.parseInt(c.var("NewMapNumber"));
		rows.add(newRow, new String[] { c.var("NewMapNDSName"), c.var("NewMapLDAPName") });
		selected = String.valueOf(newRow);
	}
%>
<jsp:include page="<%= c.getPath(\"ldap/LDAPIncludes_inc.jsp\") %>" flush="true"/>
<HTML>
<HEAD>
	<TITLE><%= c.var("bookTitle") %></TITLE>
	<jsp:include page="<%= c.getPath(\"ldap/LDAPStyles_inc.jsp\") %>" flush="true"/>
	<SCRIPT language="JavaScript" src="<%= c.getModulesUrl() %>/dev/javascripts/PageScripts.js"></script>
	<SCRIPT language="JavaScript" src="<%= c.getModulesUrl() %>/ldap/javascripts/CommonUtils.js"></script>
	<script language="JavaScript">
	<jsp:include page="<%= c.getPath(\"ldap/mapTable_js.jsp\") %>" flush="true"/>
	<jsp:include page="<%= c.getPath(\"ldap/FormSort_js.jsp\") %>" flush="true"/>
		function isPageValid()
		{
			return validateData();
		}
	</script>
</HEAD>
<body bgcolor="<%= c.string("LDAP.Common.BackgroundColor") %>" onLoad="initStuff(<%= mapCount %>, '<%= selected %>')" onKeyPress="return getKey(event)">
<form name="Form" method="post" action="webacc" onSubmit="return false">
<jsp:include page="<%= c.getPath(\"dev/Messagebar_inc.jsp\") %>" flush="true"/>
<jsp:include page="<%= c.getPath(\"dev/BookVars_inc.jsp\") %>" flush="true"/>
	<input type="hidden" name="MapCount" value="<%= mapCount %>">
	<input type="hidden" name="NewMapNumber" value="">
	<input type="hidden" name="NewMapLDAPName" value="">
	<input type="hidden" name="NewMapNDSName" value="">
	<input type="hidden" name="DeleteMapNumber" value="">
	<table>
		<tr>
			<td valign="top">
				<table id="HeaderRowTable">
					<tr>
						<td></td>
						<td class="tablecolumnhead1"><a href="javascript:SortForm(0)"><%= c.string("LDAP.NDSAttribute") %></a></td>
						<td></td>
						<td class="tablecolumnhead1"><a href="javascript:SortForm(1)"><%= c.string("LDAP.LDAPAttribute") %></a></td>
					</tr>
<% for (int i = 0; i < rows.size(); i++) { %>
					<tr>
						<td><img src="<%= c.getModulesUrl() %>/ldap/images/dotzero.gif" alt="" border="0"></td>
						<td><input type="text" name="row<%= i %>nds" value="<%= JSPConduit.toHTML(rows.get(i)[0]) %>" size="30" onClick="rowClicked('row<%= i %>')"></td>
						<td><a href="javascript:listNDSNames()"><img src="<%= c.getModulesUrl() %>/ldap/images/btnsearch.gif" border="0"></a></td>
						<td><input type="text" name="row<%= i %>ldap" value="<%= JSPConduit.toHTML(rows.get(i)[1]) %>" size="30" onClick="rowClicked('row<%= i %>')"></td>
					</tr>
<% } %>
				</table>
			</td>
			<td valign="top">
<jsp:include page="<%= c.getPath(\"ldap/LDAPMapButtons_inc.jsp\") %>" flush="true"/>
			</td>
		</tr>
	</table>
</form>
</body>
</HTML>
