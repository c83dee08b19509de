<%-- Stand-in for the host program's book variables: the hidden fields that a post back to webacc carries. --%>
<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit(request);
%>
<input type="hidden" name="taskId" value="<%= JSPConduit.toHTML(c.var("taskId")) %>">
<input type="hidden" name="User.context" value="<%= JSPConduit.toHTML(c.var("User.context")) %>">
<input type="hidden" name="eDir$target" value="<%= JSPConduit.toHTML(c.var("eDir$target")) %>">
