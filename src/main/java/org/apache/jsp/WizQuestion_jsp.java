/*
 * Renders the question wizard panel as an HTML page built from the request values Question_Type,
 * Question_MaxInput, Question_List, Question_List_Count and Question_Message. It sets the panel
 * id, pulls in shared definitions, styles and scripts, and includes ldap/WizQuestion_js.jsp inside
 * a SCRIPT block. An input question gets text fields, and a list question gets a select or
 * checkboxes; the buttons are Yes/No for a yesNo type and Ok otherwise. The field names
 * Answer_<n>, Answer_List and ListItem_<n> match those the included script reads when a button is
 * pressed.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class WizQuestion_jsp extends HttpJspBase {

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
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	JSPConduit	jsp = JSPConduit.getJSPConduit( request );
	// Set on the shared conduit before the first include, so every included page runs with it
	// already in place.
	jsp.set( "Wiz.PanelID", "ldap.WizQuestion" );

      out.write("\r\n");
      // The final true flushes the buffer before including, so output written up to here is sent
      // and can no longer be cleared by the catch below.
      JspRuntimeLibrary.include(request, response, jsp.getPath( "ldap/WizDefinitions_inc.jsp" ), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
      // This inner catch logs the error and passes it on, so errors inside the HTML body reach
      // handlePageException.
      try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(jsp.string( "LDAP.WizQuestion.Title" ) );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jsp.getPath( "ldap/WizCommonContent_inc.jsp" ), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jsp.getPath( "ldap/WizCommonStyles_inc.jsp" ), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jsp.getPath( "ldap/WizCommonScripts_inc.jsp" ), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      // The panel script sits inside HTML comment markers within the SCRIPT block.
      JspRuntimeLibrary.include(request, response, jsp.getPath( "ldap/WizQuestion_js.jsp" ), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print(jsp.string( "LDAP.Common.BackgroundColor" ) );
      // The included script defines setFocusAndInitializeForm, which runs once the page has
      // loaded.
      out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
      // Submitting always returns false, so pressing Enter posts nothing; the buttons act through
      // javascript: links instead.
      out.write("<FORM\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, jsp.getPath( "ldap/WizHiddenVariables_inc.jsp" ), out, true);
      out.write("\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // Each question value is HTML-escaped with toHTML before being placed in a hidden input's
      // value attribute.
      out.write("<INPUT type=\"hidden\" name=\"Question_List\"       value=\"");
      out.print(  JSPConduit.toHTML( jsp.var( "Question_List" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_List_Count\" value=\"");
      out.print(  JSPConduit.toHTML( jsp.var( "Question_List_Count" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_MaxInput\"   value=\"");
      out.print(  JSPConduit.toHTML( jsp.var( "Question_MaxInput" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_Message\"    value=\"");
      out.print(  JSPConduit.toHTML( jsp.var( "Question_Message" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_Type\"       value=\"");
      out.print(  JSPConduit.toHTML( jsp.var( "Question_Type" ) ) );
      out.write("\" />\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<TABLE\r\n\t\t\t\t\tborder=0\r\n\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\tbgcolor=\"");
      out.print(jsp.string( "LDAP.Common.FormBackgroundColor" ) );
      out.write("\"\r\n\t\t\t\t\tcellpadding=5\r\n\t\t\t\t\tcellspacing=0>\r\n\t\t\t\t");
      out.write("<TR nowrap valign=\"middle\" align=left>\r\n\t\t\t\t\t");
      out.write("<TD class=\"borderwidth0\">\r\n\t\t\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      out.write("<SPAN class=\"formhead1\">\r\n\t\t\t\t\t\t\t\t");
      out.print(jsp.string( "LDAP.WizQuestion.Title" ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\r\n\t\t\t\t\t");
      out.print(  JSPConduit.toHTML( jsp.var( "Question_Message" ) ) );
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("</SPAN>\r\n\r\n\r\n\t\t\t");

				// An input question gets one 60-wide text field Answer_<n> per loop pass, so the
				// count follows Question_MaxInput.
				if ("input".equals( jsp.var( "Question_Type" ) ))
				{
					jsp.set( "qIndex", "0" );
					while (jsp.lt( jsp.var( "qIndex" ), jsp.var( "Question_MaxInput" ) ))
					{
						jsp.set( "qName", jsp.plus( "Answer_", jsp.var( "qIndex" ) ) );
						// Holds from the second field on, which places a line break between fields
						// but none before the first.
						if (jsp.lt( "0", jsp.var( "qIndex" ) ))
						{
						
      out.write("<BR />");

						}
					
      out.write("\r\n\t\t\t\t\t");
      out.write("<INPUT type=\"text\" name=\"");
      out.print(jsp.var( "qName" ) );
      out.write("\" size=\"60\" />\r\n\t\t\t\t\t");

						jsp.inc( "qIndex" );
					}
				
      out.write("\r\n\t\t\t\t");
      out.write("<BR />\r\n\r\n\t\t\t\r\n\t\t\t");

				}
				else if ("list".equals( jsp.var( "Question_Type" ) ))
					{
					
						// The SELECT is opened only for a single-choice list. The closing tag uses
						// the same test, so both must be changed together.
						if (jsp.gte( "1", jsp.var( "Question_MaxInput" ) ))
						{
					
      out.write(" \r\n\t\t\t\t\t");
      out.write("<SELECT name=\"Answer_List\">\r\n\t\t\t\t");

						}
						jsp.set( "qIndex", "0" );
						jsp.set( "qList", jsp.var( "Question_List" ) );
						// Each list entry is encoded as "<length>=<value>", one after another.
						while (jsp.lt( jsp.var( "qIndex" ), jsp.var( "Question_List_Count" ) ))
						{
							// For example, take qList "3=red5=green". eqPos is 1, so itemLen is
							// "3" and itemPos is 2. itemVal is the 3 characters from 2, "red", and
							// itemPos then moves to 5. Because the length is read first, a value
							// may itself contain "=".
							jsp.set( "eqPos", JSPConduit.find( jsp.var( "qList" ), "=" ) );
							jsp.set( "itemLen", JSPConduit.substring( jsp.var( "qList" ), "0", jsp.var( "eqPos" ) ) );
							jsp.set( "itemPos", jsp.plus( jsp.var( "eqPos" ), "1" ) );
							jsp.set( "itemVal", JSPConduit.substring( jsp.var( "qList" ), jsp.var( "itemPos" ), jsp.var( "itemLen" ) ) );
							jsp.set( "itemPos", jsp.plus( jsp.var( "itemPos" ), jsp.var( "itemLen" ) ) );
							// Drops the consumed entry, keeping length minus itemPos characters
							// from itemPos on. In the example this leaves "5=green".
							jsp.set( "qList", JSPConduit.substring(  jsp.var( "qList" ), jsp.var( "itemPos" ), jsp.minus( JSPConduit.length( jsp.var( "qList" ) ), jsp.var( "itemPos" ) ) ) );
							
							// Single-choice entries become OPTIONs. Multi-choice entries become
							// checkboxes named ListItem_<qIndex>, the same indices the script
							// loops over up to Question_List_Count.
							if (jsp.gte( "1", jsp.var( "Question_MaxInput" ) ))
							{
						
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<OPTION>\r\n\t\t\t\t\t\t\t");
      out.print(  JSPConduit.toHTML( jsp.var( "itemVal" ) ) );
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</OPTION>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t");

							}
							else
							{
						
      out.write(" \r\n\t\t\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t\t\t");
      out.write("<INPUT\r\n\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\t\t\tname=\"ListItem_");
      out.print(jsp.var( "qIndex" ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tvalue=\"");
      out.print(  JSPConduit.toHTML( jsp.var( "itemVal" ) ) );
      out.write("\" />\r\n\t\t\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t");
      out.print(  JSPConduit.toHTML( jsp.var( "itemVal" ) ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t\t\t");

							}
							jsp.inc( "qIndex" );
						}
						if (jsp.gte( "1", jsp.var( "Question_MaxInput" ) ))
						{
					
      out.write(" \r\n\t\t\t\t\t");
      out.write("</SELECT>\r\n\t\t\t\t");

						}
					
      out.write("\r\n\t\t\t\t");
      out.write("<BR />\r\n\t\t\t");

				}
			
      out.write(" \r\n\t\t\t");
      out.write("<BR />");
      out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\r\n\t\t\t");

				// Only the yesNo type gets Yes and No buttons, and every other type, input and
				// list included, gets a single Ok button. Each image path is built from the
				// modules URL and LDAP.LangID.
				if ("yesNo".equals( jsp.var( "Question_Type" ) ))
				{
				
      out.write("\r\n\t\t\t\t");
      out.write("<A href=\"javascript:handleQuestionPB( 'WizPB_Yes' )\">");
      out.write("<IMG\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
      out.print(  jsp.getModulesUrl() );
      out.write("/ldap/images/wiz_Yes_");
      out.print(  jsp.string( "LDAP.LangID" ) );
      out.write(".gif\"\r\n\t\t\t\t\ttitle=\"");
      out.print(  jsp.string( "LDAP.Yes" ) );
      out.write("\"\r\n\t\t\t\t\talt=\"");
      out.print(  jsp.string( "LDAP.Yes" ) );
      out.write("\"/>");
      out.write("</A>\r\n\t\t\t\t");
      out.write("<A href=\"javascript:handleQuestionPB( 'WizPB_No' )\">");
      out.write("<IMG\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
      out.print(  jsp.getModulesUrl() );
      out.write("/ldap/images/wiz_No_");
      out.print(  jsp.string( "LDAP.LangID" ) );
      out.write(".gif\"\r\n\t\t\t\t\ttitle=\"");
      out.print(  jsp.string( "LDAP.No" ) );
      out.write("\"\r\n\t\t\t\t\talt=\"");
      out.print(  jsp.string( "LDAP.No" ) );
      out.write("\"/>");
      out.write("</A>\r\n\t\t\t");

				}
				else
				{
				
      out.write("\r\n\t\t\t\t");
      out.write("<A href=\"javascript:handleQuestionPB( 'WizPB_Ok' )\">");
      out.write("<IMG\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
      out.print(  jsp.getModulesUrl() );
      out.write("/ldap/images/wiz_Ok_");
      out.print(  jsp.string( "LDAP.LangID" ) );
      out.write(".gif\"\r\n\t\t\t\t\ttitle=\"");
      out.print(  jsp.string( "LDAP.OK" ) );
      out.write("\"\r\n\t\t\t\t\talt=\"");
      out.print(  jsp.string( "LDAP.OK" ) );
      out.write("\"/>");
      out.write("</A>\r\n\t\t\t");

				}
			
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
      } catch (Exception e) {
        e.printStackTrace();
        throw e;
      }
      // Trailing whitespace after the closing HTML tag.
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Discards buffered output not yet flushed, then hands the error to the page's error
      // handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
