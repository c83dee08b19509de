/*
 * Renders an HTML form for editing an LDAP server's connection settings: server certificate,
 * client-certificate mode, trusted-root containers, encrypted and clear-text ports, bind limit,
 * idle timeout and bind restrictions. _jspService sets up a page context, gets a per-request
 * JSPConduit, and writes markup whose labels come from conduit.string lookups and whose stored
 * values come from conduit.var. Stored values are not put into the inputs as HTML; they are
 * embedded as script string literals that the client-side pageInit parses on load. Before posting,
 * isPageValid copies the control values back into hidden inputs named by the same string keys, and
 * "R" rights values disable single inputs on the server side.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet class for the page. All per-request work happens in _jspService, and the only field is
 * the static include list, so nothing is carried between requests in instance state.
 */
public class LDAPServerConnections_jsp extends org.apache.jasper.runtime.HttpJspBase
    {
		
    private static java.util.Vector _jspx_includes;

    /**
     * Returns the static include list, which is shared by every instance of this page; this class
     * only reads the field and never assigns it.
     */
    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Writes the whole page in one pass and has two layers of error handling. The inner try
     * catches any Exception from the page body and writes a short message, so those failures never
     * reach the outer handler. Failures before the inner try (factory, page context, conduit
     * lookup, the first include) and any Throwable that is not an Exception go to the outer catch,
     * which clears unflushed output and passes the failure to the page context. The finally block
     * releases the page context on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // These locals start as null so that the catch and finally blocks can tell how far setup
        // got before a failure.
        JspFactory _jspFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        // A second reference to the writer, kept so the outer catch can clear its buffer.
        JspWriter _jspx_out = null;


        try 
	{
            _jspFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context fetches the writer,
            // because a servlet response fixes its character encoding once the writer has been
            // obtained.
            response.setContentType("text/html;charset=utf-8");
            // Arguments: no error page URL, a session is required, an 8192-byte buffer, and
            // autoFlush on. With autoFlush, output is sent to the client each time the buffer
            // fills, so a later clearBuffer can only discard up to the last 8192 unsent bytes.
            pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n");

   // Per-request conduit. Every label, stored value, include path and editor setting below goes
   // through this one object.
   JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

            out.write("\r\n\r\n");
            // This include sits outside the inner try, so a failure here reaches the outer
            // Throwable handler rather than the inline message. The final true flushes the writer
            // before including, which commits what has been written so far.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
            out.write("\r\n");
        try
        {
            out.write("<HTML>\r\n");
            out.write("<HEAD>\r\n\t");
            out.write("<TITLE>");
            out.print( jspConduit.var("bookTitle") );
            out.write("</TITLE>\r\n\t");
            // The style and script fragments are written into the head before the inline script,
            // because pageInit and isPageValid call helpers such as mvLoadFromXml, getValueFromXml
            // and ctrlValueToXML, and those must exist when the body's onLoad runs pageInit.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
            out.write("\r\n\t");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
            out.write("\r\n   \t");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/XmlScripts_inc.jsp"), out, true);
            out.write("\r\n\t");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/MVStringEditorScripts_inc.jsp"), out, true);
            out.write("\r\n\t");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/XmlScripts_inc.jsp"), out, true);
            out.write("\r\n\t");
            // Each external script URL is the conduit's modules URL followed by a fixed relative
            // path.
            out.write("<SCRIPT language=\"JavaScript\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/dev/javascripts/PageScripts.js\">");
            out.write("</script>\r\n\t");
            out.write("<SCRIPT language=\"JavaScript\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/javascripts/CommonUtils.js\">");
            out.write("</script>\r\n\t");
            out.write("<SCRIPT language=\"JavaScript\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/javascripts/LDAPServerTasks.js\">");
            out.write("</script>\r\n\t");
            out.write("<script language=\"JavaScript\">\r\n\t\t");
            // The fragment is included inside the open script element, so its output becomes part
            // of this inline script.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPServerAuthentication_js.jsp"), out, true);
            // pageInit fills the form from stored values. The trusted-root editor is loaded first
            // from the XML held in the hidden eDir$target$ldapTLSTrustedRootContainer variable,
            // then each attribute is read with getValueFromXml.
            out.write("\r\n\t\tfunction pageInit()\r\n\t\t{\r\n\t\t\tsetupControls();\r\n\t\t\tvar form=document.forms[0];\r\n\r\n\t\t\tmvLoadFromXml(\"_ldapTLSTrustedRootContainer\", \"");
            out.print(JSPConduit.toScript(jspConduit.var("eDir$target$ldapTLSTrustedRootContainer"))  );
            out.write("\");\r\n\r\n\t\t   \tvar sslEnabled = getValueFromXml(\"");
            // Two lookups are chained. string(key) gives the name of the attribute variable,
            // var(name) gives its stored value, and toScript makes it fit inside the double-quoted
            // script literal. Worked case: if getValueFromXml yields "true", enableSSL is checked
            // and sslPort is enabled. Any other text, such as "" or "TRUE", leaves the box
            // unchecked and the port field disabled.
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$ENABLE_SSL" ) ))  );
            out.write("\") == \"true\";\r\n\t\t   \tdocument.Form.elements['enableSSL'].checked\t= sslEnabled;\r\n\t\t\tdocument.Form.elements['sslPort'].disabled = !sslEnabled;\r\n\r\n\t\t\tvar tcpEnabled = getValueFromXml(\"");
            // Same pattern for the clear-text port. The checkbox state and the tcpPort disabled
            // flag are both derived from the one comparison, so they start out consistent.
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$ENABLE_TCP" ) ))  );
            out.write("\") == \"true\";\r\n\t\t\tdocument.Form.elements['tcpPort'].disabled = !tcpEnabled;\r\n\t\t\tdocument.Form.elements['enableTCP'].checked = tcpEnabled;\r\n\r\n\t\t\tvar clientCertUsage = getValueFromXml(\"");
            // Stored client-certificate usage "0", "1" or "2" selects the option at the same
            // index. Any other value leaves the select at whatever option it already shows, which
            // on first load is option 0.
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$CLIENT_CERT_USAGE" ) ))  );
            out.write("\");\r\n\t\t\tif ( clientCertUsage == \"0\" )\r\n\t\t\t\tdocument.Form.elements['clientCertConfig'].selectedIndex = 0;\t\r\n\t\t\telse if ( clientCertUsage == \"1\" )\r\n\t\t\t\tdocument.Form.elements['clientCertConfig'].selectedIndex = 1;\t\r\n\t\t\tif ( clientCertUsage == \"2\" )\r\n\t\t\t\tdocument.Form.elements['clientCertConfig'].selectedIndex = 2;\t\r\n\r\n\t\t\tvar bindRestrictions = getValueFromXml(\"");
            // Bind restrictions map "0" or an empty value to option 0 and "1" to option 1, so an
            // attribute that has never been set still shows the first option.
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$BIND_RESTRICTIONS" ) ))  );
            out.write("\");\r\n\t\t\tif ( bindRestrictions == \"0\" || bindRestrictions == \"\" ) ");
            out.write(" \r\n\t\t\t\tdocument.Form.elements['bindRestrictionConfig'].selectedIndex = 0;\t\r\n\t\t\telse if ( bindRestrictions == \"1\" )\r\n\t\t\t\tdocument.Form.elements['bindRestrictionConfig'].selectedIndex = 1;\t\r\n\r\n\r\n\t\t\tvar requireTLS = getValueFromXml(\"");
            // The TLS-required and mutual-auth values are read here but applied to their
            // checkboxes only at the end of pageInit, after the text fields have been filled.
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$TLS_REQUIRED" ) ))  );
            out.write("\");\r\n\t\t\tvar enableMutualAuth = getValueFromXml(\"");
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$SSL_ENABLE_MUTUAL_AUTH" ) ))  );
            out.write("\");\r\n\t\t   \t\r\n\t\t   \tdocument.Form.elements['sslPort'].value    \t\t\t\t= getValueFromXml(\"");
            // Text fields take the extracted text as-is. The port and limit fields are not checked
            // here; checking happens only in isPageValid.
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$SSL_PORT" ) ))  );
            out.write("\" ); \t\t\r\n\t\t   \tdocument.Form.elements['sslKey'].value \t   \t\t\t\t= getValueFromXml(\"");
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$KEYMATERIALNAME" ) ))  );
            out.write("\" );\r\n\t\t   \tdocument.Form.elements['enableTCP'].value  \t\t\t\t= getValueFromXml(\"");
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$ENABLE_TCP" ) ))  );
            out.write("\" ); \t\t\r\n\t\t   \tdocument.Form.elements['tcpPort'].value    \t\t\t\t= getValueFromXml(\"");
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$TCP_PORT" ) ))  );
            out.write("\" ); \t\t\r\n\t\t   \tdocument.Form.elements['serverBindLimit'].value \t\t= getValueFromXml(\"");
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$SERVER_BIND_LIMIT" ) ))  );
            out.write("\");\r\n\t\t   \tdocument.Form.elements['serverIdleTimeout'].value \t\t= getValueFromXml(\"");
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$SERVER_IDLE_TIMEOUT" ) ))  );
            // findSSLCerts opens a search window for server certificates, but only after checking
            // that the server object names a host server.
            out.write("\");\r\n\t\t   \tdocument.Form.elements['requireTLSForAllOps'].checked \t= (requireTLS == \"true\");\r\n\t\t   \tdocument.Form.elements['enableMutualAuth'].checked \t\t= (enableMutualAuth == \"true\");\r\n\t\t}\r\n\r\n\t\tfunction findSSLCerts()\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\tvar hostSrv = getValueFromXml(\"");
            // An empty or null host value triggers the localized NoHost alert and returns before
            // any window is opened.
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$HOST_SERVER" ) ))  );
            out.write("\");\r\n\t\t\tif ( hostSrv == null || hostSrv == \"\" )\r\n\t\t\t{\r\n\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(jspConduit.string(  "LDAP.ErrMsg.NoHost" ) )  );
            out.write("\" );\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t \t");
            // The query string is built from fixed task parameters plus the current User.context
            // and taskId. Each dynamic value is passed through toScript because it is placed
            // inside a double-quoted script string.
            out.write(" \r\n\t\t \tvar urlParms = \"&merge=\"\t  \t\t+\t\"ldap.SSLCerts\"\t\t\t\t\t+\r\n\t\t\t             \"&taskId=\"\t\t  \t\t+\t\"ldap.LDAPServerSearchSSLKeys\"\t+\r\n\t\t\t             \"&onComplete=\"   \t\t+\t\"close\"\t\t\t\t\t\t\t+\r\n\t\t\t             \"&newInstance=\"  \t\t+\t\"true\"\t\t\t\t\t\t\t+\r\n\t\t\t\t\t\t \"&nextState=\"\t  \t\t+\t\"initialState\"\t\t\t\t\t+\r\n\t\t\t\t\t\t \"&error=\"\t\t  \t\t+\t\"ldap.SSLCerts\"\t\t\t\t\t+\r\n\t\t\t\t\t\t \"&User.context=\" \t\t+  \t\"");
            out.print(JSPConduit.toScript(jspConduit.var( "User.context")) );
            out.write("\" \t\t\t+ \r\n\t\t\t             \"&oldTaskId=\"\t  \t\t+\t\"");
            out.print(JSPConduit.toScript(jspConduit.var( "taskId")) );
            out.write("\";\r\n\r\n\t\t\tvar url = 'webacc?eDir$target=");
            out.print(JSPConduit.toScript(jspConduit.var( "eDir$target")) );
            // The window is named CustomSearchWindow, so a second click reuses the same window
            // rather than opening another. window.open can return null, for example when a popup
            // is blocked, so focus is called only on a real window.
            out.write("' + urlParms;\r\n\t\t\tvar w = window.open( url, \r\n\t\t\t                   'CustomSearchWindow', \r\n\t\t\t                   'toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=380,height=180');                   \r\n\t\t\tif (w != null)\r\n\t\t\t{\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\tw.focus();\r\n\t\t\t}                                     \r\n\t\t}\r\n\r\n\t\t");
            // insertSSLCert puts the given certificate name into sslKey and focuses it.
            // isPageValid checks the ports and limits, then serializes every control into its
            // hidden field. It returns false at the first failure, and a failure leaves the hidden
            // fields as they were.
            out.write(" \r\n\t\tfunction insertSSLCert( certName )\r\n\t\t{\r\n\t\t\tdocument.Form.elements['sslKey'].value = certName;\r\n\t\t\tdocument.Form.elements['sslKey'].focus();\r\n\t\t}\r\n\r\n      \tfunction isPageValid()\r\n      \t{\r\n\t  \t\tif ( document.Form.elements['enableSSL'].checked == true )\r\n\t\t\t{\r\n\t\t\t\tif ( !isValidPort(\"Form\", \"sslPort\") )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
            out.print(JSPConduit.toScript(jspConduit.string(  "LDAP.InvalidPort" ) )  );
            // The clear-text port is checked only while enableTCP is checked, just as the
            // encrypted port is checked only while enableSSL is checked.
            out.write("' );\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif ( document.Form.elements['enableTCP'].checked == true )\r\n\t\t\t{\r\n\r\n\t\t\tif ( !isValidPort('Form', 'tcpPort') )\r\n\t\t\t\t{\t\r\n\t\t\t\talert( '");
            out.print(JSPConduit.toScript(jspConduit.string(  "LDAP.InvalidPort" ) )  );
            // The equal-port check applies only when both boxes are checked and both port fields
            // are enabled. It compares the raw strings, so "389" and "389" are rejected while
            // "389" and "0389" are accepted. After that, the bind limit and the idle timeout must
            // both pass isValidLimit.
            out.write("' );\r\n\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif(document.Form.elements['enableSSL'].checked == true \r\n\t\t\t\t&&\r\n\t\t\t\tdocument.Form.elements['enableTCP'].checked == true \r\n\t\t\t\t&&\r\n\t\t\t\tdocument.Form.elements['sslPort'].disabled == false \r\n\t\t\t\t&&\r\n\t\t\t\tdocument.Form.elements['tcpPort'].disabled == false )\r\n\t\t\tif(document.Form.elements['sslPort'].value ==\r\n\t\t\t\tdocument.Form.elements['tcpPort'].value)\r\n\t\t\t\r\n\r\n\t\t\t{\t\r\n\t\t\t\talert( '");
            out.print(JSPConduit.toScript(jspConduit.string(  "LDAP.SamePortNumbers" ) )  );
            out.write("' );\r\n\t\t\t\treturn false;\r\n\t\t\t\r\n\t\t\t}\r\n\t\t\tif ( !isValidLimit('Form', 'serverBindLimit')\r\n\t\t\t\t ||\t!isValidLimit('Form', 'serverIdleTimeout') )\r\n\t\t\t{\r\n\t\t\t\talert( '");
            out.print(JSPConduit.toScript(jspConduit.string(  "LDAP.InvalidLimit" ) )  );
            out.write("' );\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\r\n\t\t\t");
            // If the trusted-root editor is disabled, its hidden field is set to "ignore";
            // otherwise it gets the editor's values as XML. Every hidden attribute input starts as
            // "ignore", so any field that this function does not overwrite is posted with that
            // value.
            out.write(" \r\n\t\t\tif ( document.Form.elements['_ldapTLSTrustedRootContainer'].disabled == true )\r\n\t\t\t\tdocument.Form.elements['eDir$target$ldapTLSTrustedRootContainer'].value = \"ignore\";\r\n\t\t\telse\r\n\t\t\tdocument.Form.elements['eDir$target$ldapTLSTrustedRootContainer'].value \t\t\t= mvGetValuesAsXml( \"_ldapTLSTrustedRootContainer\" );\r\n\r\n\t\t\tdocument.Form.elements['");
            // The hidden input is named by the same string key that pageInit used to read the
            // stored value, so each attribute makes a read-edit-write round trip under one name.
            out.print( jspConduit.string("LDAPConstants.Server.$KEYMATERIALNAME") );
            out.write("'].value \t\t= ctrlValueToXML( 'sslKey' );\r\n\t\t\r\n\t\t\t");
            // sslCertIsDirty becomes "true" when the typed key differs from the extracted stored
            // value. Example: stored "KeyA", typed "KeyB", so the flag is "true". Putting the old
            // name back leaves the flag at whatever value it already had.
            out.write(" \r\n\t\t\tif ( document.Form.elements['sslKey'].value != getValueFromXml(\"");
            out.print(JSPConduit.toScript(jspConduit.var( jspConduit.string(  "LDAPConstants.Server.$KEYMATERIALNAME" ) ))  );
            out.write("\") )\r\n\t\t\t\tdocument.Form.elements['sslCertIsDirty'].value = \"true\";\t\r\n\t\r\n\t\t\tdocument.Form.elements['");
            // Checkbox states are converted with checkboxValueToXML and text fields with
            // ctrlValueToXML.
            out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_SSL") );
            out.write("'].value \t\t\t= checkboxValueToXML( 'enableSSL' );\r\n\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_TCP") );
            out.write("'].value \t\t\t= checkboxValueToXML( 'enableTCP' );\r\n\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$TLS_REQUIRED") );
            out.write("'].value  \t\t= checkboxValueToXML( 'requireTLSForAllOps' );\r\n\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$SSL_ENABLE_MUTUAL_AUTH") );
            out.write("'].value = checkboxValueToXML( 'enableMutualAuth' );\r\n\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$SSL_PORT") );
            out.write("'].value \t\t\t= ctrlValueToXML( 'sslPort' );\r\n\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$TCP_PORT") );
            out.write("'].value \t\t\t= ctrlValueToXML( 'tcpPort' );\r\n\t\t   \tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$SERVER_BIND_LIMIT") );
            out.write("'].value \t= ctrlValueToXML( 'serverBindLimit' );\r\n\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$SERVER_IDLE_TIMEOUT") );
            // The select index is turned into a string, so indexes 0, 1 and 2 become "0", "1" and
            // "2", the same values pageInit maps back to indexes. A disabled select leaves its
            // hidden field at "ignore".
            out.write("'].value \t= ctrlValueToXML( 'serverIdleTimeout' );\r\n\t\t\tif ( document.Form.elements['clientCertConfig'].disabled == false ) ");
            out.write(" \r\n\t\t\t{\r\n\t\t\t\tvar clientCertSelIndex = document.Form.elements['clientCertConfig'].selectedIndex + \"\";\t   ");
            out.write(" \r\n\t\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$CLIENT_CERT_USAGE") );
            // The bind-restriction select follows the same index-to-string round trip, using "0"
            // and "1".
            out.write("'].value \t= strToXML( clientCertSelIndex );\r\n\t\t\t}\r\n\r\n\t\t\tif ( document.Form.elements['bindRestrictionConfig'].disabled == false ) ");
            out.write(" \r\n\t\t\t{\r\n\t\t\t\tvar bindRestrictSelIndex = document.Form.elements['bindRestrictionConfig'].selectedIndex + \"\";\t   ");
            out.write(" \r\n\t\t\t\tdocument.Form.elements['");
            out.print( jspConduit.string("LDAPConstants.Server.$BIND_RESTRICTIONS") );
            out.write("'].value \t= strToXML( bindRestrictSelIndex );\r\n\t\t\t}\r\n\r\n\r\n\t\t\treturn true;\r\n\t\t}\r\n\t");
            out.write("</script>\r\n");
            out.write("</head>\r\n\r\n");
            // The body's background colour is a localized string value rather than a stylesheet
            // rule.
            out.write("<body \r\n\tbgcolor=\"");
            out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
            // pageInit runs before returnFromOS on load, so the controls already hold their stored
            // values when the second handler runs.
            out.write("\"\r\n\tonLoad=\"pageInit();returnFromOS();\">\r\n");
            // onSubmit always returns false, so pressing Enter or a plain submit button does not
            // post the form to webacc.
            out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\r\n");
            // The message bar and book-variable fragments are included inside the form element,
            // before the hidden fields.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
            out.write("\r\n");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
            out.write("\r\n\r\n\t");
            // Starts as "false" and is set to "true" only by isPageValid when the certificate name
            // has changed.
            out.write("<input type=\"hidden\" name=\"sslCertIsDirty\" \t\t\t\t\t\t\t\t\t\tvalue=\"false\">\r\n\r\n\t");
            // Hidden attribute inputs are named by string keys and preset to "ignore". The visible
            // controls have different names and are not mapped to these keys, so only what
            // isPageValid copies in is posted under the attribute names.
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_SSL") );
            out.write("\" \t\t\tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$SSL_PORT") );
            out.write("\" \t\t\tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$KEYMATERIALNAME") );
            out.write("\" \t\tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_TCP") );
            out.write("\" \t\t\tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$TCP_PORT") );
            out.write("\" \t\t\tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$SERVER_BIND_LIMIT") );
            out.write("\" \tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$SERVER_IDLE_TIMEOUT") );
            out.write("\" \tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$TLS_REQUIRED") );
            out.write("\" \t\tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$CLIENT_CERT_USAGE") );
            out.write("\"  \tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$SSL_ENABLE_MUTUAL_AUTH") );
            out.write("\"  \tvalue=\"ignore\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"");
            out.print( jspConduit.string("LDAPConstants.Server.$BIND_RESTRICTIONS") );
            out.write("\"  \tvalue=\"ignore\">\r\n\r\n\t\r\n\t");
            out.write(" \r\n\t");
            // TLS section header. The colspan of 3 lets the header span the three-column rows of
            // the table below it.
            out.write("<table cols=\"2\" width=\"100%\">\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.TLS") );
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</table>\r\n\t");
            out.write("<table width=\"80%\">\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.ServerCertificate") );
            out.write("&nbsp;&nbsp;\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td>\r\n\t\t\t   \t");
            out.write("<nobr>\r\n\t\t\t   \t");
            out.write("<input type=\"text\" size=\"40\" \r\n\t\t\t   \t\tname=\"sslKey\" \r\n\t\t\t\t\t\t");
 // The rights variable for the key material is looked up through its R$ key. When it equals "R",
 // DISABLED is written into the input tag, so the field renders read-only. The same pattern guards
 // the other inputs below.
 if(jspConduit.var(   jspConduit.string(  "LDAPConstants.Server.R$KEYMATERIALNAME" )   ).equals("R")) { 
            out.write("DISABLED");
 } 
            out.write("\r\n\t\t\t\t>\r\n\t\t\t\t");
            // The icon link runs findSSLCerts; the alt and title text share the same localized
            // label.
            out.write("<a href=\"javascript:findSSLCerts()\">\r\n\t\t\t\t");
            out.write("<IMG align=\"absmiddle\" alt=\"");
            out.print( jspConduit.string("LDAP.SelectSSLCert") );
            out.write("\" title=\"");
            out.print( jspConduit.string("LDAP.SelectSSLCert") );
            out.write("\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/dev/images/os.gif\" border=0>");
            out.write("</a>\r\n\t\t\t\t");
            out.write("</nobr>\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td>");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.ClientCertificate") );
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            // Option order is part of the stored format: positions 0, 1 and 2 are saved as "0",
            // "1" and "2". Reordering these options changes what each stored value means.
            out.write("<select name=\"clientCertConfig\" style=\"width:264\">\r\n\t\t\t\t\t");
            out.write("<option value=\"notRequested\">");
            out.print( jspConduit.string("LDAP.NotRequested") );
            out.write("</option>\r\n\t\t\t\t\t");
            out.write("<option value=\"preferred\">");
            out.print( jspConduit.string("LDAP.Preferred") );
            out.write("</option>\r\n\t\t\t\t\t");
            out.write("<option value=\"required\">");
            out.print( jspConduit.string("LDAP.Required") );
            out.write("</option>\r\n\t\t\t\t");
            out.write("</select>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.TrustedRoot") );
            out.write("&nbsp;&nbsp;\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td>\r\n\t            ");
            // The hidden field carries the original trusted-root XML, written through the pattern
            // held in the toHtml variable. isPageValid later overwrites it with either the edited
            // values or "ignore".
            out.write("<INPUT name='eDir$target$ldapTLSTrustedRootContainer' type=hidden value=\"");
            out.print(  JSPConduit.formatMessage( jspConduit.var( "toHtml" ), new String [] { jspConduit.var( "eDir$target$ldapTLSTrustedRootContainer") } )   );
            out.write("\">\r\n\t            ");
            // These conduit settings configure the multi-valued editor: its control name, initial
            // XML, object type and unique-value rule. They are set before the editor fragment is
            // included so they are in place when it runs.
            jspConduit.set(  "MVStringEditor_name",        "_ldapTLSTrustedRootContainer" );
            jspConduit.set(  "MVStringEditor_xml",        jspConduit.var( "eDir$target$ldapTLSTrustedRootContainer") );
            jspConduit.set(  "MVStringEditor_objectTypeName",        jspConduit.string(  "LDAPConstants.Class.TRUSTED_ROOT_CONTAINER" ) );
            jspConduit.set(  "MVStringEditor_enforceUnique",        "true" );
 // Rights of "R" or "NONE" make the editor read-only. Any other rights value leaves
 // MVStringEditor_readonly untouched in this page.
 if( jspConduit.var( "eDirRights$target$ldapTLSTrustedRootContainer" ).equals("R") ||
				   jspConduit.var( "eDirRights$target$ldapTLSTrustedRootContainer" ).equals("NONE") )
				jspConduit.set(  "MVStringEditor_readonly",        "true" );
            out.write("\r\n\t            ");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/MVStringEditor_inc.jsp"), out, true);
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td valign=\"top\">\r\n\t\t\t\t");
 // The mode selector column is filled only when Task.moo is exactly "true"; otherwise the cell is
 // left empty apart from whitespace.
 if( jspConduit.var("Task.moo").equals("true") )
					{
					jspConduit.set(  "ModeSelectorMV.name",        "_ldapTLSTrustedRootContainer_mode" );
            out.write("&nbsp;&nbsp;");
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/ModeSelectorMV_inc.jsp"), out, true);
 } 
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\" colspan=\"2\">\r\n\t\t\t\t");
            out.write("<nobr>\r\n\t\t\t\t");
            // This checkbox has no rights check. pageInit sets its checked state from the
            // TLS-required value, and isPageValid writes it back.
            out.write("<input type=\"checkbox\" name=\"requireTLSForAllOps\"/>\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.RequireTLSForAllOps") );
            out.write("\r\n\t\t\t\t");
            out.write("</nobr>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\" colspan=\"2\">\r\n\t\t\t\t");
            out.write("<nobr>\r\n\t\t\t\t");
            out.write("<input type=\"checkbox\" name=\"enableMutualAuth\"/>\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.EnableMutualAuth") );
            out.write("\r\n\t\t\t\t");
            out.write("</nobr>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</table>\r\n\t");
            out.write("<br />\r\n\t\r\n\t");
            out.write(" \t\r\n\t");
            // Ports section: each checkbox enables or disables its own port field through
            // enableCtrl when clicked.
            out.write("<table cols=\"2\" width=\"100%\">\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.Ports") );
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</table>\r\n\t");
            out.write("<table width=\"90%\">\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            // Clicking the box calls enableCtrl with the checked state, form name and sslPort,
            // keeping the port field's disabled state in step with the checkbox after load.
            out.write("<input type=\"checkbox\"\r\n\t\t\t\t\tname=\"enableSSL\"\r\n\t\t\t\t\tvalue=\"true\"\r\n  \t\t\t\t\t");
 if(jspConduit.var(   jspConduit.string(  "LDAPConstants.Server.R$ENABLE_SSL" )   ).equals("R")) { 
            out.write("DISABLED");
 } 
            out.write("\r\n\t\t\t\t\tonClick=\"enableCtrl( this.checked, this.form.name, 'sslPort');\"\r\n\t\t\t\t>\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.EnableEncryptedPort") );
            out.write("<br /> \r\n\t\t\t\t ");
            out.write("<table>\r\n\t\t\t\t\t");
            out.write("<tr>\r\n\t\t\t\t\t\t");
            out.write("<td>");
            out.write("<IMG width=\"20\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/spacer.gif\">");
            out.write("</td>\r\n\t\t\t\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t   \t");
            out.print( jspConduit.string("LDAP.Port") );
            out.write("&nbsp;&nbsp;\r\n\t\t\t\t\t\t");
            out.write("</td>\r\n\t\t\t\t\t\t");
            out.write("<td colspan=\"3\">\r\n\t\t\t\t\t\t\t");
            out.write("<nobr>\r\n\t\t\t\t\t\t   \t");
            // At most 8 characters may be typed. Whether the text is a usable port is decided only
            // by isValidPort in isPageValid.
            out.write("<input type=\"text\" size=\"8\" maxlength=\"8\" name=\"sslPort\"\r\n\t\t  \t\t\t\t\t");
 if(jspConduit.var(   jspConduit.string(  "LDAPConstants.Server.R$SSL_PORT" )   ).equals("R")) { 
            out.write("DISABLED");
 } 
            out.write("\r\n\t\t\t\t\t\t   \t>\r\n\t\t\t\t\t\t\t");
            out.write("</nobr>\r\n\t\t\t\t\t\t");
            out.write("</td>\r\n\t\t\t\t\t");
            out.write("</tr>\r\n\t\t\t\t");
            out.write("</table>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write(" \r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            // The clear-text port checkbox mirrors the SSL one, using its own rights key and
            // driving tcpPort.
            out.write("<input type=\"checkbox\"\r\n\t\t\t\t\tname=\"enableTCP\"\r\n\t\t\t\t\tvalue=\"true\"\r\n  \t\t\t\t\t");
 if(jspConduit.var(   jspConduit.string(  "LDAPConstants.Server.R$ENABLE_TCP" )   ).equals("R")) { 
            out.write("DISABLED");
 } 
            out.write("\r\n\t\t\t\t\tonClick=\"enableCtrl( this.checked, this.form.name, 'tcpPort' )\"\r\n\t\t\t\t>\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.EnableNonEncryptedPort") );
            out.write("<br /> \r\n\t\t\t\t ");
            out.write("<table>\r\n\t\t\t\t\t");
            out.write("<tr>\r\n\t\t\t\t\t\t");
            out.write("<td>");
            out.write("<IMG width=\"20\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/spacer.gif\">");
            out.write("</td>\r\n\t\t\t\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t   \t");
            out.print( jspConduit.string("LDAP.Port") );
            out.write("&nbsp;&nbsp;\r\n\t\t\t\t\t\t");
            out.write("</td>\r\n\t\t\t\t\t\t");
            out.write("<td colspan=\"3\">\r\n\t\t\t\t\t\t\t");
            out.write("<nobr>\r\n\t\t\t\t\t\t   \t");
            out.write("<input type=\"text\" size=\"8\" maxlength=\"8\" name=\"tcpPort\"\r\n\t\t  \t\t\t\t\t");
 if(jspConduit.var(   jspConduit.string(  "LDAPConstants.Server.R$TCP_PORT" )   ).equals("R")) { 
            out.write("DISABLED");
 } 
            out.write("\r\n\t\t\t\t\t\t   \t>\r\n\t\t\t\t\t\t\t");
            out.write("</nobr>\r\n\t\t\t\t\t\t");
            out.write("</td>\r\n\t\t\t\t\t");
            out.write("</tr>\r\n\t\t\t\t");
            out.write("</table>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</table>\r\n\t");
            out.write("<br />\r\n\r\n\t");
            out.write(" \t\r\n\t");
            // Restrictions section: bind limit, idle timeout in seconds, and the bind-restriction
            // mode.
            out.write("<table cols=\"2\" width=\"100%\">\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.Restrictions") );
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</table>\r\n\t");
            out.write("<table>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.BindLimit") );
            out.write("&nbsp;&nbsp;\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td class=\"smalltext2d\">\r\n\t\t\t\t");
            // Each change reports the field name and value through valueChanged. The number itself
            // is checked only by isValidLimit when the page is validated.
            out.write("<input type=\"text\" size=\"10\" maxlength=\"16\"\r\n\t\t\t\t\tname=\"serverBindLimit\" \r\n\t\t\t\t\tonChange=\"valueChanged(this.name,this.value,'','')\"\r\n\t\t\t\t\t\t");
 if(jspConduit.var(   jspConduit.string(  "LDAPConstants.Server.R$SERVER_BIND_LIMIT" )   ).equals("R")) { 
            out.write("DISABLED");
 } 
            out.write("\r\n\t\t\t\t>\r\n\t\t\t\t");
            out.write("<nobr>\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.Binds") );
            out.write("\r\n\t\t\t\t");
            out.write("</nobr>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.IdleTimeout") );
            out.write("&nbsp;&nbsp;\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td class=\"smalltext2d\">\r\n\t\t\t\t");
            // Same input rules as the bind limit; the label after the field shows the unit as
            // seconds.
            out.write("<input type=\"text\" size=\"10\" maxlength=\"16\"\r\n\t\t\t\t\tname=\"serverIdleTimeout\" \r\n\t\t\t\t\tonChange=\"valueChanged(this.name,this.value,'','')\"\r\n\t\t\t\t\t\t");
 if(jspConduit.var(   jspConduit.string(  "LDAPConstants.Server.R$SERVER_IDLE_TIMEOUT" )   ).equals("R")) { 
            out.write("DISABLED");
 } 
            out.write("\r\n\t\t\t\t>\r\n\t\t\t\t");
            out.write("<nobr>\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.Seconds") );
            out.write("\r\n\t\t\t\t");
            out.write("</nobr>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write(" \r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            out.print( jspConduit.string("LDAP.BindRestrictions") );
            out.write("&nbsp;&nbsp;\r\n\t\t\t");
            out.write("</td>\r\n\t\t\t");
            out.write("<td class=\"mediumtext\">\r\n\t\t\t\t");
            // As with the client-certificate select, option position is the stored value: 0 for
            // none and 1 for no anonymous simple bind.
            out.write("<select name=\"bindRestrictionConfig\" style=\"width:264\">\r\n\t\t\t\t\t");
            out.write("<option value=\"none\">");
            out.print( jspConduit.string("LDAP.BindRestrictionsNone") );
            out.write("</option>\r\n\t\t\t\t\t");
            out.write("<option value=\"noAnonSimpleBind\">");
            out.print( jspConduit.string("LDAP.BindRestrictionsNoAnonSimpleBind") );
            out.write("</option>\r\n\t\t\t\t");
            out.write("</select>\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n        \r\n\t");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            // The footer is included inside the inner try, so a failure in it is reported by the
            // inline message rather than the outer handler.
            JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
            out.write("\r\n");
            out.write("</body>");
            out.write("</HTML> ");
         
        }
        catch( Exception e )
        {
            // print a message
            e.printStackTrace();
            // The message is appended after whatever markup has already been written, so the
            // client receives a truncated page followed by this text, and the response status is
            // left as it is.
            out.write( "Exception occured processing JSP page" );
        }
        // Runs after the inner try whether or not it failed, so the page always ends with a line
        // break.
        out.write("\r\n");
	}
        catch( Throwable t )
        {
            // clearBuffer discards only output that has not yet been flushed, and it is skipped
            // when the writer has no buffer. Anything already sent, for example by an include with
            // flush set to true, stays with the client.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            // The page context was created without an error page URL, and handling of the failure
            // is left to it.
            if (pageContext != null)
                pageContext.handlePageException(t);
            return;
        }
        finally
        {
            // Runs on every exit path, including the early return in the catch, so each page
            // context obtained from the factory is handed back to it.
            if (_jspFactory != null)
                _jspFactory.releasePageContext(pageContext);
        }
    } // end of _jspService()
		
	} // end of class
