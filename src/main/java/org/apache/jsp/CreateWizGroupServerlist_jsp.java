/*
 * Renders one wizard panel as an HTML page that holds a multi-value editor for server entries,
 * backed by a hidden ServerList form field. _jspService opens a page context and writer, fetches
 * the per-request JSPConduit and records the panel ID on it. It then writes the markup, pulling in
 * shared fragments through request-time includes: definitions, styles, scripts, hidden wizard
 * fields, error display, the string editor, an optional mode selector and a footer. Conduit values
 * are set just before the include that follows them, and texts and the form action are read from
 * the conduit as the page is written.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class CreateWizGroupServerlist_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /*
	Method... _jspService()

	Arguments...

		1.	request is the HttpServletRequest for this JSP Page
		2.	response is the HttpServletResponse for this JSP Page
*/
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory  _jspxFactory = null;
    PageContext _jspx_page_context = null;
    JspWriter out = null;


    try {
      // Set before the writer is obtained, since a servlet response's character encoding has to be
      // fixed before its writer is created.
      response.setContentType("text/html;charset=utf-8");
      _jspxFactory = JspFactory.getDefaultFactory();
      // No error page, a session, an 8192-byte buffer and autoflush; the buffer is what lets the
      // outer catch discard output that has not yet been sent.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      _jspx_page_context.getSession();
      out = _jspx_page_context.getOut();

      out.write("\r\n");

	// Fetched from the request; the same request object is passed to every include below.
	JSPConduit jspConduit = JSPConduit.getJSPConduit (request);

	// Set before the first include runs, so the panel ID is already in place when any fragment is
	// rendered.
	jspConduit.set ("Wiz.PanelID", "ldap.CreateWizGroupServerlist");

      out.write("\r\n");
      // With flush set to true, everything written so far is sent before the fragment runs, so its
      // output follows this page's preceding text; once sent, that text can no longer be cleared
      // by the outer catch.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

	// Covers only the page body: any Exception from here on stops the page, is printed to standard
	// error and is followed by a short text message, and the request then finishes normally;
	// Errors go to the outer catch instead.
	try
	{


      out.write("<HTML>\r\n\t");
      out.write("<head>\r\n\t\t");
      out.write("<title>\r\n\t\t\t");
      out.print( jspConduit.string("LDAP.CreationWizard.Title") );
      out.write("\r\n\t\t");
      out.write("</title>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t   \t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/XmlScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/MVStringEditorScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("<script language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/CreateWizGroupServerList_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</script>\r\n\t");
      out.write("</head>\r\n\r\n\r\n\t");
      out.write("<body\r\n\t\t\tbgcolor=\"");
      out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
      out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\r\n\t\t");
      out.write("<form\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"");
      out.print( jspConduit.var( "Wiz.ActionURL" ) );
      // onSubmit returns false, so the browser never posts the form on its own; any post to
      // Wiz.ActionURL has to be started by script.
      out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<span class=\"formdescriptextml0\">\r\n\t\t\t\t");
      out.write("<div class=\"width400\">\r\n\t\t\t\t\t");
      out.print( jspConduit.string("LDAP.GroupServerList.Header") );
      out.write("\r\n\t\t\t\t");
      out.write("</div>\r\n\t\t\t");
      out.write("</span>\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<br />\r\n\t\t\t");
      out.write("<table>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.print( jspConduit.string("LDAP.GroupServerList.ServerList") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t            ");
      // Starts empty, and nothing in this page's Java sets it, so whatever it holds when the form
      // is posted was put there by client script.
      out.write("<INPUT name=\"ServerList\" type=\"hidden\" value=\"\">\r\n\t\t\t            ");

					// The four MVStringEditor_ values must be set before the include of
					// dev/MVStringEditor_inc.jsp just below; setting them after it would leave
					// them unset while that fragment renders.
					jspConduit.set("MVStringEditor_name","_serverList");
					jspConduit.set("MVStringEditor_objectTypeName",jspConduit.string("LDAPConstants.Class.LDAP_SERVER"));
					jspConduit.set("MVStringEditor_ignoreCase","true");
					jspConduit.set("MVStringEditor_enforceUnique","true");
				
      out.write("\r\n\t\t\t            ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/MVStringEditor_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("<td valign=\"top\">\r\n\t\t\t\t\t\t");

							// Compared with equals, so only the exact text "true" adds the mode
							// selector; "TRUE" or an empty value leaves this cell empty.
							if (jspConduit.var("Task.moo").equals("true")) {
								jspConduit.set("ModeSelectorMV.name", "_serverList_mode");
							
      out.write("&nbsp;&nbsp;");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/ModeSelectorMV_inc.jsp"), out, true);

							}
						
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("</table>\r\n\r\n\t\t");
      out.write("</form>\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");
      out.write("</body>\r\n");
      out.write("</HTML> ");


	}
	catch (Exception fault)
	{
		fault.printStackTrace();
		// Markup already written stays in place, so the browser gets a cut-off page followed by
		// this message.
		out.write ("Exception occured processing JSP page");
	}

      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write("\r\n");
    } catch (Throwable t) {
      // Discards buffered output that has not been sent, so the error handling does not follow
      // half a page; text already sent by an include's flush is out of reach.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the page context was never created, for example because getPageContext itself failed,
      // the exception goes no further than this.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      // Runs on every path, so the page context goes back to the factory even after a failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
