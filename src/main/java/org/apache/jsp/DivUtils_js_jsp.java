/*
 * Serves a script of browser helpers that test, show, hide, fetch and vertically position named
 * page elements. Each helper branches on the globals IE, NS4 and NN6, which must be set before any
 * helper is called. The BrowserStats include is written first, ahead of the functions. When none
 * of the three flags is true, isDIVVisible and getDivObject return false and null, and the other
 * helpers change nothing.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

public class DivUtils_js_jsp extends org.apache.jasper.runtime.HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Writes the BrowserStats include followed by the fixed script text, with the same error
     * handling and release steps as any page.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The declared content type is text/html even though the body is script text.
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                                                              null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\r\n");

   // The conduit is used only to resolve the include path.
   JSPConduit conduit = JSPConduit.getJSPConduit(request);

out.write("\r\n\r\n");
  org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/BrowserStats_inc.jsp"), out, true);
out.write("\r\n\r\nfunction isDIVVisible( divName )\r\n{\r\n\t");
// The result is true only when the element exists and its visibility is "visible" (IE, NN6) or
// "show" (NS4). Every other case returns false.
out.write("\r\n\tif ( IE )\r\n\t{\r\n\t\tif ( document.all[divName] && document.all[divName].style.visibility == \"visible\" )\r\n\t\t\treturn true;\r\n\t\treturn false;\r\n\t}\r\n\telse if ( NS4 )\r\n\t{\r\n\t\tif ( document.layers[divName] && document.layers[divName].visibility == \"show\" )\r\n\t\t\treturn true;\r\n\t}\r\n\telse if ( NN6 )\r\n\t{\r\n\t\tvar layer = document.getElementById( divName );\r\n\t\tif ( layer != null )\r\n\t\t{\r\n\t\t\tif ( layer.style.visibility == \"visible\" )\r\n\t\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n");
// div01 is never read; the loops use arguments, so any number of names can be passed, as in
// showDivs('a', 'b').
out.write( " \r\nfunction showDivs( div01 )\r\n{\r\n\t");
out.write("\r\n\tif ( IE )\r\n\t{\r\n\t\tfor( var i=0; i");
out.write("<arguments.length; i++ )\r\n\t\t\tif ( document.all[arguments[i]] ) \r\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"visible\";\r\n\t}\r\n\telse if ( NS4 )\r\n\t{\r\n\t\tfor( var i=0; i");
// On NS4 a name with no layer on the page is skipped, as hideDivs does.
out.write("<arguments.length; i++ )\r\n\t\t\tif ( document.layers[arguments[i]] ) \r\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"show\";\r\n\t}\r\n\telse if ( NN6 )\r\n\t{\r\n\t\tfor( var i=0; i");
// NN6 skips empty names and any name with no matching element.
out.write("<arguments.length; i++ )\r\n\t\t\tif ( arguments[i] ) \r\n\t\t\t{\r\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\r\n\t\t\t\tif ( layer != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tlayer.style.visibility = \"visible\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t}\r\n} ");
// hideDivs mirrors showDivs, setting "hidden" on IE and NN6 and "hide" on NS4.
out.write( " \r\nfunction hideDivs( div01 )\r\n{\r\n\tif ( IE )\r\n\t{\r\n\t\tfor( var i=0; i");
out.write("<arguments.length; i++ )\r\n\t\t\tif ( document.all[arguments[i]] ) \r\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"hidden\";\r\n\t}\r\n\telse if ( NS4 )\r\n\t{\r\n\t\tfor( var i=0; i");
out.write("<arguments.length; i++ )\r\n\t\t\tif ( document.layers[arguments[i]] ) \r\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"hide\";\r\n\r\n\t}\r\n\telse if ( NN6 )\r\n\t{\t\t\r\n\t\tfor( var i=0; i");
out.write("<arguments.length; i++ )\r\n\t\t\tif ( arguments[i] ) \r\n\t\t\t{\r\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\r\n\t\t\t\tif ( layer != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tlayer.style.visibility = \"hidden\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t}\r\n} ");
out.write( " \r\nfunction getDivObject( divName )\r\n{\r\n\t");
// IE and NS4 return the element only if it exists. NN6 returns the getElementById result directly,
// which is null when nothing matches.
out.write("\r\n\tif ( IE )\r\n\t{\r\n\t\tif ( document.all[divName] ) \r\n\t\t\treturn document.all[divName];\r\n\t}\r\n\telse if ( NS4 )\r\n\t{\r\n\t\tif ( document.layers[divName] ) \r\n\t\t\treturn document.layers[divName];\r\n\t}\r\n\telse if ( NN6 )\r\n\t{\r\n\t\tvar layer = document.getElementById( divName );\r\n\t\treturn layer;\r\n\t}\r\n\r\n\treturn null;\r\n}\r\n\r\n");
// IE assigns the number to pixelTop. NN6 assigns yPos unchanged to style.top. The NS4 branch has
// no statements.
out.write( " \r\nfunction setDivYPosition( oDiv, yPos )\r\n{\r\n\tif ( IE )\r\n\t{\r\n\t\toDiv.style.pixelTop = yPos;\r\n\t}\r\n\telse if ( NS4 )\r\n\t{\r\n\t}\r\n\telse if ( NN6 )\r\n\t{\r\n\t \toDiv.style.top = yPos;\r\n\t}\r\n}\r\n");
    } catch( Throwable t ) {
        // Same recovery as any page: restore the first writer, clear its buffer, then hand the
        // Throwable to the page context.
        out = _jspx_out;
        if( out!=null && out.getBufferSize()!=0 )
            out.clearBuffer();
        if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
        if( _jspxFactory!=null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
