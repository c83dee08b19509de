/*
 * Builds a JavaScript page that reads and writes an LDAP server's log-level bitmask through
 * checkboxes on a browser form named Form. _jspService sets up the page context, gets a JSPConduit
 * for the request, and mixes fixed script text with names and values from that conduit. The script
 * defines setupControls, which may disable two checkboxes after a version check. It also defines
 * setupLogfileOptions, which ticks boxes from the stored level's bits, and
 * interpretLogfileOptions, which rebuilds the level from the boxes and writes it back to a form
 * field. Errors go to the page's exception handler, and the page context is released in a finally
 * block.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

public class LDAPServerLogFile_js_jsp extends HttpJspBase {


  static private Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole script in one pass; the Java branch around setupLogfileOptions is the only
   * server-side decision that changes the output.
   */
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
      // The content type and charset are set before the page context creates its writer, because a
      // charset set after the writer exists has no effect.
      response.setContentType("text/html;charset=utf-8");
      // Arguments are no error-page URL, session participation on, an 8192-byte output buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	// Every name and value placed in the script comes from this conduit: conduit.string for a key,
	// and conduit.var wrapped around that where the script hands the result to getValueFromXml.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);

      // showLogPage is a script global; both setupLogfileOptions and interpretLogfileOptions
      // return at once while it is 0.
      out.write("\r\n\r\nvar showLogPage = 1;\r\n\r\nfunction setupControls( )\r\n{\r\n\tvar ldapServerVersion = getValueFromXml( \"");
      out.print( conduit.var(conduit.string("LDAPConstants.Server.$A_VERSION")) );
      out.write("\" );\r\n\tvar ldapServerConfigVersion = getValueFromXml( \"");
      out.print( conduit.var(conduit.string("LDAPConstants.$A_CONFIG_VERSION")) );
      out.write("\" );\r\n\r\n\t");
 /*
		if configuration version less than LDAP server version, then
			disable controls that are related to features that are newly
			supported by the LDAP server (comparing to the data model version
			of the config file)
	*/ 
      out.write(" \r\n\tvar taoVer = \"");
      out.print( conduit.string("LDAPConstants.Version.TAO_LDAP_VERSION") );
      out.write("\";\r\n\r\n  \t");
      // When compareVersion with the TAO version and false returns zero or more, the search-filter
      // and console checkboxes are disabled so they can't be changed.
      out.write(" \r\n  \tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, taoVer, false ");
      out.write(" ) >= 0 )\r\n\t{\t\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchFilterProcessing") );
      // Controls are found by name through document.Form.elements, so each conduit name must match
      // a form element's name exactly.
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPConsole") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\t}\r\n}\r\n\r\nfunction setupLogfileOptions()\r\n{\r\n\t");
// Decided on the server: if the conduit gives an empty string for the log-level value, the emitted
// setupLogfileOptions only returns and no box is ticked.
if ("".equals(  conduit.var(conduit.string("LDAPConstants.Server.$LOG_LEVEL"))     )) { 
      out.write("\r\n\t\treturn;\r\n\t");
 } else { 
      out.write("\r\n\tif ( showLogPage == 0 )\r\n\t\treturn;\r\n\r\n\tvar value = getValueFromXml( \"");
      out.print( conduit.var(conduit.string("LDAPConstants.Server.$LOG_LEVEL")) );
      // Each test isolates one bit and divides by it, giving 1 only when the bit is set. For
      // example, a value of 36 (0x24) gives 36 & 0x04 = 4, and 4/4 = 1, so the request-info box is
      // ticked. It gives 36 & 0x20 = 32, and 32/32 = 1, so the search-filter box is ticked, but 36
      // & 0x01 = 0, so the info-messages box stays clear. JavaScript's & first turns a numeric
      // string into a number.
      out.write("\" );\r\n\r\n\tif ((value & 0x0001)/0x0001 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogInfoMsgs") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x0004)/0x0004 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPReqInfo") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x0008)/0x0008 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConnectionInfo") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x0010)/0x0010 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogPacketDumpDecode") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x0020)/0x0020 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchFilterProcessing") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x0040)/0x0040 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConfigProcessing") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x0100)/0x0100 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogClientReq") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x0200)/0x0200 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchResponse") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x1000)/0x1000 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogNonCritical") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\tif ((value & 0x2000)/0x2000 == 1) \r\n\t{\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPConsole") );
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\r\n\t}\r\n\t");
} 
      // The bit for each checkbox here must match the bit setupLogfileOptions reads for it, or a
      // value would not survive a load and save. The level starts from 0, so only the ten listed
      // bits can appear in the result.
      out.write("\r\n}\r\n\r\nfunction interpretLogfileOptions( )\r\n{\r\n\tif ( showLogPage == 0 )\r\n\t\treturn;\r\n\r\n\tvar logLevelValue = 0;\r\n\r\n\tvar ctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogInfoMsgs") );
      // For example, with only the info-messages and client-request boxes checked, logLevelValue
      // becomes 0x0001 | 0x0100 = 0x0101, which is 257.
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0001;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPReqInfo") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0004;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConnectionInfo") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0008;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogPacketDumpDecode") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0010;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchFilterProcessing") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0020;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConfigProcessing") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0040;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogClientReq") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0100;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchResponse") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x0200;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogNonCritical") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x1000;\r\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPConsole") );
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tlogLevelValue |= 0x2000;\r\n\r\n\tctrlName = \"");
      // The target field's name is the plain conduit string for the log-level key, while
      // setupLogfileOptions reads the value through conduit.var.
      out.print( conduit.string("LDAPConstants.Server.$LOG_LEVEL") );
      // The number is turned into a decimal string and spliced into a command string that passes
      // it to strToXML. Eval then assigns the result to the field, so 257 is stored as what
      // strToXML returns for "257".
      out.write("\";\r\n\tstrValue = \"\" + logLevelValue;\r\n\tstrCmd = \"document.Form.elements['\" + ctrlName + \"'].value = strToXML(\" + strValue + \")\";\r\n\teval( strCmd );\r\n}\r\n\r\n");
    } catch (Throwable t) {
      // Any output still in the buffer is discarded before handling, so the client doesn't receive
      // a partial script followed by error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, returning the page context to the factory that handed it
      // out.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
