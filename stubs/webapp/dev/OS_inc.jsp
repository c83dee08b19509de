<%-- Stand-in for the host program's object selector: a link beside the field OS.Control that asks
     for an object name (see selectObject in OSScripts_inc.jsp). --%>
<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit(request);
	String prompt = c.var("OS.AltText") + (c.def("OS.TypeFilter") ? " (" + c.var("OS.TypeFilter") + ")" : "");
	String call = "selectObject('" + JSPConduit.toScript(c.var("OS.Control")) + "', '"
			+ JSPConduit.toScript(c.var("OS.CallBack")) + "', '" + JSPConduit.toScript(c.var("OS.IsOSAllowed"))
			+ "', '" + JSPConduit.toScript(prompt) + "')";
%><a href="javascript:<%= JSPConduit.toHTML(call) %>"><img src="<%= c.getModulesUrl() %>/<%= JSPConduit.toHTML(c.var("OS.IconName")) %>" alt="<%= JSPConduit.toHTML(c.var("OS.AltText")) %>" title="<%= JSPConduit.toHTML(c.var("OS.AltText")) %>" align="absmiddle" border="0"></a>
