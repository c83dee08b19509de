/*
 * Writes a client-side script for a wizard panel that lists LDAP servers with their hosts and
 * configuration versions. Hidden-field lists, the server count and localized strings from
 * JSPConduit are inlined into script literals at request time. In the browser, the initialization
 * function unpacks three parallel lists into per-row controls named with a numeric suffix, such as
 * SelectServer0 and HostServer0, and reaches them by building names for eval. Validation reads the
 * checked rows back, packs them into hidden fields and then acts on the pressed wizard button. The
 * row helpers share those controls and the convention that the suffix equals the row index.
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

public class CreateWizGroupConfig_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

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
      // The body is script text, yet the response is labelled text/html with UTF-8 encoding.
      response.setContentType("text/html;charset=utf-8");
      // The page context uses no error page, takes part in the session, and has an 8192-byte
      // buffer that flushes automatically.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

// One conduit is fetched per request and reused for every inlined value below.
JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      // The version constants are strings because a JavaScript switch compares strictly, so the
      // cases match only string entries of aConfig.
      out.write(" \r\n\r\nLDAP_VERSION_UNKNOWN \t\t\t= \"-100\";\r\nLDAP_VERSION_PRE_DOVE_SP1\t\t= \"-2\";\r\nLDAP_VERSION_DOVE \t\t\t\t= \"-1\";\r\nLDAP_VERSION_FALCON \t\t\t= \"0\";\r\nLDAP_VERSION_FALCON_SP1 \t\t= \"1\";\r\nLDAP_VERSION_FALCON_SP1_PLUS \t= \"2\";\r\n\r\n\r\n");
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      // Entry i of aServers, aHosts and aConfig describes the same row, which is why one index
      // drives all three below.
      out.write(" \r\n\t\tvar aServers \t= unpack( \"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_Servers") ) );
      out.write("\" \t\t\t);\r\n\t\tvar aHosts\t \t= unpack( \"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_HostList") ) );
      out.write("\" \t  \t\t);\t\t\r\n\t\tvar aConfig \t= unpack( \"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ConfigVerList") ) );
      out.write("\" \t);\r\n\r\n\t\t");
      // Number("") is 0 and non-numeric text is NaN, so an empty or unparsable count makes i<count
      // false at once and no row is set up.
      out.write(" \r\n\t\tvar count = Number(\"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ServerCount") ) );
      out.write("\");\r\n\t\tfor ( var i=0; i");
      out.write("<count; i++ )\r\n\t\t{\r\n\t\t\t");
      // A row's checkbox can only be used once the row has a host.
      out.write(" \r\n\t\t\teval( \"SelectServer\" + i + \".disabled = (aHosts[i] == '')\" );\r\n\t\t\t\r\n\t\t\t");
      out.write(" \r\n\t\t\teval( \"LDAPServerStatic\" + i + \".value = aServers[i];\" );\r\n\r\n\t\t\t");
      // A row without a host gets a blank, editable host field. A row with a host shows it and
      // keeps the field's existing disabled state, unless its version is unknown.
      out.write(" \r\n\t\t\tif ( aHosts[i] == \"\" )\r\n\t\t\t{\r\n\t\t\t\teval( \"HostServer\" + i + \".value = '';\" );\r\n\t\t\t\teval( \"HostServer\" + i + \".disabled = false;\" );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\teval( \"HostServer\" + i + \".value = aHosts[i]\" );\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( (aConfig[i] == LDAP_VERSION_UNKNOWN) )\r\n\t\t\t\t\teval( \"HostServer\" + i + \".disabled = false;\" );\r\n\t\t\t}\r\n\r\n\t\t\t");
      // The static type field shows the localized "Unknown" text instead of the raw -100 code.
      out.write(" \r\n\t\t\tif ( aConfig[i] == LDAP_VERSION_UNKNOWN )\r\n\t\t\t{\r\n\t\t\t\teval( \"ConfigTypeStatic\" + i + \".value = '");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.GroupConfig.Unknown") ) );
      out.write("';\" );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\teval( \"ConfigTypeStatic\" + i + \".value = aConfig[i];\" );\r\n\t\t\t}\r\n\r\n\t\t\t");
      // All three FALCON values share one description. The default branch covers
      // LDAP_VERSION_UNKNOWN and any value not listed.
      out.write(" \r\n\t\t\tswitch ( aConfig[i] )\r\n\t\t\t{\r\n\t\t\t\tcase LDAP_VERSION_PRE_DOVE_SP1 :\r\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.PreDoveSP1Range") ) );
      out.write("';\" );\r\n\t\t\t\t\tbreak;\r\n\t\t\t\tcase LDAP_VERSION_DOVE :\r\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.DoveSP1toFalconRange") ) );
      out.write("';\" );\r\n\t\t\t\t\tbreak;\r\n\t\t\t\tcase LDAP_VERSION_FALCON:\r\n\t\t\t\tcase LDAP_VERSION_FALCON_SP1:\r\n\t\t\t\tcase LDAP_VERSION_FALCON_SP1_PLUS:\r\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.FalconPlusRange") ) );
      out.write("';\" );\r\n\t\t\t\t\tbreak;\r\n\t\t\t\tdefault :  // LDAP_VERSION_UNKNOWN\r\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.GroupConfig.Unknown") ) );
      out.write("';\" );\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t");
      // This caption object is handed to the banner frame's updateCaption after the icon, item and
      // type entries are filled in.
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.CreationWizard.Title") ) );
      out.write("\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\r\n\t\t");
 // This choice is made on the server. The server icon is used only when the hidden object class
 // equals the localized LDAPConstants.Class.LDAP_SERVER string, and every other class gets the
 // group icon.
 if ( jspConduit.var("LDAP_Hidden_ObjectClass").equals(jspConduit.string("LDAPConstants.Class.LDAP_SERVER") )  )
{ 
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Server.gif\";\r\n\t\t");
 } else { 
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Group.gif\";\r\n\t\t");
 } 
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ObjName") ) );
      out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ObjectClass") ) );
      out.write(")\";\r\n\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t");
      // On this panel Finish and Back stay enabled and Next is disabled.
      out.write(" \r\n\t\toNavData               \t= new Object();\r\n\t\toNavData.disableFinish \t= false;\r\n\t\toNavData.disableBack \t= false;\r\n\t\toNavData.disableNext \t= true;\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
 // The confirm block is emitted only when def reports LDAP.Question. Accepting marks overwrite as
 // true and immediately triggers WizPB_Start, while declining marks it false.
 if ( jspConduit.def("LDAP.Question")) { 
      out.write("\r\n\t\tif ( confirm(\"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP.Question") ));
      out.write("\") == true )\r\n\t\t{\r\n\t\t\tokToOverwriteHostsLDAPServer.value = \"true\";\r\n\t\t\t");
      out.write(" \r\n\t\t\tparent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Start' );\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tokToOverwriteHostsLDAPServer.value = \"false\";\r\n\t\t}\r\n\t\t");
 } 
      out.write("\r\n\r\n\r\n\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\trunHelp( \"create_wiz_group_config.html\" );\r\n} ");
      // Only the checkbox of a row with a blank host is cleared, and rows that have a host keep
      // their state.
      out.write(" \r\nfunction removeUnhostedServers( )\r\n{\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar count = Number(\"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ServerCount") ) );
      out.write("\");\r\n\t\tfor ( var i=0; i");
      out.write("<count; i++ )\r\n\t\t{\r\n\t\t\tvar host = eval( \"HostServer\" + i + \".value\" );\r\n\t\t\tif ( host == \"\" )\r\n\t\t\t\teval( \"SelectServer\" + i + \".checked = false;\" );\r\n\t\t}\r\n\t} ");
      out.write(" \r\n}\t\t  \r\n\r\n\r\n");
      // Passing the Unknown label does nothing. Otherwise only rows whose host field is disabled
      // are changed: a row whose static type equals strCfgType is checked and any other row is
      // unchecked. Rows with editable host fields are left alone.
      out.write(" \r\nfunction selectAllOfConfigType( strCfgType )\r\n{\r\n\t");
      out.write(" \r\n\tif ( strCfgType != \"");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.GroupConfig.Unknown") ) );
      out.write("\" )\r\n\t{\r\n\t\twith (getMainWizForm())\r\n\t\t{\r\n\t\t\tvar count = Number(\"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ServerCount") ) );
      out.write("\");\r\n\t\t\tfor ( var i=0; i");
      out.write("<count; i++ )\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( eval(\"HostServer\" + i + \".disabled\") == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar cfgType = eval( \"ConfigTypeStatic\" + i + \".value\" );\r\n\t\t\t\t\tif ( strCfgType == cfgType )\r\n\t\t\t\t\t\teval( \"SelectServer\" + i + \".checked = true;\" );\r\n\t\t\t\t\telse if ( strCfgType != \"");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.GroupConfig.Unknown") ) );
      out.write("\" )\r\n\t\t\t\t\t\teval( \"SelectServer\" + i + \".checked = false;\" );\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t} ");
      out.write(" \r\n\t}\r\n}\r\n\r\n");
      // A disabled control, such as a host field filled in at initialization, cannot be changed.
      out.write(" \r\nfunction isChangeHostServerAllowed( ctrlName )\r\n{\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tif ( eval(ctrlName + \".disabled\") )\r\n\t\t{\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\n\r\n");
      // Setting a value also sets the row's checkbox: it is disabled when val is empty and checked
      // in every case. For example, ("HostServer3", "") leaves SelectServer3 disabled but checked.
      out.write(" \r\nfunction setHostServer( ctrlName, val )\r\n{\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\teval( ctrlName + \".value = val\" );\r\n\r\n\t\t");
      out.write(" \r\n\t\tvar strIndex = getIndexFromCtrlName( ctrlName );\r\n\t\teval( \"SelectServer\" + strIndex + \".disabled = \" + (val == \"\") );\r\n\t\t");
      out.write(" \r\n\t\teval( \"SelectServer\" + strIndex + \".checked = true\" );\r\n\t}\r\n}\r\n\r\n");
      // When the name has no digit the result is "", and callers then build a name with no index,
      // such as "SelectServer".
      out.write(" \r\nfunction getIndexFromCtrlName( ctrlName )\r\n{\r\n\tvar strIndex = \"\";\r\n\r\n\tfor (var i = 0; i ");
      // The index is the rest of the name from its first digit on, e.g. "HostServer12" gives "12".
      out.write("< ctrlName.length; i++) \r\n\t{\r\n\t\tvar ch = ctrlName.substring(i, i + 1)\r\n\t\tif (ch >= \"0\" && \"9\" >= ch)\r\n\t\t{ \r\n\t\t\tstrIndex = ctrlName.substring( i );\r\n\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n\r\n\treturn strIndex;\r\n}\r\n\r\n");
      // Checked rows are compacted into four parallel arrays, with numSelected as the shared write
      // position. For example, with rows 0 to 2 and row 1 unchecked, the arrays get two entries
      // and aIndexOfKeepers becomes [0, 2]. A row's static config type is recorded only when its
      // host field is disabled, and LDAP_VERSION_UNKNOWN is recorded otherwise.
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\t\t");
      out.write(" \r\n\t\tvar aLDAPServers \t\t= new Array();\r\n\t\tvar aHosts \t\t\t\t= new Array();\r\n\t\tvar aConfigs \t\t\t= new Array();\r\n\t\tvar aIndexOfKeepers\t\t= new Array();\r\n\r\n\t\tvar numSelected = 0;\r\n\r\n\t\tfor ( var i=0; i");
      out.write("<Number(\"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ServerCount") ) );
      out.write("\"); i++ )\r\n\t\t{\r\n\t\t\tif ( eval(\"SelectServer\" + i + \".checked == true\") )\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\taLDAPServers[numSelected] = eval( \"LDAPServerStatic\" + i + \".value\" );\r\n\t\t\t\t\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\taHosts[numSelected] = eval(\"HostServer\" + i + \".value\");\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( eval(\"HostServer\" + i + \".disabled == true\") )\t\t\r\n\t\t\t\t\taConfigs[numSelected] = eval( \"ConfigTypeStatic\" + i + \".value\" );\r\n\t\t\t\telse\r\n\t\t\t\t\taConfigs[numSelected] = LDAP_VERSION_UNKNOWN;\r\n\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\taIndexOfKeepers[numSelected] = i;\r\n\r\n\t\t\t\tnumSelected++;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t");
      // The hidden fields are filled before the button check, so Back and Close submit the current
      // selection as well. The server count is rewritten with the original total, not numSelected.
      out.write(" \r\n\t\tLDAP_Hidden_HostList.value \t\t\t= pack( aHosts );\r\n\t\tLDAP_Hidden_ConfigVerList.value \t= pack( aConfigs );\r\n\t\tLDAP_Hidden_Servers.value\t \t\t= pack( aLDAPServers );\t");
      out.write(" \r\n\t\tLDAP_Hidden_KeepersIndexes.value\t= pack( aIndexOfKeepers );\r\n\t\tLDAP_Hidden_ServerCount.value\t\t= \"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ServerCount") ) );
      out.write("\";\r\n\r\n\t\t");
      // Back runs performBack and stops the submit, and Close submits without further checks. Any
      // button other than Finish raises an internal-error alert and stops.
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"WizPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Finish\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.InternalError.UnknownPB") ) );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Finish needs at least one checked row.
      out.write(" \r\n\t\tif ( aHosts.length ");
      out.write("< 1 )\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.GroupConfig.MissingLDAPServer") ) );
      out.write("\" );\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\t");
      // Only rows with an editable host field are examined, and a prompt appears when such a row
      // is checked but its host is blank. OK keeps the user on the panel by returning false.
      // Cancel clears every unhosted row and triggers WizPB_Start, so later rows no longer prompt.
      out.write(" \r\n\t\tfor ( var i=0; i");
      out.write("<Number(\"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ServerCount") ) );
      out.write("\"); i++ )\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tif ( eval(\"HostServer\" + i + \".disabled == false\") )\t\t\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( eval(\"SelectServer\" + i + \".checked == true\") &&\r\n\t\t\t\t\t eval(\"HostServer\" + i + \".value == ''\")\r\n\t\t\t\t   )\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\tif ( confirm(\"");
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.GroupConfig.MissingHost") ) );
      out.write("\") == true ) ");
      out.write(" \r\n\t\t\t\t\t{\r\n\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tremoveUnhostedServers();\r\n\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\tparent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Start' );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\t\r\n\t\t}\r\n\r\n\t\t");
      // The form is submitted when no check above stopped it.
      out.write(" \r\n\t\treturn( true );\t\t\t\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Clearing the buffer drops the partly written script before the exception is handed to the
      // page context.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context goes back to the factory whether the script was written in full or an
      // exception occurred.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
