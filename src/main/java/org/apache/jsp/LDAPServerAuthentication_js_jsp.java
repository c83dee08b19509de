/*
 * Generates a JavaScript function, setupControls, that disables controls on the LDAP server
 * authentication form according to how the server's version compares with several named version
 * thresholds. The server version and config version are not printed as values: keys resolved
 * through JSPConduit are embedded in client-side getValueFromXml calls. The thresholds are printed
 * directly as string literals. Each compareVersion result below zero disables a group of controls.
 * The page context comes from the default JspFactory and is released in the finally block whether
 * or not writing failed.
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

public class LDAPServerAuthentication_js_jsp extends HttpJspBase {

	static private java.util.Vector _jspx_includes;

	public java.util.List getIncludes()
	{
		return _jspx_includes;
	}

	/**
	 * Gets a page context, writes the script text through its writer, and sends any Throwable to
	 * the page context's exception handling.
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
			// The content type and charset are set before getPageContext obtains the writer, so
			// the utf-8 charset applies to it.
			response.setContentType("text/html;charset=utf-8");
			// The arguments are: no error page URL, session required, an 8192-byte buffer, and
			// autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// The original writer is kept so the catch block can reset out to it.
			_jspx_out = out;
      out.write("\r\n");

// required to process the expression.
 JSPConduit jConduit = JSPConduit.getJSPConduit( request );

      out.write("\r\n\r\nfunction setupControls( )\r\n{\r\n\tvar ldapServerVersion = getValueFromXml(\"");
      // The constant key is resolved with string, and the result is passed to var; the printed
      // text becomes the argument of the browser's getValueFromXml call.
      out.print( jConduit.var( jConduit.string( "LDAPConstants.Server.$A_VERSION" ) ) );
      out.write("\");\r\n\tvar ldapServerConfigVersion = getValueFromXml(\"");
      out.print( jConduit.var( jConduit.string( "LDAPConstants.$A_CONFIG_VERSION" ) ) );
      out.write("\");\r\n\r\n\t");
      out.write(" \r\n\tvar fusionVer = \"");
      // Thresholds are emitted inline as literals, unlike the server values, which are read in the
      // browser.
      out.print( jConduit.string( "LDAPConstants.Version.FUSION_LDAP_VERSION" ) );
      out.write("\";\r\n\t");
      out.write(" \r\n\tvar falconVer = \"");
      out.print( jConduit.string( "LDAPConstants.Version.FALCON_LDAP_VERSION" ) );
      out.write("\";\r\n\t");
      out.write(" \r\n\tvar taoVer = \"");
      out.print( jConduit.string( "LDAPConstants.Version.TAO_LDAP_VERSION" ) );
      out.write("\";\r\n\t");
      out.write(" \r\n\tvar falconSP1Ver = \"");
      out.print( jConduit.string( "LDAPConstants.Version.FALCON_SP1_LDAP_VERSION" ) );
      out.write("\";\r\n\t\r\n\r\n\t");
      // A negative comparison against fusionVer disables both port fields.
      out.write(" \r\n\tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, fusionVer, false ");
      out.write(" ) ");
      out.write("< 0 )\r\n\t{\r\n\t\tdocument.Form.elements['sslPort'].disabled = true;\r\n\t\tdocument.Form.elements['tcpPort'].disabled = true;\r\n\t}\r\n\r\n\t");
      out.write(" \r\n\tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, falconVer, true ");
      out.write(" ) ");
      out.write("< 0 ) \r\n\t{\r\n\t\tdocument.Form.elements['clientCertConfig'].disabled = true;\r\n\t\tmvDisable( \"_ldapTLSTrustedRootContainer\" );\r\n\t\tdocument.Form.elements['requireTLSForAllOps'].disabled = true;\r\n\t}\r\n\r\n\t");
      // Mutual authentication stays enabled only when comp is negative and the taoVer comparison
      // is not negative; for example, comp = -1 with taoVer comparing 0 leaves disableMutualAuth
      // false, while comp = 0 or 1 disables it.
      out.write(" \r\n\tvar disableMutualAuth = false;\r\n\tvar comp = compareVersion(ldapServerVersion, ldapServerConfigVersion, falconVer, true ");
      out.write(" );\r\n\tif ( (comp == 0) \t");
      out.write("  \r\n\t\t || (comp > 0)  ");
      out.write("  \r\n\t\t || (compareVersion(ldapServerVersion, ldapServerConfigVersion, taoVer, false) ");
      out.write("< 0 )  ");
      out.write(" \r\n\t   )\r\n\t{\r\n\t\tdisableMutualAuth = true;\r\n\t}\r\n\tdocument.Form.elements['enableMutualAuth'].disabled = disableMutualAuth;\r\n\r\n\t");
      // Bind restriction settings are disabled below falconSP1Ver.
      out.write(" \r\n\tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, falconSP1Ver, true ");
      out.write(" ) ");
      out.write("< 0 ) \r\n\t{\r\n\t\tdocument.Form.elements['bindRestrictionConfig'].disabled = true;\r\n\t}\r\n\r\n}\r\n");
      
		} catch (Throwable t) {
			// Buffered output that has not been sent is discarded before handlePageException runs.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
			} finally {
				// This runs on both success and failure; it is guarded because getDefaultFactory
				// may have yielded null.
				if (_jspxFactory != null)
					_jspxFactory.releasePageContext(pageContext);
			}
		}
	}
