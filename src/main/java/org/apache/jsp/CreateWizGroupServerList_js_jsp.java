/*
 * Generates JavaScript, served with a text/html content type, that defines three functions for the
 * server-list wizard panel: one to initialise the form, one to show help, and one to validate the
 * form per panel. Server-side values are passed through JSPConduit.toScript before being placed
 * inside double-quoted script literals. The initialiser loads the packed server list into the
 * "_serverList" editor and updates the banner and navigation frames. The validator writes the
 * editor's values back into LDAP_Hidden_ServerList before it checks which button was clicked, so
 * Back and Close also carry the edited list.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class CreateWizGroupServerList_js_jsp extends org.apache.jasper.runtime.HttpJspBase {


	public CreateWizGroupServerList_js_jsp() {
	}

	private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();

			out.write("\r\n");
			JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
			{
				out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
				out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t");
				out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
				out.write(" \r\n\t\tvar val = \"");
				// An empty packed list is replaced in the script by pack(new Array()), so
				// mvLoadFromPack always receives a packed value.
				out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ServerList")));
				out.write("\";\t\t");
				out.write(" \r\n\t\tif ( val == \"\" )\r\n\t\t{\r\n\t\t\tval = pack( new Array() );\t\t\t\r\n\t\t}\r\n\r\n\t\tmvLoadFromPack( \"_serverList\", val );\r\n\t\t\r\n\t\t");
				out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
				out.print(JSPConduit.toScript(jspConduit.string("LDAP.CreationWizard.Title")));
				out.write("\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\r\n\t\t");
				// The server icon is chosen only when the object class equals the LDAP_SERVER
				// constant; any other class, including an empty one, gets the group icon.
				if(jspConduit.var("LDAP_Hidden_ObjectClass").equals(jspConduit.string("LDAPConstants.Class.LDAP_SERVER"))){
					out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
					out.print(jspConduit.getModulesUrl());
					out.write("/ldap/images\" + \"/LDAP_Server.gif\";\r\n\t\t");
				}else{
					out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
					out.print(jspConduit.getModulesUrl());
					out.write("/ldap/images\" + \"/LDAP_Group.gif\";\r\n\t\t");
				}
				out.write("\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
				out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjName")));
				// The object class is shown in parentheses, e.g. "(x)" for class x.
				out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
				out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjectClass")));
				out.write(")\";\r\n\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t");
				// Finish stays disabled on this panel, while Back and Next are enabled.
				out.write(" \r\n\t\toNavData               \t= new Object();\r\n\t\toNavData.disableFinish \t= true;\r\n\t\toNavData.disableBack \t= false;\r\n\t\toNavData.disableNext \t= false;\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
				out.write(" \r\n\t\t//todo:  how to set focus on a mvstringeditor?  \r\n\r\n\t} ");
				out.write(" \r\n} ");
				out.write(" \r\nfunction showHelp()\r\n{\r\n\trunHelp( \"create_wiz_serverlist.html\" );\r\n} ");
				out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
				out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t");
				// Copying the list before the button check lets Back, Close and Next all submit
				// the current entries.
				out.write(" \r\n\t\tvar serverList = mvGetValuesAsPack( \"_serverList\" );\r\n\t\tLDAP_Hidden_ServerList.value \t= serverList;\r\n\r\n\t\t");
				out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"WizPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
				out.write(" \r\n\t\tif (\"WizPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
				out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
				// Any button other than Back, Close or Next raises the unknown-button alert and
				// blocks submission.
				out.write(" \r\n\t\tif (\"WizPB_Next\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
				out.print(JSPConduit.toScript(jspConduit.string("LDAP.InternalError.UnknownPB")));
				out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
				// The comparison is split across two writes; the emitted script reads aList.length
				// < 1, so Next with an empty list alerts and returns false.
				out.write(" \r\n\t\tvar aList = unpack( serverList );\r\n\t\tif ( aList.length ");
				out.write("< 1 )\r\n\t\t{\r\n\t\t\talert( \"");
				out.print(JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.MissingLDAPServer")));
				out.write("\" );\r\n\t\t\treturn false;\r\n\t\t} ");
				out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
				out.write(" \r\n} ");
				out.write(" \r\n");
			}
		} catch (Throwable t) {
			// Clearing affects only buffered output; anything already flushed remains in the
			// response.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
