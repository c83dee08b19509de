/*
 * Renders the LDAP server event monitoring page: a form with a checkbox that turns event
 * monitoring on and a text field for the maximum event monitoring load. Shared scripts, styles,
 * the message bar and book variables are pulled in with JspRuntimeLibrary.include, using paths
 * resolved by JSPConduit.getPath. In the browser, pageInit fills both controls from XML values on
 * load. isPageValid checks maxLoad and then copies both control values into hidden fields named by
 * the same constant keys. Each control is written with DISABLED when its matching R$ variable
 * equals "R". An inner try turns page-body exceptions into a plain message; the outer catch
 * handles everything else.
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class LDAPServerEvents_jsp extends HttpJspBase {

	static private java.util.Vector _jspx_includes;

	public java.util.List getIncludes()
	{
		return _jspx_includes;
	}

	/**
	 * Acquires the page context, writes the page, and releases the context in finally.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
					throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// The arguments are: no error page URL, session required, an 8192-byte buffer, and
			// autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// The original writer is kept so the outer catch can reset out to it.
			_jspx_out = out;
      out.write("\r\n");
// required to process the expression.
 JSPConduit jConduit = JSPConduit.getJSPConduit( request );

      out.write("\r\n\r\n");
      // The final true flushes the writer before including, so earlier output is committed and a
      // later clearBuffer cannot remove it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jConduit.getPath( "ldap/LDAPIncludes_inc.jsp" ), out, true);
      out.write("\r\n");

	// Exceptions thrown while writing the page body end here and do not reach handlePageException;
	// any Error still goes to the outer catch.
	try
	{
	
      out.write("<HTML>\r\n");
      out.write("<head>\r\n\t");
      out.write("<title>");
      out.print( jConduit.var( "bookTitle" ) );
      out.write("</title>\r\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jConduit.getPath( "ldap/LDAPStyles_inc.jsp" ), out, true);
      out.write("\r\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jConduit.getModulesUrl() );
      out.write("/dev/javascripts/PageScripts.js\">");
      out.write("</script>\r\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jConduit.getModulesUrl() );
      out.write("/ldap/javascripts/CommonUtils.js\">");
      out.write("</script>\r\n\t");
      out.write("<script language=\"JavaScript\">\r\n\t\tfunction pageInit()\r\n\t\t{\r\n\t\t   \tdocument.Form.elements['enableEventMonitoring'].checked\t= getValueFromXml(\"");
      // The value is escaped with toScript because it lands inside a JavaScript string; only the
      // exact text "true" checks the box, and maxLoad starts disabled whenever the box is
      // unchecked.
      out.print( JSPConduit.toScript( jConduit.var( jConduit.string( "LDAPConstants.Server.$ENABLE_EVENT_MONITORING" ) ) ) );
      out.write("\") == \"true\";\r\n\t\t   \tdocument.Form.elements['maxLoad'].disabled \t\t= !document.Form.elements['enableEventMonitoring'].checked;\r\n\r\n\t\t   \tdocument.Form.elements['maxLoad'].value \t\t= getValueFromXml(\"");
      out.print( JSPConduit.toScript( jConduit.var( jConduit.string( "LDAPConstants.Server.$MAX_EVENT_MONITOR_LOAD" ) ) ) );
      // isPageValid returns false and alerts when isValidLimit rejects maxLoad; otherwise it
      // writes both hidden fields and returns true.
      out.write("\");\r\n\t\t}\r\n\r\n\t\tfunction isPageValid() \r\n\t\t{\r\n\t\t\tif ( !isValidLimit('Form', 'maxLoad') )\r\n\t\t\t{\t\r\n\t\t\t\talert( '");
      // The message is escaped with toScript because it sits inside single quotes in the alert
      // call.
      out.print( JSPConduit.toScript( jConduit.string( "LDAP.InvalidLimit" ) ) );
      out.write("' );\r\n\t\t\t\treturn false;\r\n\t\t\t} \r\n\r\n\t\t\tdocument.Form.elements['");
      // The element name printed here must match the hidden input name written below from the same
      // key.
      out.print( jConduit.string( "LDAPConstants.Server.$ENABLE_EVENT_MONITORING" ) );
      out.write("'].value \t\t = checkboxValueToXML( 'enableEventMonitoring' );\r\n\t\t\tdocument.Form.elements['");
      out.print( jConduit.string( "LDAPConstants.Server.$MAX_EVENT_MONITOR_LOAD" ) );
      out.write("'].value \t\t = ctrlValueToXML( 'maxLoad' );\r\n\r\n\t\t    return true;\r\n\t\t}\r\n \t");
      out.write("</script>\r\n");
      out.write("</head>\r\n\r\n");
      out.write("<body \r\n\tbgcolor=\"");
      out.print( jConduit.string( "LDAP.Common.BackgroundColor" ) );
      out.write("\"\r\n\tonLoad=\"pageInit()\">\r\n");
      // onSubmit returning false stops the browser's default form submission.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jConduit.getPath( "dev/Messagebar_inc.jsp" ), out, true);
      out.write("   \r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jConduit.getPath( "dev/BookVars_inc.jsp" ), out, true);
      out.write("\r\n\r\n\t");
      // The hidden input's name and value both come from the key; the value is HTML-escaped with
      // toHTML, and isPageValid overwrites it before returning true.
      out.write("<input type=\"hidden\" name=\"");
      out.print( jConduit.string( "LDAPConstants.Server.$ENABLE_EVENT_MONITORING" ) );
      out.write("\" value=\"");
      out.print(JSPConduit. toHTML( jConduit.string( "LDAPConstants.Server.$ENABLE_EVENT_MONITORING" ) ));
      out.write("\">\r\n\t");
      out.write("<input type=\"hidden\" name=\"");
      out.print( jConduit.string( "LDAPConstants.Server.$MAX_EVENT_MONITOR_LOAD" ) );
      out.write("\" value=\"");
      out.print(JSPConduit. toHTML( jConduit.string( "LDAPConstants.Server.$MAX_EVENT_MONITOR_LOAD" ) ));
      out.write("\">\r\n\r\n\t");
      out.write(" \r\n\t");
      out.write("<table width=\"90%\">\r\n\t\t");
      out.write("<tr>\r\n\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
      // onClick applies the same rule as pageInit: maxLoad is enabled only while the box is
      // checked.
      out.write("<input type=\"checkbox\"\r\n\t\t\t\t\tname=\"enableEventMonitoring\"\r\n\t\t\t\t\tvalue=\"true\"\r\n\t\t\t\t\tonClick=\"enableCtrl( this.checked, this.form.name, 'maxLoad')\"\r\n\t  \t\t\t\t");
	
// An "R" value for the R$ variable marks the setting as one the page must not edit, so the
// checkbox is rendered disabled.
if( 		 jConduit.var( jConduit.string( "LDAPConstants.Server.R$ENABLE_EVENT_MONITORING" ) ).equals( "R" ) )
		{
			out.write( "DISABLED" );
		}		
	
      out.write("\r\n\t\t\t\t>\r\n\t\t\t\t");
      out.print( jConduit.string( "LDAP.EnableEventMonitoring" ) );
      out.write("\r\n\t\t\t\t");
      out.write("<br /> \r\n\t\t\t\t ");
      out.write("<table>\r\n\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t");
      out.write("<td>");
      out.write("<IMG width=\"20\" src=\"");
      out.print( jConduit.getModulesUrl() );
      out.write("/ldap/images/spacer.gif\">");
      out.write("</td>\r\n\t\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t   \t");
      out.print( jConduit.string( "LDAP.MaxEventMonitoringLoad" ) );
      out.write("&nbsp;&nbsp;\r\n\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t");
      out.write("<td class=\"smalltext2d\">\r\n\t\t\t\t\t\t\t");
      out.write("<nobr>\r\n\t\t\t\t\t\t   \t");
      // maxlength caps the entry at ten characters; the numeric check happens in isValidLimit.
      out.write("<input type=\"text\" size=\"10\" maxlength=\"10\"\r\n\t\t\t\t\t\t   \t\tname=\"maxLoad\" \r\n\t\t\t  \t\t\t\t\t");
	
	// The same "R" rule applies to the load field, so each control can be locked separately.
	if( 		 jConduit.var( jConduit.string( "LDAPConstants.Server.R$MAX_EVENT_MONITOR_LOAD" ) ).equals( "R" ) )
			{
				out.write( "DISABLED" );
			}	
	
      out.write("\r\n\t\t\t\t\t\t   \t>\r\n\t\t\t\t\t\t\t");
      out.print( jConduit.string( "LDAP.ZeroOps" ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</nobr>\r\n\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("</table>\r\n\t\t\t");
      out.write("</td>\r\n\t\t");
      out.write("</tr>\r\n\t");
      out.write("</table>\r\n\t");
      out.write("<br />\r\n");
      out.write("</form>\r\n");
      out.write("</body>");
      out.write("</HTML> ");
      
}	
catch( Exception jspException )
{
	// The stack trace goes to standard error, and the message is appended after whatever page text
	// was already written.
	jspException.printStackTrace();
	out.write( "Exception occured processing JSP page" );
}

      out.write("\r\n");
		} catch (Throwable t) {
			// The buffer is cleared only when one exists; output flushed by the includes is
			// already sent.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
			} finally {
				// Release happens on every path, guarded because getDefaultFactory may have
				// yielded null.
				if (_jspxFactory != null)
					_jspxFactory.releasePageContext(pageContext);
			}
		}
	}
