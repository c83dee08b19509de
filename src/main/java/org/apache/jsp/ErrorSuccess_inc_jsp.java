/*
 * Renders an HTML fragment that reports the outcome of an operation. It writes an error block when
 * the request variable "LDAP.Error" is "true" and a success block when "LDAP.ShowSuccess" is
 * "true". The two checks are independent, so the page can show both blocks, only one, or neither,
 * with the error block first. A JSPConduit taken from the request supplies raw variables through
 * var, localized text through string, and the base URL for the icons through getModulesUrl.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class ErrorSuccess_inc_jsp extends org.apache.jasper.runtime.HttpJspBase
    {
        private static java.util.Vector _jspx_includes;


        public java.util.List getIncludes() {
            return _jspx_includes;
        }

        public void _jspService(HttpServletRequest request, HttpServletResponse  response)
            throws java.io.IOException, ServletException {

            JspFactory _jspxFactory = null;
            javax.servlet.jsp.PageContext pageContext = null;
            HttpSession session = null;
            ServletContext application = null;
            ServletConfig config = null;
            JspWriter out = null;
            Object page = this;

            try {
                _jspxFactory = JspFactory.getDefaultFactory();
                response.setContentType("text/html;charset=utf-8");
                // The arguments set no error page, join or create a session, and use an 8192-byte
                // buffer with autoflush. The content type is set on the line above, before any
                // output can be flushed.
                pageContext = _jspxFactory.getPageContext(this, request, response,
            			                  null, true, 8192, true);
                application = pageContext.getServletContext();
                config = pageContext.getServletConfig();
                session = pageContext.getSession();
                out = pageContext.getOut();

                out.write("\r\n");
                	
	JSPConduit jc = JSPConduit.getJSPConduit(request);

	// The test uses the literal's equals, so a null from var is treated as false instead of
	// throwing. Any value other than exactly "true", for example "TRUE", also skips the block.
	if( "true".equals(jc.var( "LDAP.Error" ) ) )
	{
                out.write("\r\n\t");
                out.write('<');
                // The wrapper element's name comes from a variable, so '<' and "</" are written
                // apart from it. The opening and closing tags stay matched only because both read
                // the same "BrowserStats.DivTag" value.
                out.print(jc.var("BrowserStats.DivTag"));
                out.write(" class=\"head4\">\r\n\t\t");
                out.write("<IMG height=\"32\" width=\"32\" src=\"");
                out.print(jc.getModulesUrl());
                out.write("/ldap/images/error.gif\" align=\"absmiddle\" border=\"0\">&nbsp;&nbsp;\r\n\t\t");
                out.write("<span class=\"head3a\">");
                out.print(jc.string("LDAP.ErrTitle.Error"));
                out.write("</span>\r\n\t\t");
                // The error title and message are printed exactly as var returns them; only the
                // label before them goes through string.
                out.print(jc.var("LDAP.ErrorTitle"));
                out.write("\r\n\t");
                out.write("</");
                out.print(jc.var("BrowserStats.DivTag"));
                out.write(">\r\n\t");
                out.write('<');
                out.print(jc.var("BrowserStats.DivTag"));
                out.write(" class=\"width350\">\r\n\t\t");
                out.write("<p class=\"marginleft3\">\r\n\t  \t\t");
                out.print(jc.var("LDAP.ErrorMsg"));
                out.write("\r\n\t\t");
                out.write("</p>\r\n\t");
                out.write("</");
                out.print(jc.var("BrowserStats.DivTag"));
                out.write(">\r\n\t");

	}
                
	if( "true".equals(jc.var( "LDAP.ShowSuccess" ) ) )
	{
                out.write("\r\n\t");
                out.write('<');
                out.print(jc.var("BrowserStats.DivTag"));
                out.write(" class=\"head4\">\r\n\t\t");
                out.write("<IMG height=\"32\" width=\"32\" src=\"");
                out.print(jc.getModulesUrl());
                out.write("/ldap/images/completed.gif\" align=\"absmiddle\" border=\"0\">&nbsp;&nbsp;\r\n\t\t");
                out.write("<span class=\"head3a\">");
                out.print(jc.string("LDAP.SuccessMsg.Complete"));
                out.write("</span>\r\n\t\t");
                // The lookup is indirect: the variable holds a key and string resolves it. If
                // "LDAP.SuccessMsg" holds "X", the text printed is jc.string("X").
                out.print(jc.string(jc.var("LDAP.SuccessMsg")) );
                out.write("\r\n\t");
                out.write("</");
                out.print(jc.var("BrowserStats.DivTag"));
                out.write(">\r\n \t");

	}
                out.write("\r\n \r\n");
            } catch (Throwable t) {
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                // The page context is released on every path, including when handlePageException
                // itself throws.
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
