<%-- Stand-in for the host program's multi-value string editor: one text area named by
     MVStringEditor_name, a value a line, disabled when MVStringEditor_readonly is true. --%>
<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit(request);
%><textarea name="<%= JSPConduit.toHTML(c.var("MVStringEditor_name")) %>" rows="4" cols="40" wrap="off"<%= "true".equals(c.var("MVStringEditor_readonly")) ? " DISABLED" : "" %>></textarea>
