/*
 * Renders a column of four image buttons (add, remove, edit and search), each an anchor whose href
 * calls a JavaScript function: handleAdd, handleDelete, handleModify or handleSearch. Every image
 * path is the conduit's modules URL plus a fixed file under /ldap/images, and both its alt and
 * title text come from one localized string key. _jspService gets a page context from the default
 * JspFactory, writes the markup through that context's buffered writer, and always releases the
 * context in finally, whether or not rendering failed.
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

public class LDAPMapButtonsNew_inc_jsp extends org.apache.jasper.runtime.HttpJspBase {

    /**
     * Static, so one reference is shared by every instance; getIncludes returns this same
     * reference.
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
            // Set before the page context is created, so the writer obtained below encodes its
            // output as UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // Arguments: no error page URL, a session is required, an 8192-character output
            // buffer, and autoflush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\r\n");

// Looked up per request; supplies the modules base URL and the localized strings for every button
// below.
JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\r\n\r\n\t\t");
      out.write("<dl>\r\n\t\t\t");
      out.write("<dd>\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:handleAdd( )\">\r\n\t\t\t\t");
      out.write("<IMG src=\"");
      // The base URL is prefixed to a fixed path, giving for example
      // "<modulesUrl>/ldap/images/btnadd.gif".
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/btnadd.gif\" alt=\"");
      // The same key feeds alt and title, so the hover tooltip matches the alternate text.
      out.print(jspConduit.string("LDAP.AddMappingAlt"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.AddMappingAlt"));
      out.write("\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t\t");
      out.write("<dd>\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:handleDelete( )\">\r\n\t\t\t\t");
      out.write("<IMG src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/btnremove.gif\" alt=\"");
      out.print(jspConduit.string("LDAP.RemoveMappingAlt"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.RemoveMappingAlt"));
      out.write("\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t\t");
      out.write("<dd>\t\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:handleModify( )\">\r\n\t\t\t\t");
      out.write("<IMG src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/btnedit.gif\" alt=\"");
      out.print(jspConduit.string("LDAP.EditMappingAlt"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.EditMappingAlt"));
      out.write("\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t  \t");
      // The line break sets the search button apart from the three editing buttons above it.
      out.write("<br />\r\n\t\t\t");
      out.write("<dd>\r\n\t\t\t\t");
      out.write("<nobr>");
      out.write("<a href=\"javascript:handleSearch( )\">\r\n\t\t\t\t");
      out.write("<IMG src=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/btnsearch.gif\" alt=\"");
      out.print(jspConduit.string("LDAP.SearchMappingsAlt"));
      out.write("\" title=\"");
      out.print(jspConduit.string("LDAP.SearchMappingsAlt"));
      out.write("\" border=\"0\">");
      out.write("</a>");
      out.write("</nobr>\r\n\t\t\t");
      out.write("</dd>\r\n\t\t");
      out.write("</dl>\r\n\r\n\r\n\r\n\r\n\t\t\t\t\t\t\t\r\n");
        } catch( Throwable t ) {
            // Throws away any partly written markup so that error handling does not follow a
            // half-rendered list; skipped when the writer is unbuffered.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure alike, returning the page context to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
