/*
 * When the user is not flagged as disconnected, this page sets up conduit values for the shared OS
 * include, runs dev/OS_inc.jsp, and then undoes its changes. Before the include it sets the icon
 * and check-function values and swaps Templates.Images.url for a version extended with "/ldap",
 * keeping the old value in a backup key. After the include it resets five OS.* keys to the value
 * of cnd.var("null") and restores the image URL from the backup. Disconnected users get only
 * whitespace.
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
 * Includes the OS page for connected users, configured for the LDAP wizard.
 */
public class WizOS_inc_jsp
  extends HttpJspBase
{
  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes()
  {
    return _jspx_includes;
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");


		JSPConduit cnd = JSPConduit.getJSPConduit(request);
		// Only the exact string "true" counts as disconnected; a null or any other value runs the
		// include.
		if(!"true".equals(cnd.var("User.disconnected"))) { 

		// Set up the fields needed to configure the OS include.
		cnd.set("OS.IconName", "ldap/images/btnsearch.gif");
		cnd.set("OS.IsOSAllowed", "simpleIsOSAllowed");

		// The backup must be taken before the next line overwrites the URL; otherwise the restore
		// below would bring back the "/ldap" version.
		cnd.set("Templates.Images.url.BAK",cnd.var("Templates.Images.url"));
		cnd.set("Templates.Images.url",cnd.plus(cnd.var("Templates.Images.url"),"/ldap"));

      out.write(" \r\n\t");
      JspRuntimeLibrary.include(request, response, cnd.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");

		// OS.CallBack, OS.Control and OS.TypeFilter are reset too, although this page does not set
		// them.
		cnd.set("OS.CallBack", cnd.var("null"));
		cnd.set("OS.Control", cnd.var("null"));
		cnd.set("OS.IconName", cnd.var("null"));
		cnd.set("OS.IsOSAllowed", cnd.var("null"));
		cnd.set("OS.TypeFilter", cnd.var("null"));
		// Restores the URL before the backup key is reset; reversing these two lines would lose
		// the saved value.
		cnd.set("Templates.Images.url",cnd.var("Templates.Images.url.BAK"));
		cnd.set("Templates.Images.url.BAK",cnd.var("null"));
	} 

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
