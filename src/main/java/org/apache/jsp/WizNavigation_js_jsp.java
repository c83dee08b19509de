/*
 * Serves a JavaScript file that drives a wizard's navigation frame, with Back, Close, Next and
 * Start/Finish image buttons. Request data from a JSPConduit picks which script bodies are written
 * and fills in each button image URL. The browser-side functions share one state object,
 * oWiz_NavData. updateNavigation is the only script function that replaces that object, and it
 * only swaps button images when the disable flags actually change. Clicks go through
 * handleNavigationPB, which records the pressed button in a hidden field of the main form and
 * submits it once the content frame validates.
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

public class WizNavigation_js_jsp extends HttpJspBase
{

    /**
     * Returns the static include list, so every instance of this page returns the same Vector.
     */
    public List getIncludes() { return _jspx_includes;}
    static private Vector _jspx_includes;

  /**
   * Writes one script per request; most of it is fixed text, and four wizard-dependent function
   * bodies are chosen on the server.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
 throws IOException, ServletException
  {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;



    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Sets no error page URL, joins the session, and uses an 8192-character buffer that flushes
      // automatically, so the catch block can still clear output that has not yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      // Every branch and URL below reads from this one conduit, built from the current request.
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      // Writes the shared state, eight preloaded Image objects and lookup helpers that map a
      // button name to its element and images. Unknown names give null, and enableDisableButton
      // then returns without changing anything.
      out.write("\r\n \r\nvar oWiz_NavData = null;\r\n\r\n \r\nvar m_backBtnImage\t\t\t\t= new Image();\r\nvar m_backBtnDisabledImage\t\t= new Image();\r\nvar m_closeBtnImage\t\t\t\t= new Image();\r\nvar m_closeBtnDisabledImage\t\t= new Image();\r\nvar m_nextBtnImage\t\t\t\t= new Image();\r\nvar m_nextBtnDisabledImage\t\t= new Image();\r\nvar m_startBtnImage\t\t\t    = new Image();\r\nvar m_startBtnDisabledImage\t    = new Image();\r\n\r\n\r\n \r\nfunction enableDisableButton(\r\n\tsBN,\t \r\n\tbState)\t \r\n{\r\n\tvar xi;\r\n\tvar i;\r\n\r\n\r\n\t \r\n\ti = getButtonImage( sBN );\r\n\tif (null == i)\r\n\t{\r\n\t\treturn;\r\n\t}  \r\n\tif (bState)\r\n\t     xi = getButtonEnabledImage(  sBN );\r\n\telse xi = getButtonDisabledImage( sBN );\r\n\tif (null == xi)\r\n\t{\r\n\t\treturn;\r\n\t}  \r\n\ti.src = xi.src;\r\n}  \r\nfunction getButtonDisabledImage(\r\n\tsBN)\t \r\n{\r\n\tvar\ti;\r\n\t\r\n\t\r\n\tif      (\"WizPB_Back\"  == sBN) i = m_backBtnDisabledImage;\r\n\telse if (\"WizPB_Close\" == sBN) i = m_closeBtnDisabledImage;\r\n\telse if (\"WizPB_Next\"  == sBN) i = m_nextBtnDisabledImage;\r\n\telse if (\"WizPB_Start\" == sBN) i = m_startBtnDisabledImage;\r\n\telse                             i = null;\r\n\t\r\n\treturn i;\r\n}  \r\nfunction getButtonEnabledImage(\r\n\tsBN)\t \r\n{\r\n\tvar\ti;\r\n\t\r\n\t\r\n\tif      (\"WizPB_Back\"  == sBN) i = m_backBtnImage;\r\n\telse if (\"WizPB_Close\" == sBN) i = m_closeBtnImage;\r\n\telse if (\"WizPB_Next\"  == sBN) i = m_nextBtnImage;\r\n\telse if (\"WizPB_Start\" == sBN) i = m_startBtnImage;\r\n\telse                             i = null;\r\n\r\n\treturn i;\r\n}  \r\nfunction getButtonImage(\r\n\tsBN)\t \r\n{\r\n\tvar\te;\r\n\t\r\n\t\r\n\tif      (\"WizPB_Back\"  == sBN) e = document.WizPB_Back;\r\n\telse if (\"WizPB_Close\" == sBN) e = document.WizPB_Close;\r\n\telse if (\"WizPB_Next\"  == sBN) e = document.WizPB_Next;\r\n\telse if (\"WizPB_Start\" == sBN) e = document.WizPB_Start;\r\n\telse                             e = null;\r\n\t\r\n\treturn e;\r\n}  \r\nfunction getButtonState(\r\n\tsBN)\t \r\n{\r\n\t");
      // The same test is repeated for each of the four dependent functions, so wizard mode and
      // plain mode are decided once per response, not in the browser.
      if (jspConduit.def("Wiz.Wizard")) {
        // A button counts as enabled when its disable flag is false, and Start reads
        // disableFinish. For example, disableNext true makes getButtonState("WizPB_Next") return
        // false. With no state yet, every button counts as enabled.
        out.write("\r\n\t\tvar\tbState = false;\r\n\t\t\r\n\r\n\t\t \t\t\r\n\t\tif (null != oWiz_NavData)\r\n\t\t{\r\n\t\t\tif      (\"WizPB_Back\"  == sBN) bState = oWiz_NavData.disableBack;\r\n\t\t\telse if (\"WizPB_Close\" == sBN) bState = oWiz_NavData.disableClose;\r\n\t\t\telse if (\"WizPB_Next\"  == sBN) bState = oWiz_NavData.disableNext;\r\n\t\t\telse if (\"WizPB_Start\" == sBN) bState = oWiz_NavData.disableFinish;\r\n\t\t}  \r\n\t\t\r\n\t\treturn (!bState);\r\n\t\t\r\n\t");
      } else {
        // Outside wizard mode every button reports as enabled, so handleNavigationPB never blocks
        // on state.
        out.write(" \r\n\t\treturn( true );\r\n\t");
      }
      out.write("\r\n}  \r\nfunction handleBackPB()\r\n{\r\n\t");
      if (jspConduit.def("Wiz.Wizard")) {
        // Returns false in wizard mode, presumably so the browser does not follow the default
        // action, and navigates only when Back is not disabled.
        out.write(" \r\n\t\tif ((null != oWiz_NavData) &&\r\n\t\t\t (!oWiz_NavData.disableBack))\r\n\t\t{\r\n\t\t\t \r\n\t\t\thandleNavigationPB( \"WizPB_Back\" );\r\n\t\t}  \t\t\r\n\t\treturn( false );\r\n\t\t\r\n\t");
      } else {
        out.write(" \r\n\t\treturn( true );\r\n\t");
      }
      out.write("\r\n}  \r\nfunction handleCancelPB()\r\n{\r\n\tvar\tbReply;\r\n\t\r\n\t\r\n\t");
      if (jspConduit.def("Wiz.Wizard")) {
        // bReply is true when there is no state or Close is disabled; navigation happens only when
        // bReply is false.
        out.write(" \r\n\t\tbReply =\r\n\t\t\t((null == oWiz_NavData) ||\r\n\t\t\t oWiz_NavData.disableClose);\r\n\t\t\t \r\n\t\tif (!bReply)\r\n\t\t{\r\n\t\t\t \r\n\t\t\thandleNavigationPB( \"WizPB_Close\" );\r\n\t\t} ");
      } else {
        // Outside wizard mode Close always navigates and reports false.
        out.write(" \r\n\t\thandleNavigationPB( \"WizPB_Close\" );\r\n\t\tbReply = false;\r\n\t");
      }
      out.write("\r\n\t\r\n\treturn( bReply );\r\n}  \r\nfunction handleDefaultPB()\r\n{\r\n\tvar\tbReply;\r\n\t\r\n\r\n\t");
      if (jspConduit.def("Wiz.Wizard")) {
        // Uses the same pattern as Close, but tests disableNext and sends WizPB_Next.
        out.write(" \r\n\t\tbReply =\r\n\t\t\t((null == oWiz_NavData) ||\r\n\t\t\t oWiz_NavData.disableNext);\r\n\t\t\t \r\n\t\tif (!bReply)\r\n\t\t{\r\n\t\t\t \r\n\t\t\thandleNavigationPB( \"WizPB_Next\" );\r\n\t\t} ");
      } else {
        // Outside wizard mode the default action sends WizPB_Ok, a name the lookup helpers do not
        // list. It still passes getButtonState, because plain mode reports true for every name.
        out.write(" \r\n\t\thandleNavigationPB( \"WizPB_Ok\" );\r\n\t\tbReply = false;\r\n\t");
      }
      // The navigation handler renames Start to WizPB_Finish before storing it in the hidden
      // field. It submits only if the content frame's validateForm approves. The script also
      // contains the start of initializeNavigationPanel.
      out.write("\r\n\t\r\n\treturn( bReply );\r\n}  \r\nfunction handleNavigationPB(\r\n\tsPB)\t \r\n{\r\n\t \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t \t\t\r\n\t\tif (getButtonState( sPB ))\r\n\t\t{\r\n\t\t\t \r\n\t\t\tif (\"WizPB_Start\" == sPB)\r\n\t\t\t{\r\n\t\t\t\t \r\n\t\t\t\tsPB = \"WizPB_Finish\";\r\n\t\t\t}  \r\n\t\t\tLDAP_Hidden_PBNavigation.value = sPB;\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t \r\n\t\t\tif (parent.window.Wiz_ContentFrame.validateForm())\r\n\t\t\t{\r\n\t\t\t\t \r\n\t\t\t\tsubmitMain();\r\n\t\t\t}  \r\n\t\t}  \r\n\t}  \r\n}  \r\nfunction initializeNavigationPanel()\r\n{\r\n\t \r\n\tm_backBtnImage.src \t\t\t= \"");
      // Each image URL is the modules URL, then "/ldap/images/wiz_" plus the button name, a "Dis"
      // suffix for disabled images, an underscore, the language ID and ".gif". For example, a
      // language ID of en gives .../ldap/images/wiz_BackDis_en.gif.
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Back_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\";\r\n\tm_backBtnDisabledImage.src\t= \"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_BackDis_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\";\r\n\tm_closeBtnImage.src\t\t\t= \"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Close_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\";\r\n\tm_closeBtnDisabledImage.src\t= \"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_CloseDis_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\";\r\n\tm_nextBtnImage.src\t\t\t= \"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Next_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\";\r\n\tm_nextBtnDisabledImage.src\t= \"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_NextDis_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\";\r\n\tm_startBtnImage.src\t\t\t= \"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Start_");
      out.print(jspConduit.string("LDAP.LangID"));
      out.write(".gif\";\r\n\tm_startBtnDisabledImage.src\t= \"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_StartDis_");
      out.print(jspConduit.string("LDAP.LangID"));
      // Initialization disables all buttons and then tells the parent frame it has loaded. Because
      // oWiz_NavData starts null, that first update always differs and is applied.
      // modifyNavigation fills any flag the caller left undefined from the current state. For
      // example, {disableNext:true} over all-false state keeps Back, Close and Finish enabled.
      // normalizeNavData defaults missing flags to false. navDataEqual treats two nulls as equal
      // but a null and an object as different.
      out.write(".gif\";\r\n\r\n\t\r\n\t \r\n\tshowDisabledButtons();\r\n\t\r\n\t\r\n\t \r\n\tparent.window.frameLoaded( \"Wiz_NavigationFrame\" );\r\n}  \r\nfunction modifyNavigation(\r\n\toData)\t \r\n{\r\n\t \r\n\tif (null == oData)\r\n\t{\r\n\t\t \r\n\t\treturn;\r\n\t}  \r\n\tif (null != oWiz_NavData)\r\n\t{\r\n\t\t \r\n\t\tif (!(isDefined( oData.disableBack   ))) oData.disableBack   = oWiz_NavData.disableBack;\r\n\t\tif (!(isDefined( oData.disableClose  ))) oData.disableClose  = oWiz_NavData.disableClose;\r\n\t\tif (!(isDefined( oData.disableFinish ))) oData.disableFinish = oWiz_NavData.disableFinish;\r\n\t\tif (!(isDefined( oData.disableNext   ))) oData.disableNext   = oWiz_NavData.disableNext;\r\n\t}  \r\n\tupdateNavigation( oData );\r\n}  \r\nfunction navDataEqual(\r\n\toData1,\t \r\n\toData2)\t \r\n{\r\n\t \r\n\tif ((null == oData1) || (null == oData2))\r\n\t{\r\n\t\t \r\n\t\treturn( oData1 == oData2 );\r\n\t}  \r\n\tif ((oData1.disableBack   == oData2.disableBack)   &&\r\n\t\t(oData1.disableClose  == oData2.disableClose)  &&\r\n\t\t(oData1.disableFinish == oData2.disableFinish) &&\r\n\t\t(oData1.disableNext   == oData2.disableNext))\r\n\t{\r\n\t\t \r\n\t\treturn( true );\r\n\t}  \r\n\treturn( false );\r\n}  \r\nfunction normalizeNavData(\r\n\toData)  \r\n{\r\n\tvar\tr;\r\n\t\r\n\r\n\t \r\n\tif (null == oData)\r\n\t     r = new Object();\r\n\telse r = oData;\r\n\r\n\t \t\r\n\tif (!(isDefined( r.disableBack   ))) r.disableBack   = false;\r\n\tif (!(isDefined( r.disableClose  ))) r.disableClose  = false;\r\n\tif (!(isDefined( r.disableFinish ))) r.disableFinish = false;\r\n\tif (!(isDefined( r.disableNext   ))) r.disableNext   = false;\r\n\r\n\t \t\r\n\treturn( r );\r\n}  \r\nfunction showDisabledButtons()\r\n{\r\n\tvar\toData;\r\n\t\r\n\r\n\t \t\r\n\toData               = new Object();\r\n\toData.disableBack   = true;\r\n\toData.disableClose  = true;\r\n\toData.disableFinish = true;\r\n\toData.disableNext   = true;\r\n\tupdateNavigation( oData );\r\n}  \r\nfunction updateNavigation(\r\n\toData)\t \r\n{\r\n\t \r\n\twith (getNavigationWizForm())\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar\tu;\r\n\t\t\r\n\t\t\r\n\t\t \r\n\t\toData = normalizeNavData( oData );\r\n\t\tif (navDataEqual( oData, oWiz_NavData ))\r\n\t\t{\r\n\t\t\t \r\n\t\t\treturn;\r\n\t\t}  \r\n\t\toWiz_NavData = oData;\r\n\t\t\r\n\r\n\t\t \r\n\t\tenableDisableButton( \"WizPB_Back\",   !oData.disableBack   );\r\n\t\tenableDisableButton( \"WizPB_Close\",  !oData.disableClose  );\r\n\t\tenableDisableButton( \"WizPB_Next\",   !oData.disableNext   );\r\n\t\tenableDisableButton( \"WizPB_Start\",  !oData.disableFinish );\r\n\t}  \r\n}  \r\n");
    } catch (Throwable t) {
      // Discards buffered script text so that a partial script is not mixed with error output.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      // pageContext can be null if the failure happened before it was created. In that case the
      // throwable is not passed on here.
      if (pageContext != null) {
        pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure, so the page context obtained above is always handed back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
