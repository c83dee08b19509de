/*
 * Builds an HTML page that lists LDAP group and server objects in two multi-select lists so the
 * user can pick some for deletion, and shows which objects were deleted when LDAP.ShowSuccess is
 * "true". Every value, label and count is read through a JSPConduit taken from the request, and
 * the conduit variable "i" is reset to "0" before each loop that uses it. On submit, the embedded
 * script copies the text of the selected options into hidden fields named deleteObjects.0,
 * deleteObjects.1 and so on. It then sets deleteObjects.count, sets action to doDelete and posts
 * the form to webacc.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

public class DeleteObject_jsp extends org.apache.jasper.runtime.HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Handles each request: sets up the page context and writer, writes the page, and always
     * releases the context in the finally block.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // The arguments are no error page URL, a session for the page, an 8192-byte output
            // buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                                                              null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the first writer so the outer catch can clear that writer's buffer after a
            // failure.
            _jspx_out = out;

out.write("\r\n");


   // The conduit must exist before any include or output below, because every path, string and
   // variable comes from it.
   JSPConduit conduit = JSPConduit.getJSPConduit(request);


out.write("\r\n\r\n");
  org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
out.write("\r\n");


// An Exception raised while the page is written is caught below and turned into a short message.
// Other Throwables, such as Errors, reach the outer handler.
try
{


out.write("<HTML>\r\n");
out.write("<head>\r\n\t");
out.write("<title>");
out.print( conduit.string( "LDAP.LDAPOverview" ) );
out.write("</title>\r\n\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
out.write("\r\n\t");
out.write( "<SCRIPT language=\"JavaScript\" src=\"" );
out.print( conduit.getModulesUrl() );
out.write( "/ldap/javascripts/CommonUtils.js\">" );
out.write("</script>\r\n\t");
// In handleDeleteObject, dstIndex counts the entries collected so far, and that count becomes the
// number of hidden fields the script fills.
out.write("<script language=\"JavaScript\">\r\n\t\tfunction pageInit()\r\n\t\t{\r\n\t\t\tsetFocusToFormElement('Form','grpSelect');\r\n\t\t}\r\n\r\n\t\tfunction handleDeleteObject( theDN )\r\n\t\t{\r\n\t\t\tvar delArray = new Array();\r\n\t\t\tvar dstIndex = 0;\r\n\t\t\t");
 // ----------------------------------------------------- Process group objects
out.write( " \r\n\t\t\tvar grpIndex = document.Form.elements['grpSelect'].selectedIndex;\r\n\t\t\tif ( grpIndex != -1 )\r\n\t\t\t{\r\n\t\t\t\t");
// Walks the group options from last to first, so selected groups enter delArray in reverse list
// order.
out.write( " \r\n\t\t\t\tvar theSelectLen = document.Form.elements['grpSelect'].length;\r\n\t\t\t\tfor ( srcIndex = theSelectLen - 1, dstIndex; srcIndex >= 0; srcIndex-- )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( document.Form.elements['grpSelect'][ srcIndex ].selected == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t");
out.write( " \r\n\t\t\t\t\t\tdelArray[ dstIndex++ ] = document.Form.elements['grpSelect'].options[ srcIndex ].text ;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t");
// dstIndex is not reset here, so selected servers are appended after the groups. For example,
// groups g0 and g2 plus server s1 give delArray = [g2, g0, s1].
out.write( " \r\n\t\t\tvar srvIndex = document.Form.elements['serverSelect'].selectedIndex;\r\n\t\t\tif ( srvIndex != -1 )\r\n\t\t\t{\r\n\t\t\t\t");
out.write( " \r\n\t\t\t\tvar theSelectLen = document.Form.elements['serverSelect'].length;\r\n\t\t\t\tfor ( srcIndex = theSelectLen - 1, dstIndex; srcIndex >= 0; srcIndex-- )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( document.Form.elements['serverSelect'][ srcIndex ].selected == true )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t");
// The "<" of the length test is split into the next write. An empty selection shows the MustSelect
// alert and returns false, which cancels the submit.
out.write( " \r\n\t\t\t\t\t\tdelArray[ dstIndex++ ] = document.Form.elements['serverSelect'].options[ srcIndex ].text ;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\tif ( delArray.length ");
out.write("< 1 )\r\n\t\t\t{\r\n\t\t\t \t");
out.write( " \r\n\t\t\t\talert( \"");
out.print( JSPConduit.toScript( conduit.string( "LDAP.MustSelect" ) ) );
out.write("\" );\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\r\n\t\t\tif ( confirm(\"");
// toScript is applied to the localized text before it goes inside a double-quoted JavaScript
// string.
out.print( JSPConduit.toScript( conduit.string( "LDAP.DeleteObjectConfirm" ) ) );
out.write("\") == true )\r\n\t\t\t{\r\n\t\t\t\t");
out.write( " \r\n\t\t\t\tfor ( var i=0; i");
// Fills deleteObjects.0 up to deleteObjects.(n-1). Each list has one option per group or server,
// so n never exceeds groups.count plus servers.count, the number of hidden fields written further
// down.
out.write("<delArray.length; i++ )\r\n\t\t\t\t\teval( \"document.Form.elements['deleteObjects.\" + i + \"'].value = delArray[i]\" );\r\n\r\n\t\t\t\tdocument.Form.elements['deleteObjects.count'].value = delArray.length;\r\n\t\t\t\tdocument.Form.elements['action'].value = \"doDelete\";\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\t\treturn false;\r\n\t\t}\r\n \t");
out.write("</script>\r\n");
out.write("</head>\r\n\r\n");
out.write("<body \r\n\tbgcolor=\"");
out.print( conduit.string( "LDAP.Common.BackgroundColor" ) );
out.write("\"\r\n\tonLoad=\"pageInit()\">\r\n");
// The form is posted only when handleDeleteObject returns true.
out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return handleDeleteObject()\">\r\n\t");
out.write("<input type=\"hidden\" name=\"taskId\" value=\"");
// toHTML is applied to conduit values placed inside attribute values.
out.print( JSPConduit.toHTML( conduit.var( "taskId" ) ) );
out.write("\">\r\n\t");
out.write("<input type=\"hidden\" name=\"User.context\" value=\"");
out.print( JSPConduit.toHTML( conduit.var( "User.context" ) ) );
out.write("\">\r\n\t");
out.write("<input type=\"hidden\" name=\"eDir$target\" value=\"");
out.print( JSPConduit.toHTML( conduit.var( "eDir$target" ) ) );
out.write("\">\r\n\t");
out.write("<input type=\"hidden\" name=\"error\" value=\"dev.GenMsg\">\r\n\t");
out.write("<input type=\"hidden\" name=\"nextState\" value=\"initialState\">\r\n\t\r\n\t");
// action stays empty unless the user confirms the deletion in handleDeleteObject.
out.write("<input type=\"hidden\" name=\"action\" value=\"\">\r\n\t");
 // ------------------------------------------------------- Generate close dns
out.write("<input type=\"hidden\" name=\"deleteObjects.count\" value=\"0\">\r\n\t");

   // Writes one empty hidden deleteObjects.i field per pass, incrementing i by one each time. The
   // bound is conduit.plus of the group and server counts, so the script has a field for every
   // object it could submit.
   conduit.set( "i", "0" );
   while ( conduit.lt(
         conduit.var( "i" ),
         conduit.plus(
               conduit.var( "LDAPObjects.groups.count" ),
               conduit.var( "LDAPObjects.servers.count" )
         )         ))
   {

out.write("\r\n\t");
out.write("<input type=\"hidden\" name=\"deleteObjects.");
out.print( conduit.var( "i" ) );
out.write("\" value=\"\">\r\n\t");

   	conduit.inc( "i" );
   }
out.write("\r\n \r\n \r\n \t");
out.write("<table cols=\"2\" width=\"100%\">\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"head3b\" height=\"20\" width=\"100%\">\r\n\t\t\t\t");
out.print( conduit.string( "LDAP.DeleteLDAPObject" ) );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t");
out.write("<br />\r\n\r\n\t");
// The shared error/success include goes between the heading and the result list.
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/ErrorSuccess_inc.jsp"), out, true);
out.write("\r\n\r\n\t");
 // Calling equals on the literal means a null LDAP.ShowSuccess simply skips the block.
 if ( "true".equals( conduit.var( "LDAP.ShowSuccess" ) ) )
   {   


out.write("  \r\n\t");
out.write("<");
// The opening and closing tags both read BrowserStats.DivTag, so they always match.
out.print( conduit.var( "BrowserStats.DivTag" ) );
out.write(" class=\"mediumtext\">\r\n\t");

     // Resets the shared counter before listing the deleted objects.
     conduit.set( "i", "0" );
     while ( conduit.lt(
               conduit.var( "i" ),
               conduit.var( "wasDeleted.count" )
                        ))
     {

out.write("\r\n\t");
out.write("<IMG height=\"18\" width=\"32\" src=\"");
out.print( conduit.getModulesUrl() );
out.write( "/ldap/images/spacer.gif" );
out.write("\" align=\"absmiddle\" border=\"0\">&nbsp;&nbsp;\r\n\t");
// Builds the key from the current counter, for example wasDeleted.0 on the first pass.
out.print( JSPConduit.toHTML( conduit.var( "wasDeleted." + conduit.var( "i" ) ) ) );
out.write("<br />\r\n\t");

          conduit.inc( "i" );
     }    

out.write("\r\n\t");
out.write("</");
out.print( conduit.var( "BrowserStats.DivTag" ) );
out.write(">\r\n\t");
 } 

out.write("\r\n\r\n\t");
out.write("<br /> \r\n\r\n\t");
out.write("<table width=\"400px\">\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"smalltext2d\">\r\n\t\t\t\t");
out.print( conduit.string( "LDAP.DeleteObjectHeader" ) );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t\r\n\t");
out.write("<br />\r\n\t");
out.write("<table cellspacing=\"0\" cellpadding=\"2\">\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"tablecolumnhead2\">\r\n\t\t\t\t");
out.write("<nobr>\r\n\t\t\t\t");
out.write("<IMG align=\"absmiddle\" valign=\"bottom\" alt=\"");
out.print( conduit.string( "LDAP.LDAPGroupObject" ) );
out.write("\" title=\"");
out.print( conduit.string( "LDAP.LDAPGroupObject" ) );
out.write("\" src=\"");
out.print( conduit.getModulesUrl() );
out.write( "/ldap/images/LDAP_Group.gif" );
out.write("\">\r\n\t\t\t\t&nbsp;");
out.print( conduit.string( "LDAP.LDAPGroupObjs" ) );
out.write("\r\n\t\t\t\t");
out.write("</nobr>\r\n\t\t\t");
out.write("</td>\r\n\t\t\t");
out.write("<td class=\"tablecolumnhead2\">\r\n\t\t\t\t");
out.write("<nobr>\r\n\t\t\t\t");
out.write("<IMG align=\"absmiddle\" valign=\"bottom\" alt=\"");
out.print( conduit.string( "LDAP.LDAPServerObject" ) );
out.write("\" title=\"");
out.print( conduit.string( "LDAP.LDAPServerObject" ) );
out.write("\" src=\"");
out.print( conduit.getModulesUrl() );
out.write("/ldap/images/LDAP_Server.gif\">\r\n\t\t\t\t&nbsp;");
out.print( conduit.string( "LDAP.LDAPServerObjs" ) );
out.write("\r\n\t\t\t\t");
out.write("</nobr>\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td>\r\n\t\t\t");

      // --------------------------------------------------------- Group objects
out.write( " \r\n\t\t\t\t");
// The name grpSelect must match the script's elements['grpSelect'] lookups and the pageInit focus
// call.
out.write("<select name=\"grpSelect\" size=\"10\" multiple style=\"width:300\">\r\n\t\t\t\t");

		  conduit.set( "i", "0" );
	      while( conduit.lt(
					conduit.var( "i" ),
					conduit.var( "LDAPObjects.groups.count" )
					))
	      {

out.write("\r\n\t\t\t\t\t");
out.write("<option name=\"");
out.print( JSPConduit.toHTML(  conduit.var( "LDAPObjects.group." + conduit.var( "i" ) ) ) );
out.write("\">");
// The script reads each option's text, so this escaped value is what is submitted for deletion.
out.print( JSPConduit.toHTML( conduit.var( "LDAPObjects.group." + conduit.var( "i" ) ) ) );
out.write("</option>\r\n\t\t\t\t");

				conduit.inc( "i" );
		  }

out.write("\r\n\t\t\t\t");
out.write("</select>\r\n\t\t\t");
out.write("</td>\r\n\t\t\t");
out.write("<td>\r\n\t\t\t");

       // ------------------------------------------------------- Server objects
out.write( " \r\n\t\t\t\t");
// The name serverSelect must match the script's elements['serverSelect'] lookups.
out.write("<select name=\"serverSelect\" size=\"10\" multiple style=\"width:300\">\r\n\t\t\t\t");

		  conduit.set( "i", "0" );
	      while( conduit.lt(
					conduit.var( "i" ),
					conduit.var( "LDAPObjects.servers.count" )
					))
	      {

out.write("\r\n\t\t\t\t\t");
out.write("<option name=\"");
out.print( JSPConduit.toHTML(  conduit.var( "LDAPObjects.server." + conduit.var( "i" ) ) ) );
out.write("\">");
out.print( JSPConduit.toHTML( conduit.var( "LDAPObjects.server." + conduit.var( "i" ) ) ) );
out.write("</option>\r\n\t\t\t\t");

				conduit.inc( "i" );
		  }

out.write("\r\n\t\t\t\t");
out.write("</select>\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t");
out.write("<br />\t\r\n\t");
out.write("<br />\t\r\n \t");
out.write("<table cols=\"2\" width=\"100%\">\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"ruleabove\" colspan=\"2\">\r\n\t\t\t\t");
// An image input submits the form, which runs the onSubmit handler.
out.write("<input type=\"image\" alt=\"");
out.print( conduit.string( "LDAP.DeleteObject" ) );
out.write("\" title=\"");
out.print( conduit.string( "LDAP.DeleteObject" ) );
out.write("\" src=\"");
out.print( conduit.getModulesUrl() );
out.write("/ldap/images/btndelete_");
// The button image file is chosen by the LDAP.LangID string.
out.print( conduit.string( "LDAP.LangID" ) );
out.write(".gif\" border=\"0\">\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n");
out.write("</form>\r\n");
out.write("</body>");
out.write("</HTML> ");
}
catch( Exception  e )
{
	// The stack trace goes to standard error. Any HTML written before the failure stays in the
	// response, followed by the message.
	e.printStackTrace();
	out.write("Exception occured processing JSP page");
}

out.write("\r\n");
    } catch( Throwable t ) {
        // Restores the first writer, discards its buffered output, then hands the Throwable to the
        // page context.
        out = _jspx_out;
        if( out!=null && out.getBufferSize()!=0 )
            out.clearBuffer();
        if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
        // The context is released on success and on failure whenever a factory was obtained.
        if( _jspxFactory!=null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
