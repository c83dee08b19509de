/*
 * Writes one stylesheet link to dev/css/hf_style.css under the modules URL, and
 * LDAPServerTraceOptions_jsp includes it inside its HEAD element. Its setup, buffering and error
 * handling follow the same steps as that page.
 */
package org.apache.jsp;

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

public class LDAPStyles_inc_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public LDAPStyles_inc_jsp( ) {
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // When this page runs as an include, the container ignores header changes such as this
      // content type, so the including page's type stands.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	com.novell.webaccess.common.JSPConduit jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);

      out.write("\r\n\r\n");
      out.write("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( jspConduit.getModulesUrl() );
      // The href is the modules base URL, printed as returned, followed by a fixed path.
      out.write("/dev/css/hf_style.css\">\r\n\t\t\t\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      // Clears only this page's unflushed output before the throwable is handed on.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
