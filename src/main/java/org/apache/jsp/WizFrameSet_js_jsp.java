/*
 * Writes a JavaScript fragment for the wizard frameset, with two conduit values placed into script
 * string literals through JSPConduit.toScript. iFrameLoadCount counts calls to frameLoaded. On the
 * fourth call, the main wizard form's action is set to "Wiz.ContentURL" and submitMain runs.
 * processOnComplete closes the window when the parent has no defined Content frame. Otherwise it
 * puts the "onComplete" value into the return form and submits it.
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

public class WizFrameSet_js_jsp extends HttpJspBase {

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
      // The HTML content type stays because WizFrameSet_jsp includes this output inside its SCRIPT
      // element rather than serving it alone.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

out.write("\r\n");

	JSPConduit	conduit	= JSPConduit.getJSPConduit( request );

out.write(" \r\nvar bWiz_iManagerAuthenticated = true;\r\n\r\n");
out.write(" \r\nvar\tiFrameLoadCount = 0;\r\n\r\n\r\n\r\n");
out.write(" \r\nfunction frameLoaded(\r\n\tsName)\t");
out.write(" \r\n{\r\n\t");
// The submit waits for exactly the fourth call. Later calls push the count past 4 and never submit
// again. initWizFrameSet below accounts for one call.
out.write(" \r\n\tiFrameLoadCount += 1;\r\n\tif (4 == iFrameLoadCount)\r\n\t{\r\n\t\t");
out.write(" \r\n\t\twith (getMainWizForm())\r\n\t\t{\r\n\t\t\t");
out.write(" \r\n\t\t\taction = \"");
// The value lands inside a double-quoted script literal, hence toScript rather than toHTML.
out.print( JSPConduit.toScript( conduit.var( "Wiz.ContentURL" ) ) );
out.write("\";\r\n\t\t\tsubmitMain();\r\n\t\t} ");
out.write(" \r\n\t} ");
out.write(" \r\n} ");
out.write(" \r\nfunction initWizFrameSet()\r\n{\r\n\t");
out.write(" \r\n\tframeLoaded( \"Wiz_FrameSet\" );\r\n} ");
out.write(" \r\nfunction processOnComplete()\r\n{\r\n\t");
// Closing the window and returning early skips the return-form submit whenever parent or
// parent.Content is absent.
out.write(" \r\n\tif ((null == parent)         ||\r\n\t\t(null == parent.Content) ||\r\n\t\t(!(isDefined( parent.Content ))))\r\n\t{\r\n\t\t");
out.write(" \r\n\t\twindow.close();\r\n\t\treturn;\r\n\t} ");
out.write(" \r\n\twith (getReturnWizForm())\r\n\t{\r\n\t\tonComplete.value = \"");
out.print( JSPConduit.toScript( conduit.var( "onComplete" ) ) );
out.write("\";\r\n\t\tsubmit();\r\n\t} ");
out.write(" \r\n} ");
out.write(" \r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
