/*
 * Renders an LDAP wizard error block, but only when the conduit value "LDAP.ErrorStatus" equals
 * the conduit string "LDAP.Error.Error". Otherwise only whitespace is written. All values come
 * from the JSPConduit tied to the request, which stores named values: var reads them and set
 * writes them. The message is chosen by precedence: a non-empty "LDAP.ErrMsg" comes first. Next is
 * the template named by "LDAP.ErrMsgVar", filled with up to ten arguments. Last is that template
 * printed unfilled. Any throwable clears the buffer and goes to the page's exception handling, and
 * the page context is released in the finally block.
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

public class WizErrorDisplay_inc_jsp extends HttpJspBase {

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
      // Arguments are: no error page, a session, an 8192-character buffer and auto-flush. The
      // catch block clears this buffer on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

out.write("\r\n");

	JSPConduit		conduit		= JSPConduit.getJSPConduit( request );

	// The conduit string is the receiver of equals, so the stored status is only compared and
	// never dereferenced.
	if (conduit.string( "LDAP.Error.Error" ).equals(conduit.var( "LDAP.ErrorStatus" )))
	{

out.write("\r\n\t");
out.write("<NOBR>\r\n\t\t");
out.write("<IMG\r\n\t\t\t\theight=\"32\"\r\n\t\t\t\twidth=\"32\"\r\n\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/ldap/images/wiz_Error.gif\"\r\n\t\t\t\talign=\"absmiddle\"/>\r\n\t\t");
out.write("<SPAN class=\"head3a\">\r\n\t\t\t");
out.print( conduit.string("LDAP.ErrTitle.Error") );
out.write("\r\n\t\t");
out.write("</SPAN>\r\n\t\t");
out.write("<SPAN class=\"errorlink2\">");
out.write("<NOBR>\r\n\t\t\t");
out.print( conduit.string("LDAP.Error.LDAPError") );
out.write("\r\n\t\t");
out.write("</NOBR>");
out.write("</SPAN>\r\n\t");
out.write("</NOBR>\r\n\t\r\n\t");
out.write("<BR />\r\n\t");
out.write("<DIV class=\"width400\">\r\n\t\t");
out.write("<P class=\"marginleft3\">\r\n\t\t\t");

					// numPatches holds the argument count that decides between the two template
					// branches below.
					conduit.set( "numPatches", conduit.var( "LDAP.ErrMsgArgsVar" ) );

					if (!conduit.var( "LDAP.ErrMsg" ).equals( "" ))
					{

out.write(" \r\n\t\t\t\t");
out.print( JSPConduit.toHTML( conduit.var( "LDAP.ErrMsg" ) ) );
out.write("\r\n\r\n\t\t\t");
 
					}
			else
					if (!"0".equals( conduit.var( "numPatches" ) ))
					{
						conduit.set( "i", "0" );

						// For each i below numPatches, pi holds the name conduit.plus builds from
						// the prefix and i. p.i then receives the value stored under that name.
						// For example, a count of 2 copies Patch.0 and Patch.1 into p.0 and p.1.
						while (conduit.lt( conduit.var( "i" ), conduit.var( "numPatches" ) ))
						{
							conduit.set( "pi", conduit.plus( "LDAP.ErrMsgVar.Patch.", conduit.var( "i" ) ) );
							conduit.set( "p." + conduit.var( "i" ), conduit.var( conduit.var( "pi" ) ) );
							conduit.inc( "i" );
						}

						// blank out the remaining message arguments up to ten
						while (conduit.lt( conduit.var( "i" ), "10" ))
						{
							// With a count of 2 this sets p.2 through p.9 to empty, so each of the
							// ten array slots below is filled. A count of ten or more skips this
							// loop, and arguments past p.9 are not passed.
							conduit.set( "p." + conduit.var( "i" ), "" );
							conduit.inc( "i" );
						}

						// "LDAP.ErrMsgVar" holds a string key, not the text itself; msg is the
						// template that key resolves to.
						conduit.set( "msg", conduit.string( conduit.var( "LDAP.ErrMsgVar" ) ) );
						conduit.set( "msgV", JSPConduit.formatMessage( conduit.var( "msg" ),
									 new String[] {conduit.var( "p.0" ), conduit.var( "p.1" ), conduit.var( "p.2" ),
											 conduit.var( "p.3" ), conduit.var( "p.4" ), conduit.var( "p.5" ),
											 conduit.var( "p.6" ), conduit.var( "p.7" ), conduit.var( "p.8" ),
											 conduit.var( "p.9" )} ) );

out.write("\r\n\t\t\t\t");
out.print( JSPConduit.toHTML( conduit.var( "msgV" ) ) );
out.write("\r\n\t\t\t");
 
					}
			else
					{
						// With a count of "0", the template is resolved the same way but printed
						// without formatMessage.
						conduit.set( "msgV", conduit.string( conduit.var( "LDAP.ErrMsgVar" ) ) );

out.write("\r\n\t\t\t\t");
out.print( JSPConduit.toHTML( conduit.var( "msgV" ) ) );
out.write("\r\n\t\t\t\t\r\n\t\t\t");
 
					}

out.write("\r\n\t\t");
out.write("</P>\r\n\t");
out.write("</DIV>\r\n\t\r\n\t\t\r\n\t");
out.write(" \r\n\t");
out.write("<BR />\r\n");
 
	}


out.write(" \r\n");
    } catch (Throwable t) {
      // A buffer size of zero means unbuffered output, which cannot be cleared.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
