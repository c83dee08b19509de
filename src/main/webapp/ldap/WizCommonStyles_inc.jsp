<%@ page import="com.novell.webaccess.common.JSPConduit" trimDirectiveWhitespaces="true" %>
<jsp:include page="<%= JSPConduit.getJSPConduit(request).getPath(\"ldap/LDAPStyles_inc.jsp\") %>" flush="true"/>
