/*
 * Renders the wizard's navigation panel as a full HTML page, using the request's JSPConduit both
 * for localized strings and URLs and as a store shared with the included fragments. It marks the
 * panel ID in the conduit before any include runs, then writes the head (common content, styles,
 * scripts and navigation script includes) and a body with two forms. The first form holds four
 * image links (Back, Next, Close, Start) that call a JavaScript handler. The second is a hidden
 * return form aimed at the Content frame. Rendering errors inside the markup are caught locally;
 * anything else goes to the standard JSP error path.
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

/**
 * Task panel navigation page
 */
public class WizNavigation_jsp
  extends HttpJspBase
{
  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes()
  {
    return _jspx_includes;
  }

  /**
   * Escapes the five characters that can end or alter a quoted HTML attribute, so a value is safe
   * inside either quote style. A null value prints as the text "null". Example: a&"b becomes
   * a&amp;&quot;b.
   */
  private static String htmlAttr(Object value)
  {
    // String.valueOf turns a null argument into "null", so the loop never sees null.
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * @param request The servlet request we are processing
   * @param response The servlet response we are creating
   * @exception IOException if an input/output error occurs
   * @exception ServletException if a servlet-specific error occurs
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");


    // The conduit comes from the request, and the includes below receive the same request, so
    // values set here are visible to them.
    JSPConduit cnd = JSPConduit.getJSPConduit(request);

	// Identify this panel
	cnd.set("Wiz.PanelID", "ldap.WizNavigation");

      out.write("\r\n");
      // With the flush flag true, output written so far is flushed before the fragment runs, so
      // the outer handler can no longer clear it.
      JspRuntimeLibrary.include(request, response, cnd.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

// Catches Exception but not Error. A failure here is logged and replaced by a short message after
// any markup already written, and the page then finishes normally.
try { 

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(cnd.string("LDAP.Navigation.Title"));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, cnd.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, cnd.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, cnd.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, cnd.getPath("ldap/WizNavigation_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tonLoad=\"initializeNavigationPanel()\"\r\n\t\t\tbgcolor=\"");
      out.print(cnd.string("LDAP.Common.BackgroundColor"));
      out.write("\"\r\n\t\t\t>\r\n\t\t");
      // onSubmit returns false, so ordinary submission is blocked and this form acts only through
      // the script links below.
      out.write("<FORM\r\n\t\t\t\tname=\"Wiz_NavigationForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
      // The action URL is escaped because it is placed inside a quoted attribute; for example
      // "?a=1&b=2" is written as "?a=1&amp;b=2".
      out.print(htmlAttr(cnd.var("Wiz.ActionURL")));
      out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"LDAP_Hidden_Dummy\" value=\"\"/>\r\n\r\n\t\t\t");
      out.write("<DIV class=\"ruleabove\">\r\n\t\t\t\t\t");
      // The argument passed to handleNavigationPB is the same as the name attribute of the IMG
      // inside the link.
      out.write("<A href=\"javascript:handleNavigationPB( 'WizPB_Back' )\">");
      out.write("<IMG\r\n\t\t\t\t\t\tname=\"WizPB_Back\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      // The image path is the modules URL, then "/ldap/images/wiz_BackDis_", then the language ID,
      // then ".gif". A language ID of "en" gives ".../wiz_BackDis_en.gif". The other three buttons
      // follow the same pattern.
      out.print(cnd.getModulesUrl());
      out.write("/ldap/images/wiz_BackDis_");
      out.print(cnd.string("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(cnd.string("LDAP.Common.Back"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(cnd.string("LDAP.Common.Back"));
      out.write("\" />");
      out.write("</A>\r\n\r\n\t\t\t\t\t");
      out.write("<A href=\"javascript:handleNavigationPB( 'WizPB_Next' )\">");
      out.write("<IMG\r\n\t\t\t\t\t\tname=\"WizPB_Next\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(cnd.getModulesUrl());
      out.write("/ldap/images/wiz_NextDis_");
      out.print(cnd.string("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(cnd.string("LDAP.Common.Next"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(cnd.string("LDAP.Common.Next"));
      out.write("\" />");
      out.write("</A>\r\n\r\n\t\t\t\t\t");
      out.write("<A href=\"javascript:handleNavigationPB( 'WizPB_Close' )\">");
      out.write("<IMG\r\n\t\t\t\t\t\tname=\"WizPB_Close\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(cnd.getModulesUrl());
      out.write("/ldap/images/wiz_CloseDis_");
      out.print(cnd.string("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(cnd.string("LDAP.Common.Close"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(cnd.string("LDAP.Common.Close"));
      out.write("\" />");
      out.write("</A>\r\n\r\n\t\t\t\t\t");
      out.write("<A href=\"javascript:handleNavigationPB( 'WizPB_Start' )\">");
      out.write("<IMG\r\n\t\t\t\t\t\tname=\"WizPB_Start\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(cnd.getModulesUrl());
      out.write("/ldap/images/wiz_StartDis_");
      out.print(cnd.string("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(cnd.string("LDAP.Common.Start"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(cnd.string("LDAP.Common.Start"));
      out.write("\" />");
      out.write("</A>\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // Posts to "webacc" with target "Content". Calling submit() from script does not fire
      // onSubmit, so only a scripted submission sends this form.
      out.write("<FORM\r\n\t\t\t\tname=\"Wiz_ReturnForm\"\r\n\t\t\t\ttarget=\"Content\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"webacc\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"onComplete\"   value=\"home\"               />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"taskComplete\" value=\"true\"               />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"taskId\"       value=\"");
      // taskId and User.context come from conduit variables and are escaped like the action URL.
      out.print(htmlAttr(cnd.var("taskId")));
      out.write("\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"User.context\" value=\"");
      out.print(htmlAttr(cnd.var("User.context")));
      out.write("\" />\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

} catch( Exception e ) { 
  e.printStackTrace( );

      out.write("Exception occured processing JSP page");
 }

      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write("\r\n");
    } catch (Throwable t) {
      // Clears only output that has not been flushed. Anything already flushed, including output
      // before each include, stays in the response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
