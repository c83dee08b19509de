/*
 * Produces client-side JavaScript for the wizard panel where the user picks an object type, a name
 * and a context. _jspService writes two script functions. setFocusAndInitializeForm copies hidden
 * form fields into the visible controls and updates the banner and navigation frames.
 * validateForm_PerPanel copies the controls back into the hidden fields and then acts on the
 * button that was pressed. Localized texts, LDAP class names and the modules URL are read from the
 * per-request JSPConduit and printed into the script text at request time, so the script carries
 * no server calls of its own.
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

public class CreateWizObjectInfo_js_jsp extends HttpJspBase {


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

	// Used here only for lookups; this page sets no conduit values.
	JSPConduit jspConduit = JSPConduit.getJSPConduit (request);

      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      // The hidden class equal to the group class string gives index 1, and anything else, an
      // empty field included, gives 0; validateForm_PerPanel maps 0 back to the server class and
      // any other index to the group class, so the select must list server first and group second
      // for the choice to survive a round trip.
      out.write(" \r\n\t\tvar objClassSelectedIndex \t\t= (LDAP_Hidden_ObjectClass.value == \"");
      out.print( jspConduit.string("LDAPConstants.Class.LDAP_GROUP") );
      out.write("\") ? 1 : 0;\r\n\t\tObjectTypeSelect.selectedIndex \t= objClassSelectedIndex;\r\n\t\tObjectName.value \t\t\t\t= LDAP_Hidden_ObjName.value;\r\n\t\tObjectCxt.value \t\t\t\t= LDAP_Hidden_ObjCxt.value\t \r\n\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.CreationWizard.Title")) );
      out.write("\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = false;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]    = true;\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"]   = true;\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_SnapinIcon.gif\";\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.CreateWiz.Welcome")) );
      out.write("\";\r\n\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t");
      // First panel: Back and Finish are disabled and only Next is enabled.
      out.write(" \r\n\t\toNavData               \t= new Object();\r\n\t\toNavData.disableFinish \t= true;\r\n\t\toNavData.disableBack \t= true;\r\n\t\toNavData.disableNext \t= false;\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
      out.write(" \r\n\t\tObjectTypeSelect.focus();\r\n\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\trunHelp( \"todo.html\" );\r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\tvar index = ObjectTypeSelect.selectedIndex;\r\n\t\tvar objClass = ( index == 0 ) ? \"");
      out.print( jspConduit.string("LDAPConstants.Class.LDAP_SERVER") );
      out.write("\" : \"");
      out.print( jspConduit.string("LDAPConstants.Class.LDAP_GROUP") );
      // The hidden fields are updated before the button check, so the current entries are kept
      // even when the user presses Back or Close.
      out.write("\";\r\n\t\tvar objName = ObjectName.value;\r\n\t\tvar objCxt = ObjectCxt.value;\r\n\t\tLDAP_Hidden_ObjectClass.value \t= objClass;\r\n\t\tLDAP_Hidden_ObjName.value\t\t= objName;\t\t\r\n\t\tLDAP_Hidden_ObjCxt.value\t \t= objCxt;\t\r\n\r\n\t\t");
      // Back and Close return before any checks, and any button other than Next alerts an internal
      // error; with Next, the name is checked before the context, so an empty name shows only the
      // name message.
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"WizPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Next\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.InternalError.UnknownPB")) );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (!(hasString( objName )))\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.ObjNameMissing")) );
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t} ");
      out.write(" \r\n\t\tif (!(hasString( objCxt )))\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.ContextMissing")) );
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t} ");
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Unsent buffered output is cleared before the page context handles the failure, so error
      // output is not appended to partial script.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      // Runs on every path, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
