/*
 * Renders a column of four image buttons that call the JavaScript functions moveup, movedown, add
 * and deleteRow. Each image file name carries a language suffix from the LDAP.LangID string, and
 * all paths sit under the conduit's modules URL. Only the two move buttons get alt and title text,
 * and they pick their string keys by testing the BrowserStats.BrowserIsIE variable: the "...Alt"
 * keys when it equals "true", the plain keys otherwise. _jspService gets a page context from the
 * default JspFactory, writes through its buffered writer, and releases the context in finally.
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

public class LDAPMapButtons_inc_jsp extends org.apache.jasper.runtime.HttpJspBase {

    /**
     * Static and shared by all instances; getIncludes hands back this same reference.
     */
    private static java.util.Vector _jspx_includes;


    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

            
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // No error page URL, session required, an 8192-character buffer, autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\r\n");

// Per-request source of the modules URL, the language ID, browser flags and localized strings.
JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\r\n\r\n\t\t");
      out.write("<dl>\r\n\t\t\t");
      out.write("<dd>\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:moveup( )\">\r\n\t\t\t\t");
      out.write("<img src=\"");
      out.print(jspConduit.getModulesUrl());
      // The file name is built as prefix, language ID, ".gif"; with a LangID of "en" this gives
      // "<modulesUrl>/ldap/images/btnmoveup_en.gif".
      out.write("/ldap/images/btnmoveup_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\" ");
 // The match is exact and case-sensitive, so "TRUE" or any other value takes the else branch; a
 // null result would throw here, and the catch block below would handle it.
 if (jspConduit.var("BrowserStats.BrowserIsIE").equals("true")){
      out.write(" alt=\"");
      out.print(jspConduit.string("LDAP.MoveUpAlt"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.MoveUpAlt"));
      out.write("\" ");
      } else { 
      out.write(" alt=\"");
      out.print(jspConduit.string("LDAP.MoveUp"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.MoveUp"));
      // No trailing space is written here, but the " border" text that follows supplies its own
      // leading space, so the markup stays well formed.
      out.write("\"");
      }
      out.write(" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t\t");
      out.write("<dd>\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:movedown( )\">\r\n\t\t\t\t");
      out.write("<img src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/btnmovedown_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\" ");
 // The same test is repeated, so both move buttons always follow the same branch within one
 // response.
 if (jspConduit.var("BrowserStats.BrowserIsIE").equals("true")){
      out.write(" alt=\"");
      out.print(jspConduit.string("LDAP.MoveDownAlt"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.MoveDownAlt"));
      out.write("\" ");
      } else { 
      out.write(" alt=\"");
      out.print(jspConduit.string("LDAP.MoveDown"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.MoveDown"));
      out.write("\" ");
      }
      out.write(" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t\t\t");
      // The two breaks set the add and delete pair apart from the move pair.
      out.write("<br />\r\n\t\t\t\t");
      out.write("<br />\r\n\t\t\t");
      out.write("<dd>\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:add( )\">\r\n\t\t\t\t");
      out.write("<img src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/btnadd_");
      out.print(jspConduit.string("LDAP.LangID"));
      // Unlike the move buttons, add and delete get no alt or title attribute.
      out.write(".gif\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t\t");
      out.write("<dd>\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:deleteRow( )\">\r\n\t\t\t\t");
      out.write("<img src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/btndelete_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t");
      out.write("</dl>\r\n\r\n\r\n\r\n\r\n\t\t\t\t\t\t\t\r\n");
        } catch( Throwable t ) {
            // Discards partly written markup before the exception is handled; does nothing when
            // the writer is unbuffered.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Hands the failure to the page context, which is only set once getPageContext has
            // succeeded.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Always returns the page context to the factory, on success and on failure alike.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
