/*
 * Emits, as the body of an HTTP response, a JavaScript file with three functions for a
 * trace-options form: setupControls disables form controls depending on a version comparison,
 * setupTraceOptions ticks checkboxes from a stored bit mask, and interpretTraceOptions packs the
 * checkbox states back into a mask and stores it in a form field. Names and values are filled in
 * server-side through a JSPConduit obtained from the request. Each conduit.string result becomes a
 * form-element name in the script. Wrapping one in conduit.var yields the value handed to
 * getValueFromXml. The script is written in one pass, so its text order is the order of the out
 * calls.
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

public class LDAPServerTraceOptions_js_jsp extends org.apache.jasper.runtime.HttpJspBase {


  /**
   * Returns the static includeList field, which is shared by every instance and request of this
   * page class.
   */
  public List getIncludes() {
    return includeList;
  }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // Set before the page context is created, so the writer obtained from it encodes the emitted
      // script as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are no error page, session participation on, an 8192-character buffer and
      // autoflush on, so output beyond the buffer is flushed rather than failing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                      null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      
    // One conduit per request; every later print reads keys and values through it.
    JSPConduit conduit = JSPConduit.getJSPConduit( request );

      // The two getValueFromXml arguments are conduit.var values, not element names, unlike the
      // conduit.string values printed inside quotes further down.
      out.write("\r\n\r\nfunction setupControls( )\r\n{\r\n\tvar ldapServerVersion = getValueFromXml(\"");
      out.print(conduit.var(conduit.string("LDAPConstants.Server.$A_VERSION")));
      out.write("\");\r\n\tvar ldapServerConfigVersion = getValueFromXml( \"");
      out.print(conduit.var(conduit.string("LDAPConstants.$A_CONFIG_VERSION")));
      out.write("\" );\r\n\r\n\t// first version to have filtered replicas\r\n\tvar taoVer = \"");
      out.print(conduit.string("LDAPConstants.Version.TAO_LDAP_VERSION"));
      out.write("\";\r\n\r\n  \t");
      // The compareVersion call is split across this write and the next; together they emit one
      // call whose result is compared with zero.
      out.write("\r\n  \tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, taoVer, false ");
      // On a comparison result of zero or more, five controls are disabled. Otherwise the else
      // branch disables CriticalErrMsgs and ExtraInfo instead, so exactly one of the two groups is
      // disabled.
      out.write(" ) >= 0 )\r\n\t{\r\n\t\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.LdapRequestInfo"));
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\r\n\t\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.ClientRequestSummary"));
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\r\n\t\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.SearchResponseSummary"));
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\r\n\t\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.SearchFilterProcessing"));
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\r\n\t\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.LDAPConsoleMsgs"));
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\t}\r\n\telse\t");
      out.write("\r\n\t{\r\n\t\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.CriticalErrMsgs"));
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\r\n\t\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.ExtraInfo"));
      out.write("\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\r\n\t}\r\n}\r\n\r\nfunction setupTraceOptions(  )\r\n{\r\n\t");
// without a stored screen level there is nothing to pre-check
if( "".equals( conduit.var( conduit.string("LDAPConstants.Server.$SCREEN_LEVEL") ) ) )
{
      // In this branch the emitted setupTraceOptions is just an immediate return, leaving every
      // checkbox as the form set it.
      out.write("\r\n\t\treturn;\r\n\t");
 }
