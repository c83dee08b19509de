/*
 * Produces client-side JavaScript for the wizard panel that asks for the host server.
 * setFocusAndInitializeForm restores HostServer from its hidden field, sets the banner caption
 * with an icon chosen on the server from the object class, and enables Back and Finish. When the
 * conduit defines LDAP.Question, it also writes a confirm dialog whose answer sets
 * okToOverwriteHostsLDAPServer. validateForm_PerPanel saves HostServer to its hidden field and
 * lets only Finish proceed, and only with a non-empty host. All conduit values are fixed into the
 * script text at request time.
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

public class CreateWizServerHost_js_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /*
	Method... _jspService()

	Arguments...

		1.	request is the HttpServletRequest for this JSP Page
		2.	response is the HttpServletResponse for this JSP Page
*/
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory  _jspxFactory = null;
    PageContext _jspx_page_context = null;
    JspWriter out = null;


    try {
      response.setContentType("text/html;charset=utf-8");
      _jspxFactory = JspFactory.getDefaultFactory();
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      _jspx_page_context.getSession();
      out = _jspx_page_context.getOut();

      out.write("\r\n");

	JSPConduit jspConduit = JSPConduit.getJSPConduit (request);

      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      out.write(" \r\n\t\tHostServer.value = LDAP_Hidden_Host.value;\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.CreationWizard.Title")) );
      out.write("\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\r\n\t\t");

		// Chosen on the server: an object class equal to the server class string gives
		// LDAP_Server.gif, and any other value, including the group class or an empty one, gives
		// LDAP_Group.gif.
		if (jspConduit.var("LDAP_Hidden_ObjectClass").equals(jspConduit.string("LDAPConstants.Class.LDAP_SERVER"))) {
	
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Server.gif\";\r\n\t\t");

		} else {
	
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Group.gif\";\r\n\t\t");

		}
	
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjName")) );
      // The object class is wrapped in parentheses, so a class value C shows as "(C)" next to the
      // object name.
      out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
      out.print( JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjectClass")) );
      out.write(")\";\r\n\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t");
      // Last panel: Next is disabled, while Back and Finish are enabled.
      out.write(" \r\n\t\toNavData               \t= new Object();\r\n\t\toNavData.disableFinish \t= false;\r\n\t\toNavData.disableBack \t= false;\r\n\t\toNavData.disableNext \t= true;\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
      out.write(" \r\n\t\tHostServer.focus();\r\n\r\n\t\t");
 // The confirm is written only when LDAP.Question is defined; OK sets okToOverwriteHostsLDAPServer
 // to "true" and at once presses WizPB_Start through the navigation frame, while Cancel sets
 // "false" and leaves the user on this panel.
 if ( jspConduit.def ("LDAP.Question")) {
      out.write("\r\n\t\tif ( confirm(\"");
      out.print( JSPConduit.toScript(jspConduit.var("LDAP.Question")) );
      out.write("\") == true )\r\n\t\t{\r\n\t\t\tokToOverwriteHostsLDAPServer.value = \"true\";\r\n\t\t\t");
      out.write(" \r\n\t\t\tparent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Start' );\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tokToOverwriteHostsLDAPServer.value = \"false\";\r\n\t\t}\r\n\t\t");
 }
	
      out.write("\r\n\t\t\r\n\r\n\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\trunHelp( \"create_wiz_server_host.html\" );\r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t ");
      // Saved before the button check, so Back and Close also keep the typed host.
      out.write(" \r\n\t\tvar hostServer = HostServer.value;\r\n\t\tLDAP_Hidden_Host.value \t= hostServer;\r\n\r\n\t\t");
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"WizPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
      // Finish takes the place of Next here; an empty host stops it with the LDAP.ObjNameMissing
      // text.
      out.write(" \r\n\t\tif (\"WizPB_Finish\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.InternalError.UnknownPB")) );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (!(hasString( hostServer )))\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.ObjNameMissing")) );
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t} ");
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Unsent buffered output is cleared before the page context handles the failure.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      // Runs on every path, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
