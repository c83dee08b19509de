/*
 * Emits launchHelpForm, a browser function that points HelpForm's action at a help file and
 * submits the form. The URL is the modules URL, then "/ldap/help/", the text for "LDAP.LangID", a
 * slash and the helpFile argument. For helpFile "index.html", the action ends in "/ldap/help/" +
 * LangID + "/index.html".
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

public class HelpForm_js_jsp extends org.apache.jasper.runtime.HttpJspBase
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
                pageContext = _jspxFactory.getPageContext(this, request, response,
            			                  null, true, 8192, true);
                application = pageContext.getServletContext();
                config = pageContext.getServletConfig();
                session = pageContext.getSession();
                out = pageContext.getOut();

                out.write("\r\n");
                	
	JSPConduit jc = JSPConduit.getJSPConduit(request);
                // The modules URL and the language id are written inside a double-quoted script
                // string, so they reach the browser as literal text. A double quote in either
                // value would end that string early.
                out.write(" \r\nfunction launchHelpForm( helpFile )\r\n{\r\n    document.HelpForm.action = \"");
                out.print(jc.getModulesUrl());
                out.write("/ldap/help/");
                out.print( jc.string("LDAP.LangID") );
                // The assignment and the submit() call are joined by a comma into one expression.
                // The comma operator evaluates left to right, so the action is set before the form
                // is submitted.
                out.write("/\" + helpFile,\r\n\r\n\tdocument.HelpForm.submit();\r\n}\r\n");
            } catch (Throwable t) {
                // Any failure clears buffered output before handling, so a partial function
                // definition is not sent.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
