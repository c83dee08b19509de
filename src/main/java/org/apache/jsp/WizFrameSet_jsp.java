/*
 * Builds the wizard's outer page as an HTML frameset. The page sets "Wiz.PanelID", then includes
 * the definitions page. Its head pulls in common content, styles and scripts, plus the frameset
 * script. It then writes banner, content and navigation frames whose URLs come from conduit
 * values. An Exception in the page body is logged and replaced by a plain text message. Any other
 * throwable reaches the outer catch.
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

public class WizFrameSet_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

out.write("\r\n");

	JSPConduit	conduit	= JSPConduit.getJSPConduit( request );

	// The id is set before any include runs, so included pages reading the same request's conduit
	// see this panel.
	conduit.set( "Wiz.PanelID", "ldap.WizFrameSet" );

out.write("\r\n");
// The final true flushes out before including. Output written up to here is sent, and the outer
// catch can no longer clear it.
JspRuntimeLibrary.include(request, response,conduit.getPath( "ldap/WizDefinitions_inc.jsp" ), out, true);
out.write("\r\n\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
 // Because earlier includes flush, the fallback message is appended after whatever HTML was
 // already sent.
 try { 
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
out.write("<TITLE>\r\n\t\t\t");
out.print( conduit.string("Wiz.FrameSet.Title") );
out.write("\r\n\t\t");
out.write("</TITLE>\r\n\r\n\t\t");
JspRuntimeLibrary.include(request, response,conduit.getPath( "ldap/WizCommonContent_inc.jsp" ), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response,conduit.getPath( "ldap/WizCommonStyles_inc.jsp" ), out, true);
out.write("\r\n\t\t");
JspRuntimeLibrary.include(request, response,conduit.getPath( "ldap/WizCommonScripts_inc.jsp" ), out, true);
out.write("\r\n\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\t");
// The included script sits inside an HTML comment within the SCRIPT element.
JspRuntimeLibrary.include(request, response,conduit.getPath( "ldap/WizFrameSet_js.jsp" ), out, true);
out.write("\r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\t");
out.write("</HEAD>\r\n\r\n\r\n\t");
out.write(" \r\n\t");
// Rows give the banner 130px, the content frame the rest and navigation 60px. onLoad calls
// initWizFrameSet from the included script, which counts as one of the four loads it waits for.
out.write("<FRAMESET\r\n\t\t\tname=\"WizFrameSet\"\r\n\t\t\trows=\"130px,*,60px\"\r\n\t\t\tframespacing=\"0\"\r\n\t\t\tframeborder=\"no\"\r\n\t\t\tonLoad=\"initWizFrameSet()\">\r\n\r\n\t\t");
out.write(" \r\n\t\t");
out.write("<FRAME\r\n\t\t\t\tname=\"Wiz_BannerFrame\"\r\n\t\t\t\tscrolling=\"no\"\r\n\t\t\t\tsrc=\"");
out.print( JSPConduit.toHTML( conduit.var( "Wiz.BannerURL" ) ) );
out.write("\"/>\r\n\r\n\t\t");
out.write(" \r\n\t\t");
out.write("<FRAME\r\n\t\t\t\tname=\"Wiz_ContentFrame\"\r\n\t\t\t\t");

				// The scrolling attribute is written only for the exact string "true"; otherwise
				// it is left out.
				if ("true".equals( conduit.var( "Wiz.BrowserIsNetscape" ) ))
				{

out.write("\r\n\t\t\t\t\tscrolling=\"auto\"\r\n\t\t\t\t");
 
				}

out.write("\r\n\t\t\t\tsrc=\"");
// The content frame starts on "Wiz.EmptyURL". The included script later submits the main form to
// "Wiz.ContentURL".
out.print( JSPConduit.toHTML( conduit.var( "Wiz.EmptyURL" ) ) );
out.write("\"/>\r\n\r\n\t\t\t\t\r\n\t\t");

				// The suffix begins with "&", so "Wiz.NavURL" must already carry a query string.
				// For example, "nav.jsp?a=1" becomes "nav.jsp?a=1&Wiz.FinishDisabled=true".
				conduit.set( "navURL", conduit.plus( conduit.var( "Wiz.NavURL" ), "&Wiz.FinishDisabled=true" ) );

out.write("\r\n\t\t");
out.write("<FRAME\r\n\t\t\t\tname=\"Wiz_NavigationFrame\"\r\n\t\t\t\tscrolling=\"no\"\r\n\t\t\t\tsrc=\"");
out.print( JSPConduit.toHTML( conduit.var( "navURL" ) ) );
out.write("\"/>\r\n\t");
out.write("</FRAMESET>\r\n");
out.write("</HTML> ");
 } catch (Exception e) {
	e.printStackTrace();
 out.write("Exception occured processing JSP page");
 } 
out.write("\r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