else
{
      // The JavaScript & operator converts value to a 32-bit integer before each mask test, so a
      // numeric string also works here.
      out.write("\r\n\tvar value = getValueFromXml( \"");
      out.print(conduit.var(conduit.string("LDAPConstants.Server.$SCREEN_LEVEL")));
      // For a single-bit mask, (value & mask)/mask is 1 when that bit is set and 0 otherwise. For
      // example, value 8197 (0x2005) passes the tests for 0x0001, 0x0004 and 0x2000, ticking
      // InfoMsgs, LdapRequestInfo, LDAPConsoleMsgs and CriticalErrMsgs.
      out.write("\" );\r\n\tvar ctrlName = \"\";\r\n\r\n\tif ((value & 0x0001)/0x0001 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.InfoMsgs"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0004)/0x0004 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.LdapRequestInfo"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0008)/0x0008 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ConnectionInfo"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0010)/0x0010 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.BerDecoding"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0020)/0x0020 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.SearchFilterProcessing"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0040)/0x0040 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ConfigProcessing"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0080)/0x0080 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ExtensionMsgs"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0100)/0x0100 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ClientRequestSummary"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x0200)/0x0200 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.SearchResponseSummary"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x1000)/0x1000 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.NonCriticalErrMsgs"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x2000)/0x2000 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      // The 0x2000 bit ticks two controls at once, LDAPConsoleMsgs and CriticalErrMsgs.
      out.print(conduit.string("LDAPConstants.LDAPConsoleMsgs"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.CriticalErrMsgs"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\tif ((value & 0x4000)/0x4000 == 1)\r\n\t{\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ExtraInfo"));
      out.write("\";\r\n\t\tdocument.Form.elements[ctrlName].checked = true;\r\n\t}\r\n\t");
}
      // interpretTraceOptions is the reverse of setupTraceOptions: it ORs one bit per checked box
      // into screenLevelValue. For example, with only InfoMsgs and ConnectionInfo checked, the
      // result is 0x0001 | 0x0008 = 9.
      out.write("\r\n}\r\n\r\nfunction interpretTraceOptions( )\r\n{\r\n\tvar screenLevelValue = 0;\r\n\tvar ctrlName = \"");
      out.print(conduit.string("LDAPConstants.InfoMsgs"));
      out.write("\";\r\n\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0001;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.LdapRequestInfo"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0004;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ConnectionInfo"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0008;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.BerDecoding"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0010;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.SearchFilterProcessing"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0020;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ConfigProcessing"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0040;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ExtensionMsgs"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0080;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ClientRequestSummary"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0100;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.SearchResponseSummary"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x0200;\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.NonCriticalErrMsgs"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x1000;\r\n\r\n\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.LDAPConsoleMsgs"));
      // The outer if guards the inner one, so LDAPConsoleMsgs adds 0x2000 only when it is checked
      // and not disabled. This depends on setupControls having run first to set the disabled
      // state.
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].disabled == true\") == false )\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\tscreenLevelValue |= 0x2000;\r\n\r\n\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.CriticalErrMsgs"));
      // Same guard as LDAPConsoleMsgs, so whichever of these two controls setupControls left
      // enabled decides the 0x2000 bit; a checked but disabled box adds nothing.
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].disabled == true\") == false )\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\tscreenLevelValue |= 0x2000;\r\n\r\n\r\n\r\n\t\tctrlName = \"");
      out.print(conduit.string("LDAPConstants.ExtraInfo"));
      out.write("\";\r\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\r\n\t\tscreenLevelValue |= 0x4000;\r\n\r\n\tctrlName = \"");
      // Here the SCREEN_LEVEL string is used as the name of the form element that receives the
      // result, whereas setupTraceOptions read its value through conduit.var.
      out.print(conduit.string("LDAPConstants.Server.$SCREEN_LEVEL"));
      // The mask is turned into a decimal string, for example 9 becomes "9", before strToXML
      // converts it and the result is stored as the field's value.
      out.write("\";\r\n\tvar strValue = \"\" + screenLevelValue;  \t\t\t   \t");
      out.write("\r\n\tvar xmlValue = strToXML( strValue );   \t\t\t   \t");
      out.write("\r\n\tdocument.Form.elements[ctrlName].value = xmlValue; \t");
      out.write("\r\n}\r\n");
 } catch (Throwable t) {
        // Resets out to the page's own writer so that the buffer cleared below is the one holding
        // this page's partial script.
        out = _jspx_out;
        // Clearing is skipped when the writer is unbuffered, since there is nothing held back to
        // discard. Otherwise the partly written script is dropped before the exception is handled.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is still null if the failure happened before getPageContext returned; in
        // that case no page-level handling takes place.
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on success and on failure, handing the page context back to the factory that issued
        // it.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

  private static Vector includeList;

}
