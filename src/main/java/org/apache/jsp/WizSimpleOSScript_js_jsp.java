/*
 * Writes, on each request, JavaScript that defines two wizard functions whose bodies depend on the
 * DeviceType variable read through JSPConduit. When DeviceType equals "default", simpleIsOSAllowed
 * builds a caption from the banner frame's text, an os.gif icon and the localized
 * LDAP.SelectFromOS label, then shows disabled navigation buttons, and simpleReturnFromOS calls
 * returnFromOS. Otherwise both bodies are left empty.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * <code>WizSimpleOSScript_js_jsp.java</code>
 *
 * This page emits the wizard's JavaScript functions simpleIsOSAllowed
 * and simpleReturnFromOS.
 *
 **/
public class WizSimpleOSScript_js_jsp extends HttpJspBase {
  private static java.util.Vector _jspx_includes;


  public java.util.List getIncludes() {
    return _jspx_includes;
  }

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
            // The content type is set before the page context obtains its writer, so the utf-8
            // charset applies to the output.
            response.setContentType("text/html;charset=utf-8");
            // The 8192-byte buffer lets the catch block discard partly written script before the
            // error is handled.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                                                      null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");

    JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

            out.write("\r\nfunction simpleIsOSAllowed()\r\n{\r\n\t");

			// If var returns null here, equals throws and the catch block handles the exception.
			if(	( jspConduit.var("DeviceType")).equals("default")) {
			
            // The banner text is copied inside the browser from the banner frame, not on the
            // server. A header size of 1 means only the index-0 entries are filled in.
            out.write("\r\n\t\tvar\taCaptionData;\r\n\t\taCaptionData = new Array();\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]   = parent.window.Wiz_BannerFrame.Wiz_BannerData[\"Wiz_Banner_Text\"];\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
    out.print( jspConduit.getModulesUrl() );
            out.write("/dev/images/os.gif\";\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
    out.print( jspConduit.string("LDAP.SelectFromOS"));
            out.write("\";\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\t\tparent.window.Wiz_NavigationFrame.showDisabledButtons();\r\n\t");

			}
			
            // This return is written for every device type, so a device that is not "default"
            // still gets true with no caption update.
            out.write("\r\n\treturn( true );\r\n} ");
            out.write("\r\nfunction simpleReturnFromOS()\r\n{\r\n\t");

			if(	( jspConduit.var("DeviceType")).equals("default")) {
		
			
            out.write("\r\n\t\treturnFromOS();\r\n\t");

			}
			
            out.write("\r\n\r\n} ");
            out.write("\r\n");
        } catch( Throwable t ) {
            if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
                _jspx_out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException(t);
        } finally {
            // The release runs in finally, so the page context is returned on success and on
            // failure alike.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
  }
}
