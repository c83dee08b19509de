/*
 * Renders an HTML form of thirteen trace-option checkboxes for an LDAP server screen, with every
 * label, field name, colour and title taken from jspConduit lookups. Shared markup, styles, the
 * message bar, book variables and page scripts are included at request time from paths that
 * jspConduit resolves. The inline script ties the body's onLoad to pageInit and defines
 * isPageValid. Exceptions thrown while the markup is written are reported inside the page, and
 * anything else goes to the outer handler, which clears the buffer and passes the throwable to the
 * page context.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class LDAPServerTraceOptions_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public LDAPServerTraceOptions_jsp( ) {
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Builds the page in one pass. It sets up the page context and writer, obtains jspConduit, then
   * writes markup in document order, so moving a write moves its output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the writer is taken from the page context so that the UTF-8 charset applies to
      // it.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are no error page URL, a required session, an 8192-byte buffer and autoflush
      // on, so output beyond 8 KB is sent and can no longer be cleared.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Kept so that the outer catch can reach the writer to clear its buffer.
      _jspx_out = out;

      out.write("\r\n");

  // All later text, paths and URLs in the page come from this object.
  com.novell.webaccess.common.JSPConduit jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);

      out.write("\r\n\r\n");

	// Include the appropriate file for generating HTML shared codes

      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write("\r\n");

		// The include above passes true as its flush flag, as every include below does, so out is
		// flushed before the included page runs and the response is committed from then on. An
		// exception in this try therefore cannot undo earlier output, and the catch appends its
		// message after it.
		try {

      out.write("<HTML>\r\n");
      out.write("<HEAD>\r\n\t");
      out.write("<TITLE>");
      out.print( jspConduit.var("bookTitle") );
      out.write("</TITLE>\r\n\t");

	//Generate common styles for the page 

      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
      out.write("\r\n\t");
      // Each of the three script URLs is the modules base URL plus a fixed path, so a change to
      // getModulesUrl moves all of them together.
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/dev/javascripts/PageScripts.js\">");
      out.write("</script>\r\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/javascripts/CommonUtils.js\">");
      out.write("</script>\r\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/javascripts/LDAPServerTasks.js\">");
      out.write("</script>\r\n\t");
      // The page-specific include below writes its output inside this script element, so it has to
      // produce bare JavaScript and no HTML.
      out.write("<script language=\"JavaScript\">\r\n\t");

	// Include page specific scripts

      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPServerTraceOptions_js.jsp"), out, true);
      // pageInit runs from the body's onLoad and calls setupTraceOptions before setupControls.
      // isPageValid calls interpretTraceOptions and then returns true in every case, so it never
      // reports the page as invalid.
      out.write("\r\n\t\tfunction pageInit()\r\n\t\t{\r\n\t\t\tsetupTraceOptions();\r\n\t\t\tsetupControls();\r\n\t\t}\r\n\t\t \t\r\n\t\tfunction isPageValid()\r\n\t\t{\r\n\t\t\t\r\n\t\t\tinterpretTraceOptions();\r\n\t\t\treturn true;\r\n\t\t}\r\n\r\n\t");
      out.write("</script>\r\n");
      out.write("</HEAD>\r\n\r\n");
      out.write("<body \r\n\tbgcolor=\"");
      out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
      out.write("\"\r\n\tonLoad=\"pageInit()\">\r\n");
      // onSubmit returns false, so a plain submit, such as pressing Enter, never posts the form to
      // the webacc action.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\r\n");

	/*
	* Display the messagebar
	*/

      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("\r\n");

	/*
	 *  Include the book variables
	 */

      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");
      out.write("<input type=\"hidden\" name=\"");
      // The name and the value come from the same key, but only the value passes through
      // JSPConduit.toHTML before it is placed in the attribute.
      out.print( jspConduit.string("LDAPConstants.Server.$SCREEN_LEVEL") );
      out.write("\" value=\"");
      out.print( JSPConduit.toHTML(jspConduit.string("LDAPConstants.Server.$SCREEN_LEVEL")) );
      out.write("\"> \r\n\r\n\t");
      out.write("<table width=\"400px\">\r\n\t\t");
      out.write("<tr>\r\n\t\t\t");
      out.write("<td class=\"smalltext2d\">\r\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.TraceHeader") );
      out.write("\r\n\t\t\t");
      out.write("</td>\r\n\t\t");
      out.write("</tr>\r\n\t");
      out.write("</table>\r\n\t\r\n\t");
      out.write("<br />\r\n\r\n\t");
      out.write("<table width=\"50%\">\r\n\t\t");
      out.write("<tr>\r\n\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<nobr>");
      // Each checkbox follows one pattern: its name comes from an LDAPConstants key, its label
      // from an LDAP key, and its value is empty. To add an option, copy one nobr block and keep
      // its two keys paired.
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.CriticalErrMsgs") );
      out.write("\" \t\t");
 // No checked attribute is written, so every box renders unchecked, and a checked box posts an
 // empty string.
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.CritErrMsgs") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.NonCriticalErrMsgs") );
      out.write("\" \t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.NonCritErrMsgs") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.ConfigProcessing") );
      out.write("\" \t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.ConfigProcess") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.InfoMsgs") );
      out.write("\" \t\t\t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.InfoErrMsgs") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.SearchResponseSummary") );
      out.write("\"");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.SearchSummary") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.ExtensionMsgs") );
      out.write("\" \t\t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.LDAPExtMsgs") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.ConnectionInfo") );
      out.write("\" \t\t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.ConnInfo") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.BerDecoding") );
      out.write("\" \t\t\t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.PDumpDecode") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.LdapRequestInfo") );
      out.write("\" \t\t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.LDAPReqInfo") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.ClientRequestSummary") );
      out.write("\" ");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.ClientReqSummary") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.SearchFilterProcessing") );
      out.write("\"");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.SearchFiltProcess") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.LDAPConsoleMsgs") );
      out.write("\" \t\t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.LDAPConsoleMsgs") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<input type=\"checkbox\" name=\"");
      out.print( jspConduit.string("LDAPConstants.ExtraInfo") );
      out.write("\" \t\t\t");
 out.write(" value=\"\"> ");
      out.print( jspConduit.string("LDAP.ExtraConnOpInfo") );
      out.write("</nobr>");
      out.write("<br />\r\n\t\t\t");
      out.write("</td>\r\n\t\t");
      out.write("</tr>\r\n\t");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>");
      // These closing tags are written inside the inner try, so they appear only when every
      // earlier write and include succeeded.
      out.write("</HTML> ");

		} catch (Exception e) {

			// The stack trace goes to standard error. The fixed message follows whatever markup
			// already reached out, and the page then goes on to the trailing newline below.
			e.printStackTrace();
			out.write("Exception occured processing JSP page");
		}

      out.write("\r\n");
    } catch (Throwable t) {
      // Only output still held in the buffer can be cleared, because the earlier flushes have
      // already sent the rest.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null when the failure came before getPageContext returned; the throwable is
      // then not passed on, and only the finally block runs.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path and returns the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
