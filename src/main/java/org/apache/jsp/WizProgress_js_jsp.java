/*
 * Builds, per request, the JavaScript for an object creation wizard's progress panel, with its
 * text and settings read from the JSPConduit bound to the request. Server-side checks on conduit
 * variables decide which script fragments are written, such as whether the refresh timer is
 * started or a question window is opened. The emitted script shares four globals, bWizActive,
 * iUpdateInterval, oQuestionInfo and oRefreshTimer. Its functions clear and reschedule the refresh
 * timer, whose handleUpdate callback resubmits the main form so the panel reloads while creation
 * runs.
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

public class WizProgress_js_jsp extends HttpJspBase {


    private static Vector _jspx_includes;
        
    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Gets a page context that needs a session and has an 8192-byte autoflushing buffer, then
     * writes the script. On any Throwable the buffered output is cleared and the page context
     * handles the error, and the context is released in every case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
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
      // Text keys are read with string and variables with var, and def tests whether a variable
      // exists. toScript is applied to most values placed inside script string literals.
      JSPConduit jspConduit = JSPConduit.getJSPConduit( request ); 
      out.write(" \r\nvar\tbWizActive = false;\r\n\t");
      // The flag is true only when ObjectCreate.Active exists and equals "true" exactly, so "TRUE"
      // leaves it false.
      if ( jspConduit.def("ObjectCreate.Active") &&
			"true".equals( jspConduit.var("ObjectCreate.Active") ) )
	{ 	//	Object creation is in progress, update should continue in
		//	the background.
      out.write("\r\n\t\t\tbWizActive = true;\r\n\t\t");
      } 
      // The default is 5000 ms for window.setTimeout. If eMBox.UpdateInterval is not numeric,
      // Number gives NaN, and since 0 < NaN is false, no timer is ever scheduled.
      out.write(" \r\nvar iUpdateInterval = 5000;\r\n\t");
      if ( jspConduit.def("eMBox.UpdateInterval") )
	{ 	//	Initialize the update interval from the System Mailbox.
      out.write("\r\n\t\tiUpdateInterval = Number( \"");
      out.print( JSPConduit.toScript(jspConduit.var("eMBox.UpdateInterval")) );
      out.write("\" );\r\n\t");
      } 
      out.write(" \r\nvar\toQuestionInfo = null;\r\n\r\n");
      out.write(" \t\r\nvar\toRefreshTimer = null;\r\n\r\n\r\n\r\n");
      // confirmCancel stops the refresh timer while the confirm dialog is open, so handleUpdate
      // cannot submit the form during it. If the user declines, a timer was running and the
      // interval is positive, the timer is restarted. The user's answer is returned.
      out.write(" \r\nfunction confirmCancel()\r\n{\r\n\tvar\tbHadTimer;\r\n\tvar\tbReply;\r\n\t\r\n\t\r\n\t");
      out.write(" \r\n\tbHadTimer = (null != oRefreshTimer);\r\n\tif (bHadTimer)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\twindow.clearTimeout( oRefreshTimer );\r\n\t\toRefreshTimer = null;\r\n\t} ");
      out.write(" \r\n\tif (confirm( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.WizProgress.ConfirmCancel")) );
      out.write("\" ))\r\n\t     bReply = true;\r\n\telse bReply = false;\r\n\r\n\r\n\t");
      out.write(" \r\n\tif (bHadTimer &&\t\t\t");
      out.write(" \r\n\t\t(!bReply) &&\t\t\t");
      out.write(" \r\n\t\t(0 ");
      out.write("< iUpdateInterval))\t");
      out.write(" \r\n\t{\r\n\t\t");
      out.write(" \r\n\t\toRefreshTimer = window.setTimeout(\r\n\t\t\thandleUpdate,\r\n\t\t\tNumber( iUpdateInterval ));\r\n\t} ");
      out.write(" \r\n\treturn( bReply );\r\n} ");
      // handleUpdate is the timer callback. It drops the timer reference first, so later checks on
      // oRefreshTimer see no pending update. It refuses with an alert when creation is not active,
      // and otherwise calls submitMain.
      out.write(" \r\nfunction handleUpdate()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tif (null != oRefreshTimer)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\twindow.clearTimeout( oRefreshTimer );\r\n\t\t\toRefreshTimer = null;\r\n\t\t} ");
      out.write(" \r\n\t\tif (!bWizActive)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.Error.CreateNotActive")) );
      out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
      out.write(" \r\n\t\tsubmitMain();\r\n\t} ");
      out.write(" \r\n} ");
      // handleUpdateInterval does nothing unless creation is active. It stops the timer and
      // prompts repeatedly, offering the current interval as the default. Cancel (null) keeps the
      // old value, and an empty reply prompts again.
      out.write(" \r\nfunction handleUpdateInterval()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tbHadTimer;\r\n\t\tvar\tc;\r\n\t\tvar\ti;\r\n\t\tvar\tiL;\r\n\t\tvar\tsI;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tif (!bWizActive)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn;\r\n\t\t} ");
      out.write(" \r\n\t\tbHadTimer = (null != oRefreshTimer);\r\n\t\tif (bHadTimer)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\twindow.clearTimeout( oRefreshTimer );\r\n\t\t\toRefreshTimer = null;\r\n\t\t} ");
      out.write(" \r\n\t\t\r\n\t\t\r\n\t\twhile (true)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tsI = prompt(\r\n\t\t\t\t\"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.WizProgress.UpdateInterval")) );
      out.write("\",\r\n\t\t\t\tString( iUpdateInterval ));\r\n\t\t\t\t\r\n\t\t\tif (null == sI)\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tbreak;\r\n\t\t\t} ");
      out.write(" \r\n\t\t\tiL = sI.length;\r\n\t\t\tif (0 ");
      out.write("< iL)\r\n\t\t\t{\r\n\t\t\t\t");
      // The scan stops at the first non-digit, leaving i below iL. "5s" stops at i=1 of 2 and is
      // rejected, and "-5" is rejected at i=0. "10000" runs to i=5 and is accepted into both
      // iUpdateInterval and the hidden form field.
      out.write(" \r\n\t\t\t\tfor (i = 0; i ");
      out.write("< iL; i += 1)\r\n\t\t\t\t{\r\n\t\t\t\t\tc = sI.charAt( i );\r\n\t\t\t\t\tif ((c ");
      out.write("< '0') || (c > '9'))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t} ");
      out.write(" \r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t\t\r\n\t\t\t\tif (i ");
      out.write("< iL)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.Error.BogusNumber")) );
      out.write("\" );\r\n\t\t\t\t\tcontinue;\r\n\t\t\t\t} ");
      out.write(" \r\n\t\t\t\tiUpdateInterval = Number( sI );\r\n\t\t\t\tLDAP_Hidden_UpdateInterval.value = sI;\r\n\t\t\t\tbreak;\r\n\t\t\t} ");
      out.write(" \r\n\t\t} ");
      // An accepted "0" keeps the timer off, because 0 < 0 is false.
      out.write(" \r\n\t\tif (0 ");
      out.write("< iUpdateInterval)\r\n\t\t{\r\n\t\t\t");
      // On question-type pages the scheduling code is never emitted, so the interval can change
      // but no refresh starts.
      if (!"question".equals(jspConduit.var("Progress_Type")))
		{
      out.write(" \r\n\t\t\t\toRefreshTimer = window.setTimeout(\r\n\t\t\t\t\thandleUpdate,\r\n\t\t\t\t\tNumber( iUpdateInterval ));\r\n\t\t\t");
      }
      out.write("\r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n} ");
      // isQuestionActive returns false when no question was spawned. It discards oQuestionInfo
      // once isNameDefined rejects its editor window, so a later questionSpawn can open a new one.
      out.write(" \r\nfunction isQuestionActive()\r\n{\r\n\t");
      out.write(" \r\n\tif (null == oQuestionInfo)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\treturn( false );\r\n\t} ");
      out.write(" \r\n\tif (!(isNameDefined( oQuestionInfo.oEditor )))\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\toQuestionInfo = null;\r\n\t} ");
      out.write(" \r\n\treturn( null != oQuestionInfo );\r\n} ");
      out.write(" \r\nfunction questionApply(\r\n\taResponses)\t");
      out.write(" \r\n{\r\n\t");
      // Each response goes to the element LDAP_Hidden_Answer.<index>, so two responses fill
      // LDAP_Hidden_Answer.0 and LDAP_Hidden_Answer.1. An undefined aResponses counts as zero. The
      // editor window is closed before the main form is submitted.
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar\tiA;\r\n\t\tvar\tsi;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \t\r\n\t\tiA = (isDefined( aResponses ) ? aResponses.length : 0);\r\n\t\tfor (i = 0; i ");
      out.write("< iA; i += 1)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tgetWizElement( \"LDAP_Hidden_Answer.\" + String( i ) ).value =\r\n\t\t\t\taResponses[i];\r\n\t\t} ");
      out.write(" \r\n\t\tif (isQuestionActive())\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\toQuestionInfo.oEditor.close();\r\n\t\t\toQuestionInfo = null;\r\n\t\t} ");
      out.write(" \r\n\t\tsubmit();\r\n\t} ");
      out.write(" \r\n} ");
      // Only one question editor may be open. A second request alerts and returns false without
      // touching the existing oQuestionInfo.
      out.write(" \r\nfunction questionSpawn()\r\n{\r\n\t");
      out.write(" \r\n\tif (isQuestionActive())\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.Error.EditorActive_Question")) );
      out.write("\" );\r\n\t\treturn( false );\r\n\t} ");
      out.write(" \r\n\toQuestionInfo         = new Object();\r\n\toQuestionInfo.oEditor = questionSpawn_Impl();\r\n\t\r\n\t");
      out.write(" \r\n\treturn( true );\r\n} ");
      // questionSpawn_Impl opens an empty 600x300 window from centeredWindowInfo, named from
      // Wiz.Window.Question. It then submits the question form with that name as target, so the
      // ldap.WizQuestion result loads there. It returns the window, and skips the submit when
      // window.open gives null.
      out.write(" \r\nfunction questionSpawn_Impl()\r\n{\r\n\t");
      out.write(" \r\n\twith (getQuestionWizForm())\r\n\t{\r\n\t\tvar qFeatures;\r\n\t\tvar\tqWI;\r\n\t\tvar\turl;\r\n\t\tvar\tw;\r\n\t\t\r\n\r\n\t\t");
      out.write(" \r\n\t\turl =\r\n\t\t\t(\"webacc\"                          +\r\n\t\t\t \"?taskId=LDAP.RPC\"          +\r\n\t\t\t \"&merge=ldap.WizQuestion\" +\r\n\t\t\t \"&error=dev.GenErr\"               +\r\n\t\t\t \"&User.context=");
      out.print( JSPConduit.toScript(jspConduit.var("User.context")) );
      out.write("\");\r\n\r\n\t\t");
      out.write(" \r\n\t\tqWI       = centeredWindowInfo( 600, 300 );\r\n\t\tqFeatures =\r\n\t\t\t(\"toolbar=no,\"              +\r\n\t\t\t \"location=no,\"             +\r\n\t\t\t \"directories=no,\"          +\r\n\t\t\t \"menubar=no,\"              +\r\n\t\t\t \"resizable=yes,\"           +\r\n\t\t\t \"scrollbars=no,\"    \t\t+\r\n\t\t\t \"width=\"  + qWI.cx + \",\" +\r\n\t\t\t \"height=\" + qWI.cy);\r\n\t\t\t \r\n\t\t");
      	// Netscape gets screenX/screenY and IE gets left/top. When neither flag is "true", no
      	// position is added and the browser places the window.
      	if ( "true".equals(jspConduit.var("Wiz.BrowserIsNetscape")) )
		{ 	//	Netscape positions the window with screenX/screenY.
      out.write("\r\n\t\t\tqFeatures +=\r\n\t\t\t\t(\",screenX=\" + qWI.x +\r\n\t\t\t\t \",screenY=\" + qWI.y);\r\n\t\t\t\t \r\n\t\t");
      }
		else if ("true".equals( jspConduit.var("Wiz.BrowserIsIE") ) )
		{ //	For IE, we use left/top.
      out.write("\r\n\t\t\tqFeatures +=\r\n\t\t\t\t(\",left=\" + qWI.x +\r\n\t\t\t\t \",top=\"  + qWI.y);\r\n\t\t");
      } 
      out.write("\r\n\t\tw = window.open(\r\n\t\t\t\"\",\r\n\t\t\t\"");
      out.print( jspConduit.string("Wiz.Window.Question") );
      out.write("\",\r\n\t\t\tqFeatures );\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\tif (null != w)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\taction = url;\r\n\t\t\ttarget = \"");
      out.print( jspConduit.string("Wiz.Window.Question") );
      out.write("\";\r\n\t\t\tsubmit();\r\n\t\t} ");
      out.write(" \r\n\t\treturn( w );\r\n\t} ");
      out.write(" \r\n} ");
      // setFocusAndInitializeForm runs the common panel setup and focuses msgText. It starts the
      // refresh timer under the same active, interval and page-type checks as
      // handleUpdateInterval. It then updates the banner caption and navigation buttons in the
      // parent frames.
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tinitializePanel_Common();\r\n\t\tmsgText.focus();\r\n\r\n\r\n\t\t");
      // Storing "0" guarantees that the count printed into the comparison below is a number. With
      // a count of 0, rows < 0 is false and no scrolling is emitted.
      if (!jspConduit.def("LDAP.Wiz.Response.Count"))
		{ //	Set it to zero if it isn't already set...
			//
      jspConduit.set( "LDAP.Wiz.Response.Count", "0" );
      }
      out.write("\r\n\t\tif (msgText.rows ");
      out.write("< ");
      out.print( jspConduit.var("LDAP.Wiz.Response.Count") );
      out.write(")\r\n\t\t{\r\n\t\t\t");
      // On IE, when the response count exceeds the visible rows, msgText scrolls to its bottom to
      // show the newest lines.
      if ("true".equals(jspConduit.var("Wiz.BrowserIsIE")))
		{
      out.write("\r\n\t\t\t\tmsgText.scrollTop = msgText.scrollHeight;\r\n\t\t\t\t\r\n\t\t\t");
      }
      out.write("\r\n\t\t} ");
      out.write(" \r\n\t\tif (bWizActive && (0 ");
      out.write("< iUpdateInterval))\r\n\t\t{\r\n\t\t\t");
      if (!"question".equals(jspConduit.var("Progress_Type")))
		{
      out.write(" \r\n\t\t\t\toRefreshTimer = window.setTimeout(\r\n\t\t\t\t\thandleUpdate,\r\n\t\t\t\t\tiUpdateInterval );\r\n\t\t\t");
      }
      out.write("\r\n\t\t} ");
      out.write(" \r\n\t\taCaptionData = new Array();\t\t\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
      out.print( jspConduit.string("LDAP.CreationWizard.Title") );
      out.write("\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\r\n\t\t");
      	// The server icon is used only when the object class equals the LDAP_SERVER constant text,
      	// and every other class gets the group icon.
      	if ( jspConduit.var("LDAP_Hidden_ObjectClass").equals(
				jspConduit.string("LDAPConstants.Class.LDAP_SERVER") ) )
		{
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Server.gif\";\r\n\t\t");
      		} else
		{
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Group.gif\";\r\n\t\t");
      		}
      out.write("\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjName")) );
      out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
      out.print( JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjectClass")) );
      out.write(")\";\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t\r\n\t\t");
      	// Question pages disable Back, Close, Finish and Next and open the question window. Other
      	// pages disable Back only while creation is active, always disable Next and Finish, and
      	// leave Close alone.
      	if ( "question".equals( jspConduit.var("Progress_Type") ) )
		{
      out.write(" \r\n\t\t\toNavData               = new Object();\r\n\t\t\toNavData.disableBack   =\r\n\t\t\toNavData.disableClose  =\r\n\t\t\toNavData.disableFinish =\r\n\t\t\toNavData.disableNext   = true;\r\n\t\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\t\t\r\n\t\t\t");
      out.write(" \r\n\t\t\tquestionSpawn();\r\n\t\t\t\r\n\t\t");
      } else
		{
      out.write(" \r\n\t\t\toNavData               = new Object();\r\n\t\t\toNavData.disableBack   = bWizActive;\r\n\t\t\toNavData.disableFinish =\r\n\t\t\toNavData.disableNext   = true;\r\n\t\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\t\t");
      		}
      out.write("\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction showHelp()\r\n{\r\n\t");
      out.write(" \r\n} ");
      // validateForm_PerPanel decides by the push button clicked. Back always returns false: it
      // clears the navigation field and warns while active, and otherwise calls performBack. Next
      // returns false, Cancel returns the confirmCancel answer, and Close returns true. Finish
      // records WizPB_Close as the navigation and returns true, and any other button alerts and
      // returns false.
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\r\n\r\n\t\t");
      out.write(" \r\n\t\tsPB = getPBClicked();\r\n\t\tif (\"WizPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\tif (bWizActive)\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tLDAP_Hidden_PBNavigation.value = \"\";\r\n\t\t\t\talert( \"");
      out.print( jspConduit.string("LDAP.Warning.CantBackWhileActive") );
      out.write("\" );\r\n\t\t\t} ");
      out.write(" \r\n\t\t\t\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tperformBack();\r\n\t\t\t} ");
      out.write(" \r\n\t\t\t\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Next\" == sPB)\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Cancel\" == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( confirmCancel() );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Close\"  == sPB)\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"WizPB_Finish\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print( jspConduit.string("LDAP.InternalError.UnknownPB") );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tLDAP_Hidden_PBNavigation.value = \"WizPB_Close\";\r\n\t\treturn( true );\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\n");

        } catch (Throwable t) {
            // Only output still in the buffer is discarded. With autoflush on, output past the
            // 8192-byte buffer may already have gone to the client.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The finally block releases the page context on both success and failure.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
