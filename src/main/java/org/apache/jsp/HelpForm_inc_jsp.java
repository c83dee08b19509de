/*
 * Writes an empty HTML form named HelpForm that is used only for submission. It posts to a window
 * named "helpWindow" with a blank action, and its onSubmit returns false, which blocks submission
 * by the user. launchHelpForm, in this document, sets the action from script and calls submit(). A
 * submit() call from script does not fire onsubmit, so that path still posts.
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

public class HelpForm_inc_jsp extends org.apache.jasper.runtime.HttpJspBase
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
                // There is no error page, a session is joined or created, and output is buffered
                // at 8192 bytes with autoflush.
                pageContext = _jspxFactory.getPageContext(this, request, response,
            			                  null, true, 8192, true);
                application = pageContext.getServletContext();
                config = pageContext.getServletConfig();
                session = pageContext.getSession();
                out = pageContext.getOut();

                out.write("\r\n");
                	
	JSPConduit jc = JSPConduit.getJSPConduit(request);
                out.write(" \r\n");
                // Because of target="helpWindow", the response opens in the browser window of that
                // name, and an existing window with that name is reused.
                out.write("<FORM\r\n\t\tname=\"HelpForm\"\r\n\t\tmethod=\"post\"\r\n\t\taction=\"\"\t");
                out.write(" \r\n\t\tonSubmit=\"return( false )\"\r\n\t\ttarget=\"helpWindow\"\r\n\t>\r\n");
                out.write("</FORM>\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
                out.write(" \r\n");
            } catch (Throwable t) {
                // On failure, buffered output is cleared first, so a partial form is not sent
                // ahead of the error output.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                // The page context is released on every path, whether the page succeeds or fails.
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
