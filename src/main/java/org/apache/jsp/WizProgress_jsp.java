/*
 * Builds the HTML for a wizard progress panel and writes it to the response, drawing labels,
 * colours and state from a per-request JSPConduit. _jspService sets up a UTF-8 page context, tags
 * the conduit with the panel ID, and pulls in shared include pages for definitions, styles,
 * scripts, hidden variables and error display. It then emits one main form whose icon, buttons and
 * footer text switch on the conduit's "ObjectCreate.Active" and "Progress_Type" values, plus a
 * second form holding the question state. Loops driven by conduit counters write per-answer hidden
 * inputs and the accumulated response lines. Any throwable ends in handlePageException, and the
 * page context is always released.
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

/**
 * Jasper servlet class for the page; HttpJspBase routes each request to _jspService.
 */
public class WizProgress_jsp extends HttpJspBase
{
	/**
	 * Returns the static _jspx_includes field as is; nothing in this class assigns it.
	 */
	public List getIncludes()
	{
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException
	{

		JspFactory       _jspxFactory = null;
		PageContext      pageContext  = null;
		HttpSession      session      = null;
		ServletContext   application  = null;
		ServletConfig    config       = null;
		JspWriter        out          = null;
		// The JSP implicit "page" object; it refers to this servlet instance.
		Object           page         = this;
		JspWriter        _jspx_out    = null;


		try
						{

			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before getPageContext obtains the writer, so the UTF-8
			// charset applies to everything written afterwards.
			response.setContentType( "text/html;charset=utf-8" );
			// Arguments are: no error page URL, a session is required, an 8192-character buffer,
			// and autoflush on.
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			application = pageContext.getServletContext();
			config      = pageContext.getServletConfig();
			session     = pageContext.getSession();
			out         = pageContext.getOut();

			// Keeps the original writer so the outer catch can restore it and clear its buffer
			// even if out was reassigned.
			_jspx_out = out;


      // get or create a conduit for this request
      JSPConduit jspConduit = JSPConduit.getJSPConduit (request);

      // ensure that WizProgression knows which panel it is on
      jspConduit.set ("Wiz.PanelID", "ldap.WizProgress");

      // Every include below passes flush = true, so the buffered output is flushed before each
      // included page runs. Once flushed, the catch at the end can no longer clear that text.
      out.write("\r\n\r\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
      out.write("\r\n");


    // The inner catch prints any rendering error after the header and passes it on to the outer
    // catch, which hands it to handlePageException.
    try {
      out.write("<HTML>");
      out.write("\r\n\t");
      out.write("<HEAD>");
      out.write("\r\n\t\t");
      out.write("<TITLE>");
      out.write("\r\n\t\t\t");
      // The title text comes from the conduit's string table by key, not from a hard-coded
      // literal.
      out.print( jspConduit.string ("LDAP.WizProgress.Title") );
      out.write("\r\n\t\t");
      out.write("</TITLE>");
      out.write("\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">");
      out.write("\r\n\t\t\t");
      out.write("<!--");
      out.write("\r\n\t\t\t\t");
      // The included script page is written between the SCRIPT tag and the HTML comment markers,
      // so its output is read as JavaScript in the page head.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizProgress_js.jsp"), out, true);
      out.write("\r\n\t\t\t");
      out.write("//-->");
      out.write("\r\n\t\t");
      out.write("</SCRIPT>");
      out.write("\r\n\t");
      out.write("</HEAD>");
      out.write("\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\"\r\n\t\t\tbgcolor=\"");
      out.print(jspConduit.string ("LDAP.Common.BackgroundColor"));
      out.write("\"\r\n\t\t\t");
      out.write(">\r\n\t\t");
      // onSubmit returns false, so the browser never posts this form by itself; the action URL
      // comes from the "Wiz.ActionURL" conduit variable.
      out.write("<FORM\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
      out.print(jspConduit.var ("Wiz.ActionURL"));
      out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      // The answer count uses the same "Question_MaxInput" value that bounds the loop below,
      // keeping the count and the number of LDAP_Hidden_Answer inputs in step.
      out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_AnswerCount\"    value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var ("Question_MaxInput")));
      out.write("\" />");
      out.write("\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_UpdateInterval\" value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var ("eMBox.UpdateInterval")));
      out.write("\" />");
      out.write("\r\n\t\t\t");
      // The counter is kept as the string conduit variable "qi", starting at "0". Each pass
      // compares it with "Question_MaxInput" using jspConduit.lt and advances it with
      // jspConduit.inc at the end of the body. If the increment is skipped, the loop never ends.
      jspConduit.set ("qi", "0");
      while (jspConduit.lt (jspConduit.var ("qi"), jspConduit.var ("Question_MaxInput"))) {
    
            // The input name "qn" is built by jspConduit.plus from the fixed "LDAP_Hidden_Answer."
            // prefix and the current "qi" value.
            jspConduit.set ("qn", jspConduit.plus ("LDAP_Hidden_Answer.", jspConduit.var ("qi")));
            
    // The <BR /> depends on jspConduit.lt("0", qi). It is written before the input, so it
    // separates each input from the one before it.
    if ( jspConduit.lt ("0", jspConduit.var ("qi")) ) {
      out.write("<BR />");
    }
      out.write("\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"");
      out.print(jspConduit.var ("qn"));
      out.write("\" value=\"\" />");
      out.write("\r\n\r\n\t\t\t\t");
      jspConduit.inc ("qi");
      }
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<NOBR>");
      out.write("\r\n\t\t\t\t");
      
      /*
       * NOTE:  ObjectCreate.Active is a string, not boolean
       */
if ( "true".equals (jspConduit.var ("ObjectCreate.Active")) ) {
      // Active branch: an in-progress icon whose src is the modules URL followed by a fixed image
      // path. Its caption is the waiting-for-answer text when "Progress_Type" equals "question",
      // and the in-progress text otherwise.
      out.write("\r\n\t\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\theight=\"32\"\r\n\t\t\t\t\t\twidth=\"32\"\r\n\t\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_InProgress.gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.InProgress"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.InProgress"));
      out.write("\"/>");
      out.write("\r\n\t\t\t\t\t");
      out.write("<SPAN class=\"head3a\">");
      out.write("\r\n\t\t\t\t\t\t");
      // The String literal is the receiver of equals, so a null "Progress_Type" selects the else
      // branch instead of throwing.
      if ( "question".equals (
      jspConduit.var ("Progress_Type")) 
      ) {
      out.write("\r\n\t\t\t\t\t\t\t  ");
      out.print(jspConduit.string ("LDAP.WizProgress.WaitingForAnswer"));
      out.write("\r\n\t\t\t\t\t\t");
} else {
      out.print(jspConduit.string ("LDAP.WizProgress.InProgress"));
      out.write("\r\n\t\t\t\t\t\t");
}
      out.write("\r\n\t\t\t\t\t");
      out.write("</SPAN>");
      out.write("\r\n\r\n\t\t\t\t");
} else {
      // Any "ObjectCreate.Active" value other than the exact string "true", including null, shows
      // the completed icon and caption.
      out.write("\r\n\t\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\theight=\"32\"\r\n\t\t\t\t\t\twidth=\"32\"\r\n\t\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Completed.gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.Completed"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.Completed"));
      out.write("\"/>");
      out.write("\r\n\t\t\t\t\t");
      out.write("<SPAN class=\"head3a\">");
      out.write("\r\n\t\t\t\t\t\t");
      out.print(jspConduit.string ("LDAP.WizProgress.Completed"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</SPAN>");
      out.write("\r\n\t\t\t\t");
}
      out.write("\r\n\r\n\t\t\t\t&nbsp;&nbsp;");
      out.write("\r\n\t\t\t\t");
      out.print(jspConduit.string ("LDAP.WizProgress.Operation"));
      out.write("\r\n\t\t\t");
      out.write("</NOBR>");
      out.write("\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<BR />");
      out.write("\r\n\t\t\t");
// The Update, Update Interval and Cancel links are live only when the object creation is active
// and not waiting for an answer. In every other case the else branch draws disabled images with no
// link and no name attribute. Each image file name ends in the "LDAP.LangID" string, for example
// wiz_Update_<LangID>.gif.
if ( "true".equals (jspConduit.var ("ObjectCreate.Active")) && 
      !"question".equals (
      jspConduit.var ("Progress_Type")) 
      ) {
      out.write("\r\n\t\t\t\t");
      out.write("<A href=\"javascript:handleUpdate()\">");
      out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Update_");
      out.print(jspConduit.string ("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.Update"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.Update"));
      out.write("\"\r\n\t\t\t\t\t\tname=\"WizPB_Update\"/>");
      out.write("</A>");
      out.write("\r\n\t\t\t\t");
      out.write("<A href=\"javascript:handleUpdateInterval()\">");
      out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_UpdateInterval_");
      out.print(jspConduit.string ("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.UpdateInterval"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.UpdateInterval"));
      out.write("\"\r\n\t\t\t\t\t\tname=\"WizPB_UpdateInterval\"/>");
      out.write("</A>");
      out.write("\r\n\r\n\t\t\t\t&nbsp;&nbsp;");
      out.write("\r\n\t\t\t\t");
      // Cancel is not handled here; it calls handleNavigationPB('WizPB_Cancel') in the parent
      // window's Wiz_NavigationFrame, so this page must run inside that frameset.
      out.write("<A href=\"javascript:parent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Cancel' )\">");
      out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Cancel_");
      out.print(jspConduit.string ("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.Cancel"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.Cancel"));
      out.write("\"\r\n\t\t\t\t\t\tname=\"WizPB_Cancel\"/>");
      out.write("</A>");
      out.write("\r\n\r\n\t\t\t");
} else {
      // The disabled images use the same title and alt strings as the live buttons but the "Dis"
      // image file names.
      out.write("\r\n\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_UpdateDis_");
      out.print(jspConduit.string ("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.Update"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.Update"));
      out.write("\"/>");
      out.write("\r\n\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_UpdateIntervalDis_");
      out.print(jspConduit.string ("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.UpdateInterval"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.UpdateInterval"));
      out.write("\"/>");
      out.write("\r\n\r\n\t\t\t\t&nbsp;&nbsp;");
      out.write("\r\n\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_CancelDis_");
      out.print(jspConduit.string ("LDAP.LangID"));
      out.write(".gif\"\r\n\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string ("LDAP.Common.Cancel"));
      out.write("\"\r\n\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string ("LDAP.Common.Cancel"));
      out.write("\"/>");
      out.write("\r\n\t\t\t");
}
      out.write("\r\n\t\t\t");
      out.write("<BR />");
      out.write("<BR />");
      out.write("\r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">");
      out.write("\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">");
      out.write("\r\n\t\t\t\t\t");
      out.print(jspConduit.string ("LDAP.WizProgress.Header"));
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>");
      out.write("\r\n\t\t\t");
      out.write("</SPAN>");
      out.write("\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<NOBR>");
      out.write("\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;");
      out.write("\r\n\t\t\t\t");
      out.write("<TEXTAREA name=\"msgText\" class=\"progressarea\" style=\"width:90%\" rows=\"5\" readonly wrap=\"off\">");
      // Response lines are read with the counter "ri", which runs from "0" while jspConduit.lt
      // holds against "LDAP.Wiz.Response.Count".
      jspConduit.set ("ri", "0");
      while (jspConduit.lt (jspConduit.var ("ri"), jspConduit.var ("LDAP.Wiz.Response.Count"))) {
    
            // "rn" holds a key name built from the "LDAP.Wiz.Response." prefix and the counter.
            // The next line looks up that key's value and then looks up the value's own conduit
            // variable, so there are two levels of indirection.
            jspConduit.set ("rn", jspConduit.plus ("LDAP.Wiz.Response.", jspConduit.var ("ri")));
            jspConduit.set ("rv", jspConduit.var (jspConduit.var ("rn")));
            
    // Each response text goes through JSPConduit.toHTML before being printed. The lines are
    // written back to back inside the TEXTAREA, with no separator added between them.
    out.print( JSPConduit.toHTML (jspConduit.var ("rv")) );
      jspConduit.inc ("ri");
      }
      out.write("</TEXTAREA>");
      out.write("\r\n\t\t\t\t");
      // After the loop, "ri", "rn" and "rv" are all set to whatever the conduit holds under the
      // name "null", so the loop's final values do not stay in the conduit.
      jspConduit.set ("ri", jspConduit.var ("null"));
      jspConduit.set ("rn", jspConduit.var ("null"));
      jspConduit.set ("rv", jspConduit.var ("null"));
      out.write("\r\n\t\t\t");
      out.write("</NOBR>");
      out.write("\r\n\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<BR />");
      out.write("\r\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">");
      out.write("\r\n\t\t\t\t");
      out.write("<DIV class=\"width400\">");
      out.write("\r\n\t\t\t\t\t");
      // Same three-way choice as the header icon: "question" gives the waiting footer, any other
      // active type gives the active footer, and inactive gives the complete footer.
      if ( "true".equals (jspConduit.var ("ObjectCreate.Active")) ) {
      if ( "question".equals (
      jspConduit.var ("Progress_Type")) 
      ) {
      out.write("\r\n\t\t\t\t\t\t\t");
      out.print(jspConduit.string ("LDAP.WizProgress.ProgressFooter.Waiting"));
      out.write("\r\n\t\t\t\t\t\t");
} else {
      out.write("\r\n\t\t\t\t\t\t\t");
      out.print(jspConduit.string ("LDAP.WizProgress.ProgressFooter.Active"));
      out.write("\r\n\t\t\t\t\t\t");
}
} else {
      out.write("\r\n\t\t\t\t \t\t");
      out.print(jspConduit.string ("LDAP.WizProgress.ProgressFooter.Complete"));
      out.write("\r\n\t\t\t\t \t");
}
      out.write("\r\n\t\t\t\t");
      out.write("</DIV>");
      out.write("\r\n\t\t\t");
      out.write("</SPAN>");
      out.write("\r\n\r\n\t\t");
      out.write("</FORM>");
      out.write("\r\n\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // This second form has an empty target and action, and onSubmit returns false. It only
      // carries the question state as hidden fields, each passed through JSPConduit.toHTML.
      out.write("<FORM\r\n\t\t\t\tname=\"Wiz_QuestionForm\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_List\"       value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var ("Question_List")));
      out.write("\" />");
      out.write("\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_List_Count\" value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var ("Question_List_Count")));
      out.write("\" />");
      out.write("\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_MaxInput\"   value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var ("Question_MaxInput")));
      out.write("\" />");
      out.write("\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_Message\"    value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var ("Question_Message")));
      out.write("\" />");
      out.write("\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_Type\"       value=\"");
      out.print(JSPConduit.toHTML(jspConduit.var ("Question_Type")));
      out.write("\" />");
      out.write("\r\n\t\t");
      out.write("</FORM>");
      out.write("\r\n\t");
      out.write("</BODY>");
      out.write("\r\n");
      // This closing write is the last statement in the inner try. The blank lines after the catch
      // are written only if the whole page above rendered without an exception.
      out.write("</HTML> "); 
      
    } catch (Exception  e){
      e.printStackTrace();
      throw e;
    }
    
      // Reached only when the inner try completed normally, because the inner catch always
      // rethrows.
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write("\r\n");
 }
 catch (Throwable t) {
  // Restores the saved writer before clearing, since the page's writer reference may have changed.
  out = _jspx_out;
  // A buffer size of 0 means the writer is unbuffered and there is nothing to clear. Only output
  // not yet flushed by an include is discarded here.
  if (out != null && out.getBufferSize() != 0)
   out.clearBuffer();
  // pageContext is null only if getPageContext itself failed. In that case the throwable is not
  // passed on here.
  if (pageContext != null) pageContext.handlePageException(t);
 } finally {
  // Runs on success and on failure alike, returning the page context to the factory. It is skipped
  // only when the factory was never obtained.
  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
 }
}
 /**
  * Static, so a single field is shared by every instance of this page class; getIncludes returns
  * it.
  */
 private static Vector _jspx_includes;
}
