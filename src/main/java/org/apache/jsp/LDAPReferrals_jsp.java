/*
 * Renders an HTML page for editing LDAP referral settings: a referral URL, three default-behavior
 * checkboxes packed into a bit mask, and two four-option selects for search referral usage and
 * other referral usage. The service method writes the page through the JSP writer and takes
 * localized strings, stored values and include paths from a JSPConduit bound to the request. On
 * load, the emitted script function pageInit fills the controls from the stored values. The
 * emitted isPageValid copies control values back into four hidden fields, each named by the same
 * LDAPConstants key string it was read from. A control is emitted DISABLED when the value under
 * its matching R-prefixed key equals "R".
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class LDAPReferrals_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole page. An inner try covers the page body and reports any Exception inline. The
   * outer try handles any Throwable through the page context, and the finally block releases the
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The page context is created with a session, an 8192-byte buffer and autoflush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the Throwable handler can still clear its buffer after out
      // has been reassigned.
      _jspx_out = out;

      out.write("\r\n");

      // One conduit is used for the entire request; every string, stored value, modules URL and
      // include path below is read through it.
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\r\n\r\n");
      // This include is written before the opening HTML tag, and each include here is called with
      // flush set to true.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write("\r\n");
      // If an Exception is thrown inside this block, the markup already written stays in the
      // output and a short error text is appended after it.
      try {
out.write("<HTML>\r\n");
out.write("<HEAD>\r\n\t");
out.write("<TITLE>");
out.print(jspConduit.var("bookTitle") );
out.write("</TITLE>\r\n\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
      out.write("\r\n\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n\t");
out.write("<SCRIPT language=\"JavaScript\" src=\"");
out.print(jspConduit.getModulesUrl() );
out.write("/ldap/javascripts/CommonUtils.js\">");
out.write("</script>\r\n\t");
out.write("<SCRIPT language=\"JavaScript\" src=\"");
out.print(jspConduit.getModulesUrl() );
out.write("/dev/javascripts/PageScripts.js\">");
out.write("</script>\r\n\t");
// pageInit runs from the body's onLoad handler. It focuses the URL field and then overwrites each
// control with the stored value, so the server-side defaults written into the markup below are
// replaced on load.
out.write("<script language=\"JavaScript\">\r\n\t\t\r\n\t\tfunction pageInit()\r\n\t\t{\r\n\t\t\tsetFocusToFormElement('Form','referralURL');\r\n\t\t\t\r\n\t\t\t");
out.write(" \r\n\t\t   \tdocument.Form.elements['referralURL'].value = getValueFromXml(\"");
// The stored value is looked up under the key string, passed through JSPConduit.toScript, and
// placed inside a double-quoted argument to getValueFromXml.
out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Group.$REFERRAL"))) );
out.write("\");\r\n\r\n\t\t\t");
out.write(" \r\n\t\t   \tvar defBehavior = getValueFromXml(\"");
out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR"))) );
// In JavaScript, / binds tighter than ==, so each test is ((mask & bit) / bit) == 1. Bit 1 maps to
// resolveServerDown, bit 2 to resolveNotFound and bit 4 to searchServerDown. For example, mask 6
// checks the second and third boxes, and mask 5 checks the first and third.
out.write("\");\r\n\t\t\tif ( (defBehavior & 0x0001)/0x0001 == 1 )  ");
out.write(" \r\n\t\t\t\tdocument.Form.elements['resolveServerDown'].checked = true;\r\n\t\t\tif ( (defBehavior & 0x0002)/0x0002 == 1 )  ");
out.write(" \r\n\t\t\t\tdocument.Form.elements['resolveNotFound'].checked = true;\r\n\t\t\tif ( (defBehavior & 0x0004)/0x0004 == 1 )  ");
out.write(" \r\n\t\t\t\tdocument.Form.elements['searchServerDown'].checked = true;\r\n\r\n\t\t\t");
out.write(" \r\n\t\t   \tvar searchRefUsage = getValueFromXml(\"");
out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"))) );
// Maps stored usage to the select index. "0", "2" and "3" select the option at the same index.
// "1", "-1" and the empty string all select index 1. For any other value, no option is explicitly
// marked selected.
out.write("\");\r\n\t\t\tdocument.Form.elements['referralUsage'][0].selected = ( searchRefUsage == \"0\" );\r\n\t\t\tdocument.Form.elements['referralUsage'][1].selected = ( searchRefUsage == \"1\" || searchRefUsage == \"-1\" || searchRefUsage == \"\" );\r\n\t\t\tdocument.Form.elements['referralUsage'][2].selected = ( searchRefUsage == \"2\" );\r\n\t\t\tdocument.Form.elements['referralUsage'][3].selected = ( searchRefUsage == \"3\" );\r\n\r\n\t\t\t");
out.write(" \r\n\t\t   \tvar otherRefUsage = getValueFromXml(\"");
out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"))) );
// The checkboxes are enabled only when either select is at index 3, the last option. Calling this
// at the end of pageInit makes the initial checkbox state match the loaded selections.
out.write("\");\r\n\t\t\tdocument.Form.elements['otherReferralUsage'][0].selected = ( otherRefUsage == \"0\" );\r\n\t\t\tdocument.Form.elements['otherReferralUsage'][1].selected = ( otherRefUsage == \"1\" || otherRefUsage == \"-1\" || otherRefUsage == \"\" );\r\n\t\t\tdocument.Form.elements['otherReferralUsage'][2].selected = ( otherRefUsage == \"2\" );\r\n\t\t\tdocument.Form.elements['otherReferralUsage'][3].selected = ( otherRefUsage == \"3\" );\r\n\r\n\t\t\tdisableDefaultBehaviorCheckboxes();\r\n\t\t}\r\n\r\n\t\tfunction disableDefaultBehaviorCheckboxes()\r\n\t\t{\r\n\t\t\tvar disable = true;\r\n\t\t\tvar searchRefUsageIndex = document.Form.elements['referralUsage'].selectedIndex;\r\n\t\t\tvar otherRefUsageIndex = document.Form.elements['otherReferralUsage'].selectedIndex;\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\tif ( (searchRefUsageIndex == 3) || (otherRefUsageIndex == 3) )\r\n\t\t\t\tdisable = false;\r\n\r\n\t\t\tdocument.Form.elements['resolveServerDown'].disabled \t= disable;\r\n\t\t\tdocument.Form.elements['resolveNotFound'].disabled \t\t= disable;\r\n\t\t\tdocument.Form.elements['searchServerDown'].disabled \t= disable;\r\n\t\t}\r\n\r\n\r\n\t\tfunction isPageValid() ");
out.write(" \r\n\t\t{\r\n\t\t\t");
out.write(" \r\n\t\t\tdocument.Form.elements['");
// The field name is the LDAPConstants.Group.$REFERRAL string. It matches the hidden input emitted
// further down, which starts with the value "ignore".
out.print(jspConduit.string("LDAPConstants.Group.$REFERRAL"));
out.write("'].value = ctrlValueToXML( 'referralURL' );\r\n\r\n\t\t\t");
// Rebuilds the mask from the checkboxes; for example, checking the first and third boxes gives 1 |
// 4 = 5, which is stored as the string "5".
out.write(" \r\n\t\t\tvar defBehavior = 0;\r\n\t\t\tif ( document.Form.elements['resolveServerDown'].checked == true )\r\n\t\t\t\tdefBehavior |= 0x0001;\r\n\t\t\tif ( document.Form.elements['resolveNotFound'].checked == true )\r\n\t\t\t\tdefBehavior |= 0x0002;\r\n\t\t\tif ( document.Form.elements['searchServerDown'].checked == true )\r\n\t\t\t\tdefBehavior |= 0x0004;\r\n\t\t\tvar strValue = \"\" + defBehavior;  \t\t\t\t   \t");
out.write(" \r\n\t\t\tvar xmlValue = strToXML( strValue );   \t\t\t   \t");
out.write(" \r\n\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR"));
out.write("'].value = xmlValue; \t\r\n\t\t\r\n\t\t\t");
// Stored values come from selectedIndex, not from option values. The final else catches index 3
// and any other index, including -1 when nothing is selected, and writes "3" in those cases.
out.write(" \r\n\t\t\tvar searchRefUsageIndex = document.Form.elements['referralUsage'].selectedIndex;\r\n\t\t\tif ( searchRefUsageIndex == 0 )  \t\t\t\t\t// always chain\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
out.write("'].value = strToXML( \"0\" );\r\n\t\t\telse if ( searchRefUsageIndex == 1 )  \t\t\t\t\t// prefer chain\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
out.write("'].value = strToXML( \"1\" );\r\n\t\t\telse if ( searchRefUsageIndex == 2 )  \t\t\t\t// prefer referrals\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
out.write("'].value = strToXML( \"2\" );\r\n\t\t\telse\t\t\t\t\t\t\t\t\t\t\t// always refer\t\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
out.write("'].value = strToXML( \"3\" );\r\n\r\n\t\t\t");
// Same index-to-value mapping as the search select, applied to the second select and its own
// hidden field.
out.write(" \r\n\t\t\tvar otherRefUsageIndex = document.Form.elements['otherReferralUsage'].selectedIndex;\r\n\t\t\tif ( otherRefUsageIndex == 0 )  \t\t\t\t\t// always chain\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
out.write("'].value = strToXML( \"0\" );\r\n\t\t\telse if ( otherRefUsageIndex == 1 )  \t\t\t\t\t// prefer chain\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
out.write("'].value = strToXML( \"1\" );\r\n\t\t\telse if ( otherRefUsageIndex == 2 )  \t\t\t\t// prefer referrals\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
out.write("'].value = strToXML( \"2\" );\r\n\t\t\telse\t\t\t\t\t\t\t\t\t\t\t// always refer\t\r\n\t\t\t\tdocument.Form.elements['");
out.print(jspConduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
// Every path through isPageValid returns true; it fills the hidden fields but rejects no input.
out.write("'].value = strToXML( \"3\" );\r\n\r\n\t\t    return true;\r\n\t\t}\r\n\t");
out.write("</script>\r\n");
out.write("</HEAD>\r\n\r\n");
out.write("<BODY \r\n\tbgcolor=\"");
out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
out.write("\"\r\n\tonLoad=\"pageInit()\">\r\n");
// onSubmit returns false, so a plain submit does not post this form by itself.
out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\r\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("   \r\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");
out.write(" \r\n\t");
// All four hidden fields start as "ignore" and keep that value unless isPageValid runs and
// overwrites them.
out.write("<input type=\"hidden\" name=\"");
out.print( jspConduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE") );
out.write("\" \tvalue=\"ignore\">\r\n\t");
out.write("<input type=\"hidden\" name=\"");
out.print( jspConduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE") );
out.write("\" \t\tvalue=\"ignore\">\r\n\t");
out.write("<input type=\"hidden\" name=\"");
out.print( jspConduit.string("LDAPConstants.Group.$REFERRAL") );
out.write("\" \t\t\t\t\tvalue=\"ignore\">\r\n\t");
out.write("<input type=\"hidden\" name=\"");
out.print( jspConduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR") );
out.write("\"\tvalue=\"ignore\">\r\n\t\r\n\t");
out.write(" \r\n\t");
out.write("<table width=\"100%\">\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\r\n\t\t\t\t");
out.print( jspConduit.string("LDAP.ReferralURL") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n \t");
out.write("<table>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\" colspan=\"2\">\r\n\t\t\t   \t");
// The visible value comes from the "referralURL" variable through toHTML. pageInit then replaces
// it with the value stored under the $REFERRAL key once the page loads.
out.write("<input type=\"text\" name=\"referralURL\" size=\"60\" maxlength=\"64\"\r\n\t\t\t   \t\tvalue=\"");
out.print( JSPConduit.toHTML(jspConduit.var("referralURL")) );
out.write("\"\r\n\t\t\t\t\t");
// The field is disabled when the value stored under the R$REFERRAL key string equals exactly "R".
if (jspConduit.var(jspConduit.string("LDAPConstants.Group.R$REFERRAL")).equals("R")) {
out.write("DISABLED");
}
out.write("/>\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td>");
out.write("</td>\r\n\t\t\t");
out.write("<td class=\"smalltext2d\">\r\n\t\t\t   ");
out.print( jspConduit.string("LDAP.ReferralURLExample") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t");
out.write("<br />\r\n\r\n\t");
out.write(" \r\n\t");
out.write("<table width=\"100%\">\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\r\n\t\t\t\t");
out.print( jspConduit.string("LDAP.DefaultReferralBehavior") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t");
out.write("<table>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\">\r\n\t\t\t   \t");
// These checkbox names are hard-coded in pageInit, disableDefaultBehaviorCheckboxes and
// isPageValid, so a rename must be made in all of them.
out.write("<input type=\"checkbox\" name=\"resolveServerDown\">\r\n\t\t\t   \t");
out.print( jspConduit.string("LDAP.ResolveServerDown") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\">\r\n\t\t\t   \t");
out.write("<input type=\"checkbox\" name=\"resolveNotFound\">\r\n\t\t\t   \t");
out.print( jspConduit.string("LDAP.ResolveNotFound") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\">\r\n\t\t\t   \t");
out.write("<input type=\"checkbox\" name=\"searchServerDown\">\r\n\t\t\t   \t");
out.print( jspConduit.string("LDAP.SearchServerDown") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t");
out.write("<br />\r\n\r\n\t");
out.write(" \r\n\t");
out.write("<table width=\"100%\">\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\r\n\t\t\t\t");
out.print( jspConduit.string("LDAP.ReferralOptions") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t");
out.write(" \r\n\t");
out.write("<table>\r\n\t\t");
out.write(" \r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
out.print( jspConduit.string("LDAP.SearchReferralOptions") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\" colspan=\"2\">\r\n   \t\t\t   ");
out.write("<nobr>\r\n\t\t\t   ");
// Both click and change re-run the enable check, so the checkboxes follow the current selection of
// either select.
out.write("<select name=\"referralUsage\" size=\"1\" style=\"width:400\" onClick=\"disableDefaultBehaviorCheckboxes()\" onChange=\"disableDefaultBehaviorCheckboxes()\"\r\n\t\t\t\t\t");
if (jspConduit.var(jspConduit.string("LDAPConstants.Group.R$SEARCH_REFERRAL_USAGE")).equals("R")) {
out.write("DISABLED");
}
out.write(">\r\n\t\t\t\t   ");
// Option order must stay aligned with the script, which maps indexes 0 to 3 to stored values;
// reordering options changes what gets saved.
out.write("<option value=\"0\">");
out.print( jspConduit.string("LDAP.AlwaysChain") );
out.write("</option>\r\n\t\t\t\t   ");
out.write("<option value=\"1\">");
out.print( jspConduit.string("LDAP.PreferChaining") );
out.write("</option>\r\n\t\t\t\t   ");
out.write("<option value=\"2\">");
out.print( jspConduit.string("LDAP.ReferThenChain") );
out.write("</option>\r\n\t\t\t\t   ");
out.write("<option value=\"3\">");
out.print( jspConduit.string("LDAP.AlwaysRefer") );
out.write("</option>\r\n\t\t\t\t");
out.write("</select>\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\t");
out.write("<br />\r\n\r\n\t");
out.write(" \r\n\t");
out.write("<table>\r\n\t\t");
out.write(" \r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
out.print( jspConduit.string("LDAP.OtherReferralOptions") );
out.write("\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t\t");
out.write("<tr>\r\n\t\t\t");
out.write("<td class=\"mediumtext\" colspan=\"2\">\r\n   \t\t\t   ");
out.write("<nobr>\r\n\t\t\t   ");
// Same four options and same enable hook as the search select; its disabled state is driven by the
// R$OTHER_REFERRAL_USAGE key instead.
out.write("<select name=\"otherReferralUsage\" size=\"1\" style=\"width:400\"\tonClick=\"disableDefaultBehaviorCheckboxes()\" onChange=\"disableDefaultBehaviorCheckboxes()\"\r\n\t\t\t\t\t");
if (jspConduit.var(jspConduit.string("LDAPConstants.Group.R$OTHER_REFERRAL_USAGE")).equals("R")) {
out.write("DISABLED");
}
out.write(">\r\n\t\t\t\t   ");
out.write("<option value=\"0\">");
out.print( jspConduit.string("LDAP.AlwaysChain") );
out.write("</option>\r\n\t\t\t\t   ");
out.write("<option value=\"1\">");
out.print( jspConduit.string("LDAP.PreferChaining") );
out.write("</option>\r\n\t\t\t\t   ");
out.write("<option value=\"2\">");
out.print( jspConduit.string("LDAP.ReferThenChain") );
out.write("</option>\r\n\t\t\t\t   ");
out.write("<option value=\"3\">");
out.print( jspConduit.string("LDAP.AlwaysRefer") );
out.write("</option>\r\n\t\t\t\t");
out.write("</select>\r\n\t\t\t");
out.write("</td>\r\n\t\t");
out.write("</tr>\r\n\t");
out.write("</table>\r\n\r\n");
out.write("</form>\r\n");
out.write("</BODY>");
out.write("</HTML> ");
      }
      catch (Exception e) {
        // The stack trace goes to standard error and only a fixed message reaches the browser; the
        // page already written is not cleared.
        e.printStackTrace();
        out.write("Exception occured processing JSP page");
      }
      out.write("\r\n");
    } catch (Throwable t) {
      // Restores the original writer, discards any buffered output if the writer has a buffer, and
      // passes the Throwable to the page context's exception handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whenever the factory was obtained, whether the page succeeded
      // or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
