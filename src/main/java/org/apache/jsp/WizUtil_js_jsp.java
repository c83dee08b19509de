/*
 * Serves a client-side script library for a multi-frame wizard: each request writes a fixed set of
 * JavaScript functions as text, with a few spots chosen or filled in from values read through a
 * JSPConduit taken from the request. Three server-side flags shape the output: a Netscape 4 flag
 * adds a layers fallback to the main-form lookup, an IE flag decides whether the key handler does
 * anything, and a disconnected flag drops the login-splitting loop. In the emitted script, several
 * helpers find the main form through getWizForm_Impl and work on it inside with-blocks, sharing
 * its hidden LDAP_Hidden_PB fields and submitting through submitMain.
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

public class WizUtil_js_jsp extends HttpJspBase {

    /**
     * Static, so one list is shared by every instance of this page; nothing in this class assigns
     * it.
     */
    static private Vector _jspx_includes;

    public List getIncludes() {
        // Hands back the shared static field itself, not a copy.
        return _jspx_includes;
    }


          /**
           * Runs once per request: it obtains a page context, writes the whole script body into
           * its buffered writer, and always releases the context in the finally block, even after
           * an error.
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
      // The content type is set before the page context is created; the body is JavaScript text
      // even though the declared type is HTML.
      response.setContentType("text/html;charset=utf-8");
      // Asks for a session, an 8192-byte buffer and auto-flush, so output is buffered until it
      // reaches that size or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept in a second variable so the catch block can still clear whatever output was buffered.
      _jspx_out = out;

      // Supplies the server-side flags and strings that the conditional blocks and printed values
      // below depend on.
      out.write("\r\n");
// JSP Element vars
  JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      // Gives true for anchors and push-button types, so the accelerator handler lets the element
      // handle the key itself instead of triggering the default button.
      out.write("\r\nfunction canEnter(\r\n\te)\t");
      out.write("\r\n{\r\n\t");
      // isPB takes the element's type string.
      out.write("\r\n\treturn( isAnchor( e ) || isPB( e.type ) );\r\n} ");
      // Checks the tag name against both letter cases because older browsers can report it either
      // way; a null element or an empty tag name yields false.
      out.write("\r\nfunction isAnchor(\r\n\te)\t");
      out.write("\r\n{\r\n\tvar\tbReply;\r\n\r\n\r\n\t");
      out.write("\r\n\tbReply = (null != e);\r\n\tif (bReply)\r\n\t{\r\n\t\tvar\tsT;\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tsT     = e.tagName;\r\n\t\tbReply = hasString( sT );\r\n\t\tif (bReply)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tbReply = ((\"a\" == sT) || (\"A\" == sT));\r\n\t\t} ");
      out.write("\r\n\t} ");
      out.write("\r\n\treturn( bReply );\r\n} ");
      // Gives false for null or disabled elements and otherwise true only for the four typing
      // input types, so key presses inside such fields are left to the field.
      out.write("\r\nfunction canType(\r\n\te)\t");
      out.write("\r\n{\r\n\tvar\tsT;\r\n\r\n\r\n\t");
      out.write("\r\n\tif ((null == e) || e.disabled)\r\n\t{\r\n\t\t");
      out.write("\r\n\t\treturn( false );\r\n\t} ");
      out.write("\r\n\tsT = e.type;\r\n\treturn(\r\n\t\t(\"file\"     == e.type) ||\r\n\t\t(\"text\"     == e.type) ||\r\n\t\t(\"textarea\" == e.type) ||\r\n\t\t(\"password\" == e.type));\r\n} ");
      // Clamps the requested size to the screen and then centres it; for 800x600 on a 1024x768
      // screen x = (1024-800)/2 = 112 and y = (768-600)/2 = 84, while a 1200-wide request on that
      // screen is cut to 1024 with x = 0.
      out.write("\r\nfunction centeredWindowInfo(\r\n\tcx,\t");
      out.write("\r\n\tcy)\t");
      out.write("\r\n{\r\n\tvar\toReply;\r\n\tvar\twsh;\r\n\tvar\twsw;\r\n\r\n\r\n\t");
      out.write("\r\n\twsh = window.screen.height; if (cy > wsh) cy = wsh;\r\n\twsw = window.screen.width;  if (cx > wsw) cx = wsw;\r\n\r\n\r\n\t");
      out.write("\r\n\toReply = new Object();\r\n\r\n\t");
      out.write("\r\n\toReply.cx = cx;\r\n\toReply.cy = cy;\r\n\toReply.x  = ((wsw - cx) / 2);\r\n\toReply.y  = ((wsh - cy) / 2);\r\n\r\n\t");
      out.write("\r\n\treturn( oReply );\r\n} ");
      // Checks only the first element whose name and value both match, then stops; if none
      // matches, nothing changes.
      out.write("\r\nfunction checkRB(\r\n\tsRB,\t\t");
      out.write("\r\n\tsRBValue)\t");
      out.write("\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\ti;\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tif ((elements[i].name  == sRB) &&\r\n\t\t\t\t(elements[i].value == sRBValue))\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\telements[i].checked = true;\r\n\t\t\t\tbreak;\r\n\t\t\t} ");
      out.write("\r\n\t\t} ");
      out.write("\r\n\t} ");
      out.write("\r\n} ");
      // Each accessor passes a fixed form name to getWizForm_Impl, so callers never spell the
      // frame paths themselves.
      out.write("\r\nfunction getBannerWizForm()     {return( getWizForm_Impl( \"Wiz_BannerForm\"     ));}\r\nfunction getMainWizForm()       {return( getWizForm_Impl( \"Wiz_MainForm\"       ));}\r\nfunction getNavigationWizForm() {return( getWizForm_Impl( \"Wiz_NavigationForm\" ));}\r\nfunction getQuestionWizForm()   {return( getWizForm_Impl( \"Wiz_QuestionForm\"   ));}\r\nfunction getReturnWizForm()     {return( getWizForm_Impl( \"Wiz_ReturnForm\"     ));}\r\n\r\n\r\n\r\n");
      // When no getter is passed, or a null one, the main form is used; the scan returns the first
      // element with that name, so with duplicate names later ones are never returned, and no
      // match gives null.
      out.write("\r\nfunction getWizElement(\r\n\teName,\t\t");
      out.write("\r\n\tfGetForm)\t");
      out.write("\r\n{\r\n\t");
      // isDefined lets null through because typeof null is "object", so null needs its own test.
      out.write("\r\n\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tfGetForm = getMainWizForm;\r\n\t} ");
      out.write("\r\n\twith (fGetForm())\r\n\t{\r\n\t\tvar\teElement;\r\n\t\tvar\ti;\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\teElement = elements[i];\r\n\t\t\tif (eElement.name == eName)\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\treturn( eElement );\r\n\t\t\t} ");
      out.write("\r\n\t\t} ");
      out.write("\r\n\t\treturn( null );\r\n\t} ");
      out.write("\r\n} ");
      // For each known name the lookup tries the current document, then a frame inside this
      // window, then the same frame reached through the parent; an empty or unknown name, or no
      // hit, yields null.
      out.write("\r\nfunction getWizForm_Impl(\r\n\tsForm)\t");
      out.write("\r\n{\r\n\tvar\toReply;\r\n\r\n\r\n\t");
      out.write("\r\n\toReply = null;\r\n\tif (hasString( sForm ))\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tif (\"Wiz_BannerForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tif      (isDefined(      document.Wiz_BannerForm  )) oReply =                                 document.Wiz_BannerForm;\r\n\t\t\telse if (isDefined(        window.Wiz_BannerFrame )) oReply =        window.Wiz_BannerFrame.document.Wiz_BannerForm;\r\n\t\t\telse if (isDefined( parent.window.Wiz_BannerFrame )) oReply = parent.window.Wiz_BannerFrame.document.Wiz_BannerForm;\r\n\t\t} ");
      out.write("\r\n\t\telse if (\"Wiz_MainForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tif      (isDefined(      document.Wiz_MainForm     )) oReply =                                  document.Wiz_MainForm;\r\n\t\t\telse if (isDefined(        window.Wiz_ContentFrame )) oReply =        window.Wiz_ContentFrame.document.Wiz_MainForm;\r\n\t\t\telse if (isDefined( parent.window.Wiz_ContentFrame ))\r\n\t\t\t{\r\n\t\t\t\tif (isDefined( parent.window.Wiz_ContentFrame.document.Wiz_MainForm ))\r\n\t\t\t\t\toReply = parent.window.Wiz_ContentFrame.document.Wiz_MainForm;\r\n\t\t\t\telse\r\n\t\t\t\t");
      // A content frame whose document has no main form (the Simple OS script may have replaced
      // it) leaves oReply null, so the layers lookup below can still find the form.
      out.write("\r\n\t\t\t\t\toReply = null;\r\n\t\t\t}\r\n\r\n\t\t\t");

// Emitted only when the conduit reports exactly "true"; other browsers get no layers fallback.
if ("true".equals(jspConduit.var("Wiz.BrowserIsNetscape4")))
{

      out.write("\r\n\t\t\t\tif (null == oReply)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      // The layer name comes from a conduit value printed straight into the script's string
      // literal.
      out.write("\r\n\t\t\t\t\toReply = parent.window.Wiz_ContentFrame.document.layers[\"");

{
out.print( jspConduit.var("Wiz.ActivityStyles.Action") );
}

      out.write("\"].document.Wiz_MainForm;\r\n\t\t\t\t} ");

} // END if netscape 4.x

      out.write("\r\n\t\t} ");
      out.write("\r\n\t\telse if (\"Wiz_NavigationForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tif      (isDefined(      document.Wiz_NavigationForm  )) oReply =                                     document.Wiz_NavigationForm;\r\n\t\t\telse if (isDefined(        window.Wiz_NavigationFrame )) oReply =        window.Wiz_NavigationFrame.document.Wiz_NavigationForm;\r\n\t\t\telse if (isDefined( parent.window.Wiz_NavigationFrame )) oReply = parent.window.Wiz_NavigationFrame.document.Wiz_NavigationForm;\r\n\t\t} ");
      out.write("\r\n\t\telse if (\"Wiz_QuestionForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tif      (isDefined(      document.Wiz_QuestionForm )) oReply =                                  document.Wiz_QuestionForm;\r\n\t\t\telse if (isDefined(        window.Wiz_ContentFrame )) oReply =        window.Wiz_ContentFrame.document.Wiz_QuestionForm;\r\n\t\t\telse if (isDefined( parent.window.Wiz_ContentFrame )) oReply = parent.window.Wiz_ContentFrame.document.Wiz_QuestionForm;\r\n\t\t} ");
      out.write("\r\n\t\telse if (\"Wiz_ReturnForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tif      (isDefined(      document.Wiz_ReturnForm      )) oReply =                                     document.Wiz_ReturnForm;\r\n\t\t\telse if (isDefined(        window.Wiz_NavigationFrame )) oReply =        window.Wiz_NavigationFrame.document.Wiz_ReturnForm;\r\n\t\t\telse if (isDefined( parent.window.Wiz_NavigationFrame )) oReply = parent.window.Wiz_NavigationFrame.document.Wiz_ReturnForm;\r\n\t\t} ");
      out.write("\r\n\t} ");
      out.write("\r\n\treturn( oReply );\r\n} ");
      // Returns whatever button name was last written into the hidden navigation field.
      out.write("\r\nfunction getPBClicked()\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");
      out.write("\r\n\t\treturn( LDAP_Hidden_PBNavigation.value );\r\n\t} ");
      out.write("\r\n} ");
      // Yields an empty string rather than null when no button in the group is checked, so callers
      // can compare strings directly.
      out.write("\r\nfunction getRBSelected(\r\n\tsRBGroup)\t");
      out.write("\r\n{\r\n\tvar\teRB;\r\n\r\n\r\n\t");
      out.write("\r\n\teRB = getRBSelected_Element( sRBGroup );\r\n\tif (null == eRB )\r\n\t\t return \"\";\r\n\telse return eRB.value;\r\n} ");
      out.write("\r\nfunction getRBSelected_Element(\r\n\tsRBGroup)\t");
      out.write("\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\teRB;\r\n\t\tvar\ti;\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\r\n\t\t{\r\n\t\t\t");
      // Returns the first checked element with that name; with radio buttons at most one per group
      // is checked.
      out.write("\r\n\t\t\teRB = elements[i];\r\n\t\t\tif ((eRB.name == sRBGroup) &&\r\n\t\t\t\t eRB.checked)\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\treturn( eRB );\r\n\t\t\t} ");
      out.write("\r\n\t\t} ");
      out.write("\r\n\t\treturn( null );\r\n\t} ");
      out.write("\r\n} ");
      // Records the button in the hidden "other" field and clears the navigation field, so the
      // submission carries only the non-navigation button; nothing is sent if validation fails.
      out.write("\r\nfunction handleOtherPB(\r\n\tsPB)\t");
      out.write("\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tLDAP_Hidden_PBOther.value      = sPB;\r\n\t\tLDAP_Hidden_PBNavigation.value = \"\";\r\n\r\n\t\tif (validateForm())\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\tsubmitMain();\r\n\t\t} ");
      out.write("\r\n\t} ");
      out.write("\r\n} ");
      // A value that is undefined also fails the first test, since undefined == null in
      // JavaScript.
      out.write("\r\nfunction hasString(\r\n\tsValue)\t");
      out.write("\r\n{\r\n\treturn(\r\n\t\t(null != sValue) &&\r\n\t\t(0    ");
      out.write("<  sValue.length) );\r\n} ");
      // A 1x1 window placed one pixel past the screen's width and height, so it opens off-screen.
      out.write("\r\nfunction hiddenWindowInfo()\r\n{\r\n\tvar\toReply;\r\n\r\n\r\n\t");
      out.write("\r\n\toReply = new Object();\r\n\r\n\t");
      out.write("\r\n\toReply.cx = 1;\r\n\toReply.cy = 1;\r\n\toReply.x  = (window.screen.width  + 1);\r\n\toReply.y  = (window.screen.height + 1);\r\n\r\n\t");
      out.write("\r\n\treturn( oReply );\r\n} ");
      out.write("\r\nfunction initializePanel_Common()\r\n{\r\n\t");
      out.write("\r\n\twindow.status = \"\";\r\n} ");
      // Also rejects the typeof result "unknown", which some host objects report.
      out.write("\r\nfunction isDefined(\r\n\to)\t");
      out.write("\r\n{\r\n\tvar\tsType;\r\n\r\n\r\n\tsType = typeof o;\r\n\treturn(\r\n\t\t(\"undefined\" != sType) &&\r\n\t\t(\"unknown\"   != sType));\r\n} ");
      // True only for a non-null object whose name property is a non-empty string.
      out.write("\r\nfunction isNameDefined(\r\n\to)\t");
      out.write("\r\n{\r\n\tvar\tr;\r\n\r\n\r\n\t");
      out.write("\r\n\tr = (null != o);\r\n\tif (r)\r\n\t{\r\n\t\tvar\ts;\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\ts = typeof o;\r\n\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\r\n\t\tif (r)\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\ts = typeof o.name;\r\n\t\t\tr = ((\"string\" == s) && (0 ");
      out.write("< o.name.length));\r\n\t\t} ");
      out.write("\r\n\t} ");
      out.write("\r\n\treturn( r );\r\n} ");
      out.write("\r\nfunction isNavigationPB(\r\n\tsPB)\t");
      out.write("\r\n{\r\n\treturn(\r\n\t\thasString( sPB ) &&\r\n\t\t\t((\"WizPB_Back\"   == sPB) ||\r\n\t\t\t (\"WizPB_Cancel\" == sPB) ||\r\n\t\t\t (\"WizPB_Close\"  == sPB) ||\r\n\t\t\t (\"WizPB_Finish\" == sPB) ||\r\n\t\t\t (\"WizPB_Next\"   == sPB) ||\r\n\t\t\t (\"WizPB_Ok\"     == sPB) ||\r\n\t\t\t (\"WizPB_Start\"  == sPB)) );\r\n} ");
      // The opener must exist and expose a string name; reading it is how the script tests that
      // the opener is still usable.
      out.write("\r\nfunction isOpenerValid()\r\n{\r\n\treturn(\r\n\t\tisDefined( window.opener ) &&\r\n\t\t(typeof window.opener.name == \"string\" ));\r\n} ");
      out.write("\r\nfunction isPB(\r\n\tsButtonType)\t");
      out.write("\r\n{\r\n\treturn(\r\n\t\thasString( sButtonType )       &&\r\n\t\t\t((\"button\" == sButtonType) ||\r\n\t\t\t (\"image\"  == sButtonType) ||\r\n\t\t \t (\"submit\" == sButtonType)) );\r\n} ");
      out.write("\r\nfunction onKeyDown_Accelerator()\r\n{\r\n\t");

// Only the IE variant inspects window.event; other browsers get a handler that lets every key
// through.
if ("true".equals(jspConduit.var("Wiz.BrowserIsIE")))
{

      out.write("\r\n\t\twith (getMainWizForm())\r\n\t\t{\r\n\t\t\tvar\tbReply;\r\n\t\t\tvar\teSrc;\r\n\t\t\tvar\tiKey;\r\n\t\t\tvar\toEvent;\r\n\r\n\r\n\t\t\t");
      // srcElement and keyCode are read from the global window.event object rather than from a
      // passed argument.
      out.write("\r\n\t\t\toEvent = window.event;\r\n\t\t\teSrc   = oEvent.srcElement;\r\n\t\t\tiKey   = oEvent.keyCode;\r\n\t\t\tswitch (iKey)\r\n\t\t\t{\r\n\t\t\tcase 8:\r\n\t\t\t\t");
      // For key code 8 the back handler runs only when the source element cannot take typing;
      // otherwise true lets the field keep the key.
      out.write("\r\n\t\t\t\tbReply = canType( eSrc );\r\n\t\t\t\tif (!bReply)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\tbReply = parent.window.Wiz_NavigationFrame.handleBackPB();\r\n\t\t\t\t} ");
      out.write("\r\n\t\t\t\tbreak;\r\n\r\n\r\n\t\t\tcase 13:\r\n\t\t\t\t");
      // For key code 13 links and buttons keep their own action; other sources trigger the
      // navigation frame's default button.
      out.write("\r\n\t\t\t\tbReply = canEnter( eSrc );\r\n\t\t\t\tif (!bReply)\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\tbReply = parent.window.Wiz_NavigationFrame.handleDefaultPB();\r\n\t\t\t\t} ");
      out.write("\r\n\t\t\t\tbreak;\r\n\r\n\t\t\tcase 27:\r\n\t\t\t\t");
      // Key code 27 always goes to the cancel handler, whose return value decides whether the key
      // goes on; any other key returns true.
      out.write("\r\n\t\t\t\tbReply = parent.window.Wiz_NavigationFrame.handleCancelPB();\r\n\t\t\t\tbreak;\r\n\r\n\r\n\t\t\tdefault:\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tbReply = true;\r\n\t\t\t\tbreak;\r\n\t\t\t} ");
      out.write("\r\n\t\t\treturn( bReply );\r\n\t\t} ");

} // END if IE
else
{

      // Non-IE output is just this line, so the function always returns true there.
      out.write("\r\n\t\treturn( true );\r\n\t");

} // END if not IE

      out.write("\r\n} ");
      // Splits on "|" into at most three fields: "a|b|c" gives ["a","b","c"], "a||c" gives
      // ["a","","c"], and "a|b|c|d" stops after the third separator, dropping "d"; missing
      // separators leave later fields empty.
      out.write("\r\nfunction parseLogin(\r\n\tsLogin)\t");
      out.write("\r\n{\r\n\tvar\tparsedLogin;\r\n\r\n\r\n\t");
      out.write("\r\n\tparsedLogin    = new Array();\r\n\tparsedLogin[0] = \"\";\t");
      out.write("\r\n\tparsedLogin[1] = \"\";\t");
      out.write("\r\n\tparsedLogin[2] = \"\";\t");

// When the user is flagged as disconnected the loop is left out and the three empty strings are
// returned unchanged.
if (!"true".equals(jspConduit.var("User.disconnected")))
{

      out.write("\r\n\t\tvar\ti;\r\n\t\tvar\tl;\r\n\t\tvar\tpi;\r\n\r\n\r\n\t\t");
      // The loop ends at the end of the string or once the field index reaches three, whichever
      // comes first.
      out.write("\r\n\t\tfor (\r\n\t\t\ti = 0, l = sLogin.length, pi = 0;\r\n\t\t\t((i ");
      out.write("< l) && (pi ");
      out.write("< parsedLogin.length));\r\n\t\t\ti += 1)\r\n\t\t{\r\n\t\t\t");
      // The last character is taken with a one-argument substring, which yields the same single
      // character as the two-argument form.
      out.write("\r\n\t\t\tif ((l - 1) == i)\r\n\t\t\t\t nextChar = sLogin.substring( i          );\r\n\t\t\telse nextChar = sLogin.substring( i, (i + 1) );\r\n\t\t\tif (\"|\" == nextChar )\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tpi += 1;\r\n\t\t\t\tcontinue;\r\n\t\t\t} ");
      out.write("\r\n\t\t\tparsedLogin[pi] += nextChar ;\r\n\t\t} ");

} // END if !disconnected

      out.write("\r\n\treturn parsedLogin;\r\n} ");
      // Marks the navigation field with the back button name before submitting, so the server sees
      // it as a back press.
      out.write("\r\nfunction performBack()\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tLDAP_Hidden_PBNavigation.value = \"WizPB_Back\";\r\n\t\tsubmitMain();\r\n\t} ");
      out.write("\r\n} ");
      out.write("\r\nfunction performReturn()\r\n{\r\n\t");
      // Delegates completion to a function on the parent window.
      out.write("\r\n\tparent.window.processOnComplete();\r\n} ");
      out.write("\r\nfunction runHelp(\r\n\tsHelpKey)\t");
      out.write("\r\n{\r\n\t");
      // The help address is built from the modules URL, the language id and the given key, and the
      // window name, width and height are filled in from conduit strings when the page is served.
      out.write("\r\n\twindow.open(\r\n        \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/help/");
      out.print( jspConduit.string("LDAP.LangID") );
      out.write("/\" + sHelpKey,\r\n\t\t\"");
      out.print( jspConduit.string("Help.WindowName") );
      out.write("\",\r\n\t\t(\"toolbar=no\"                       +\r\n\t\t \",location=no\"                     +\r\n\t\t \",directories=no\"                  +\r\n\t\t \",menubar=yes\"                     +\r\n\t\t \",scrollbars=yes\"                  +\r\n\t\t \",resizable=yes\"                   +\r\n\t\t \",width=");
      out.print( jspConduit.string("Help.WindowWidth") );
      out.write("\" +\r\n\t\t \",height=");
      out.print( jspConduit.string("Help.WindowHeight") );
      out.write("\") );\r\n} ");
      out.write("\r\nfunction submitMain()\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");
      // Buttons are shown disabled before the form submits; the navigation frame is looked for in
      // this window first, then in the parent.
      out.write("\r\n\t\tif      (isDefined(        window.Wiz_NavigationFrame ))        window.Wiz_NavigationFrame.showDisabledButtons();\r\n\t\telse if (isDefined( parent.window.Wiz_NavigationFrame )) parent.window.Wiz_NavigationFrame.showDisabledButtons();\r\n\r\n\t\t");
      out.write("\r\n\t\tsubmit();\r\n\t} ");
      out.write("\r\n} ");
      // validateForm_PerPanel is looked up only when called, so it may come from any script loaded
      // into the same window.
      out.write("\r\nfunction validateForm()\r\n{\r\n\t");
      out.write("\r\n\treturn( validateForm_PerPanel() );\r\n} ");
      out.write("\r\n");
    } catch (Throwable t) {
      // Output already buffered is discarded before the error page is produced, so partial script
      // text is not mixed with it.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) {
        // Releasing the context returns its writer and resources to the factory; it runs on
        // success and failure alike.
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
}
