<%-- Stand-in for the host program's mode selector of a multi-value setting edited on several
     objects at once: a select named by ModeSelectorMV.name. --%>
<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit(request);
%><select name="<%= JSPConduit.toHTML(c.var("ModeSelectorMV.name")) %>">
	<option value="replace">Replace</option>
	<option value="add">Add</option>
	<option value="remove">Remove</option>
</select>
