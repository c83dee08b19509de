/*
 * Emits the client-side JavaScript for the question wizard panel, shaping it from request values
 * read through the JSPConduit. _jspService writes three script functions. handleQuestionPB
 * collects the answers according to the pressed button and Question_Type, then hands them to
 * window.opener.questionApply. setFocusAndInitializeForm focuses the first answer field, and
 * tooManySelections shows a localized alert. Where Question_MaxInput lands inside a JavaScript
 * string literal, it passes through toJsString first.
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

public class WizQuestion_js_jsp extends HttpJspBase {

  /**
   * Declared without an initializer and not assigned in this class, so getIncludes returns null.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  private static String toJsString(String s) {
    // Null comes back unchanged rather than as an empty string.
    if (s == null) return s;
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\') sb.append("\\\\");
      else if (c == '"') sb.append("\\\"");
      else if (c == '\'') sb.append("\\'");
      else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
        String hex = Integer.toHexString(c);
        sb.append("\\u").append("0000".substring(hex.length())).append(hex);
      }
      else sb.append(c);
    }
    return sb.toString();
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
      // The arguments mean no error page, a session is required, an 8192-character buffer is used,
      // and the buffer autoflushes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	// Every value and message used below is read from or stored in this per-request conduit.
	JSPConduit	jsp = JSPConduit.getJSPConduit( request );

      out.write(" \r\nfunction handleQuestionPB(\r\n\tsPB)\t");
      out.write(" \r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taResponses;\r\n\t\tvar\tcSel;\r\n\t\tvar\te;\r\n\t\t\r\n\r\n\t\t");
      out.write(" \r\n\t\taResponses = new Array();\r\n\t\t\r\n\r\n\t\t");
      // The Yes and No buttons each yield a single fixed response, and Ok gathers answers from the
      // form according to the question type.
      out.write(" \t\t\r\n\t\tif      (sPB == \"WizPB_Yes\") aResponses[0] = \"yes\";\t");
      out.write(" \r\n\t\telse if (sPB == \"WizPB_No\")  aResponses[0] = \"no\";\t");
      out.write(" \r\n\t\telse if (sPB == \"WizPB_Ok\")\r\n\t\t{\r\n\t\t\t");

				// For an input question, one line aResponses[i] = Answer_i.value is emitted for
				// each pass of the loop. The loop starts at qi "0" and stops once jsp.lt no longer
				// holds against Question_MaxInput.
				if ("input".equals( jsp.var( "Question_Type" ) ))
				{
					jsp.set( "qi", "0" );
					while (jsp.lt( jsp.var( "qi" ), jsp.var( "Question_MaxInput" ) ))
					{
						jsp.set( "qn", jsp.plus( "Answer_", jsp.var( "qi" ) ) );
					
      out.write("\r\n\t\t\t\t\taResponses[");
      out.print(jsp.var( "qi" ) );
      out.write("] = ");
      out.print(jsp.var( "qn" ) );
      out.write(".value;\r\n\t\t\t\t\t\r\n\t\t\t\t\t");

						jsp.inc( "qi" );
					}
				}
				else if ("list".equals( jsp.var( "Question_Type" ) ))
					{
						// When Question_MaxInput is above 1, the list is rendered as ListItem_<n>
						// checkboxes, and the selection count is enforced in the browser through
						// cSel.
						if (!jsp.gte( "1", jsp.var( "Question_MaxInput" ) ))
						{
					
      out.write(" \r\n\t\t\t\t\tcSel = 0;\r\n\r\n\t\t\t\t\t");

							jsp.set( "qIndex", "0" );
							while (jsp.lt( jsp.var( "qIndex" ), jsp.var( "Question_List_Count" ) ))
							{
								jsp.set( "cBoxName", jsp.plus( "ListItem_", jsp.var( "qIndex" ) ) );
							
      out.write("\r\n\t\t\t\t\t\te = getWizElement( \"");
      out.print(jsp.var( "cBoxName" ) );
      out.write("\" );\r\n\t\t\t\t\t\tif ((null != e) && e.checked)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t");
      // The limit is tested before storing. With a limit of 2, the third checked box calls
      // tooManySelections and returns, so questionApply is never reached.
      out.write(" \r\n\t\t\t\t\t\t\tif (cSel >= Number( \"");
      out.print(toJsString( jsp.var( "Question_MaxInput" ) ) );
      out.write("\" ))\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t");
      out.write(" \r\n\t\t\t\t\t\t\t\ttooManySelections();\r\n\t\t\t\t\t\t\t\treturn;\r\n\t\t\t\t\t\t\t} ");
      out.write(" \r\n\t\t\t\t\t\t\taResponses[cSel++] = e.value;\r\n\t\t\t\t\t\t} ");

								jsp.inc( "qIndex" );
							}
						}
						else
						{
					
      // A single-choice list sends the text of the option selected in Answer_List.
      out.write(" \r\n\t\t\t\t\taResponses[0] =\r\n\t\t\t\t\t\tAnswer_List.options[Answer_List.selectedIndex].text;\r\n\t\t\t\t\t\t\r\n\t\t\t\t");

						}
					}
				
      out.write("\r\n\t\t} ");
      // Any other button id shows an internal-error alert and returns without sending anything.
      out.write(" \r\n\r\n\t\t\r\n\t\telse\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      out.print(jsp.string( "LDAP.InternalError.UnknownPB" ) );
      out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
      // The opener is checked before questionApply is called on it, and the call is skipped with
      // an alert if the check fails.
      out.write(" \r\n\t\tif (!(isOpenerValid()))\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\talert( \"");
      out.print(jsp.string( "LDAP.Error.CantAccessOpener_Question" ) );
      out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
      out.write(" \r\n\t\twindow.opener.questionApply( aResponses );\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");

			// Focus goes to Answer_0 for input questions. Other question types get no focus call.
			if ("input".equals( jsp.var( "Question_Type" ) ))
			{
			
      out.write("\r\n\t\t\tAnswer_0.focus();\r\n\t\t\t\r\n\t\t");

			}
			// Only a single-choice list (MaxInput 1 or less) has the Answer_List select to focus.
			else if ("list".equals( jsp.var( "Question_Type" ) ) && jsp.gte( "1", jsp.var( "Question_MaxInput" ) ))
				{
				
      out.write("\r\n\t\t\tAnswer_List.selectedIndex = 0;\r\n\t\t\tAnswer_List.focus();\r\n\t\t");

				}
			
      out.write("\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction tooManySelections()\r\n{\r\n\t");
 // The localized template is stored first and then filled with Question_MaxInput as its only
 // argument.
 jsp.set( "errStr", jsp.string( "LDAP.Error.TooManySelections" ) );
      out.write("\r\n\talert( \"");
      out.print(JSPConduit.formatMessage( jsp.var( "errStr" ), new String[] { toJsString( jsp.var( "Question_MaxInput" ) ) } ) );
      out.write("\" );\r\n\treturn;\r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Discards any output still buffered so that a partial script is not sent ahead of the error
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
