/*
 * Renders the HTML wizard panel for group configuration: it tags the request's JSPConduit with
 * this panel's id, includes the shared definitions, content, styles, common scripts and a
 * panel-specific script, then writes a form holding one table row per server. The number of rows
 * comes from the conduit variable LDAP_Hidden_ServerCount, and the loop counter "i" is itself a
 * conduit variable. Per-row OS.* values are set on the same conduit immediately before each
 * include of WizOS_inc.jsp. Exceptions in the page body are reported inline; any other failure
 * clears unflushed output and goes to the page context's exception handling, and the page context
 * is released in every case.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class CreateWizGroupConfig_jsp extends org.apache.jasper.runtime.HttpJspBase {


	public CreateWizGroupConfig_jsp() {
	}

	private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// The arguments are: no error page URL, session required, an 8192-byte buffer, and
			// auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();

			out.write("\r\n");
			// All later set, var, string and def calls go through this one per-request conduit, so
			// values set here are visible to the included pages.
			JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
			{
				// Set before the WizDefinitions include so that the include runs with the panel id
				// already in place.
				jspConduit.set("Wiz.PanelID", "ldap.CreateWizGroupConfig");

				out.write("\r\n");
				// The final true makes JspRuntimeLibrary flush out before the included page runs,
				// so the text written before it has already been sent and can no longer be
				// cleared.
				JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
				out.write("\r\n\r\n\r\n");
				out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
				// Any Exception in the page body is caught here, logged, and replaced by a fixed
				// message after whatever was already written; only failures outside this block
				// reach the outer handler.
				try {
					out.write("<HTML>\r\n\t");
					out.write("<head>\r\n\t\t");
					out.write("<title>\r\n\t\t\t");
					out.print(jspConduit.string("LDAP.CreationWizard.Title"));
					out.write("\r\n\t\t");
					out.write("</title>\r\n\r\n\t\t");
					JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
					out.write("\r\n\t\t");
					JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
					out.write("\r\n\t\t");
					JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
					out.write("\r\n\r\n\t\t");
					out.write("<script language=\"JavaScript\">\r\n\t\t\t");
					out.write("<!--\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/CreateWizGroupConfig_js.jsp"), out, true);
					out.write("\r\n\t\t\t//-->\r\n\t\t");
					out.write("</script>\r\n\t");
					out.write("</head>\r\n\r\n\r\n\t");
					out.write("<body\r\n\t\t\tbgcolor=\"");
					out.print(jspConduit.string("LDAP.Common.BackgroundColor"));
					out.write("\"\r\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS()\">\r\n\t\t");
					out.write("<form\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"");
					out.print(jspConduit.var("Wiz.ActionURL"));
					// Returning false from onSubmit stops the browser from submitting the form on
					// its own, so posting to Wiz.ActionURL is left to script.
					out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
					JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizHiddenVariables_inc.jsp"), out, true);
					out.write("\r\n\t\t\t");
					JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizErrorDisplay_inc.jsp"), out, true);
					out.write("\r\n\r\n\t\t\t");
					out.write("\r\n\t\t\t");
					// The field starts as "false" on every render of this panel.
					out.write("<input type=\"hidden\" name=\"okToOverwriteHostsLDAPServer\" value=\"false\">\r\n\r\n\t\t\t");
					out.write("\r\n\t\t\t");
					out.write("<span class=\"formdescriptextml0\">\r\n\t\t\t\t");
					out.write("<div class=\"width400\">\r\n\t\t\t\t\t");
					out.print(jspConduit.string("LDAP.GroupConfig.Header"));
					out.write("\r\n\t\t\t\t");
					out.write("</div>\r\n\t\t\t");
					out.write("</span>\r\n\r\n\t\t\t");
					// The warning block, with its status icon and two texts, is written only when
					// jspConduit.def reports LDAP.ServersLackingVersionInfo.
					if(jspConduit.def("LDAP.ServersLackingVersionInfo")){
						out.write("\r\n\t\t\t");
						out.write("<br />\r\n\t\t\t");
						out.write("<div class=\"head4\">\r\n\t\t\t\t");
						out.write("<IMG height=\"32\"\r\n\t\t\t\t\t width=\"32\"\r\n\t\t\t\t\t align=\"absmiddle\"\r\n\t\t\t\t\t src=\"");
						out.print(jspConduit.getModulesUrl());
						out.write("/ldap/images/status32.gif\"/>\r\n\t\t\t\t");
						out.write("<span class=\"typegold1\">");
						out.print(jspConduit.string("LDAP.Warning"));
						out.write("</span>\r\n\t\t\t\t");
						out.print(jspConduit.string("LDAP.GroupConfig.ServersLackingVersionInfo.Brief"));
						out.write("\r\n\t\t\t");
						out.write("</div>\r\n\t\t\t");
						out.write("<div class=\"width400\">\r\n\t\t\t\t");
						out.write("<p class=\"marginleft3\">\r\n\t\t\t\t\t");
						out.print(jspConduit.string("LDAP.GroupConfig.ServersLackingVersionInfo"));
						out.write("\r\n\t\t\t\t");
						out.write("</p>\r\n\t\t\t");
						out.write("</div>\r\n\t\t\t");
					}
					out.write("\r\n\t\t\t");
					out.write("<br />\r\n\t\t\t");
					out.write("<table cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\r\n\t\t\t\t");
					if(jspConduit.def("LDAP.ServersVersionsDiffer")){
						out.write("\r\n\t\t\t\t");
						out.write("<tr bgcolor=\"#cccc99\">\r\n\t\t\t\t");
						out.print(jspConduit.string("LDAP.GroupConfig.ServersOfDifferentVersions"));
						out.write("\r\n\t\t\t\t");
						out.write("</tr>\r\n\t\t\t\t");
					}
					out.write("\r\n\t\t\t\t");
					out.write("<tr>\r\n\t\t\t\t\t");
					out.write("<td class=\"tablecolumnhead1\">\r\n\t\t\t\t\t");
					out.write("</td>\r\n\t\t\t\t\t");
					out.write("<td class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t");
					out.print(jspConduit.string("LDAP.GroupConfig.LDAPServer"));
					out.write("\r\n\t\t\t\t\t");
					out.write("</td>\r\n\t\t\t\t\t");
					out.write("<td class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t");
					out.print(jspConduit.string("LDAP.GroupConfig.HostServer"));
					out.write("\r\n\t\t\t\t\t");
					out.write("</td>\r\n\t\t\t\t\t");
					out.write("<td class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t&nbsp;&nbsp;");
					out.print(jspConduit.string("LDAP.GroupConfig.ConfigType"));
					out.write("\r\n\t\t\t\t\t");
					out.write("</td>\r\n\t\t\t\t");
					out.write("</tr>\r\n\t\t\t\t");
					// Each pass writes one row. With LDAP_Hidden_ServerCount of "3" the body runs
					// for i = "0", "1" and "2"; with "0" only the header row and the closing note
					// row appear.
					for(jspConduit.set("i", "0"); jspConduit.lt(jspConduit.var("i"), jspConduit.var("LDAP_Hidden_ServerCount")); jspConduit.inc("i")){
						out.write("\r\n\t\t\t\t");
						out.write("<tr ");
						// An even index shades the row: for three servers rows 0 and 2 are shaded
						// and row 1 is not. The same test at the textarea and the description
						// field keeps their classes matched to the row.
						if((jspConduit.mod(jspConduit.var("i"), "2")).equals("0")){
							out.write("class=\"tablerowshaded\"");
						}
						out.write(">\r\n\t\t\t\t\t");
						out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
						// The index suffix ties this checkbox to the same row's ConfigTypeStatic
						// field, which its onClick handler reads.
						out.write("<input type=\"checkbox\"\r\n\t\t\t\t\t\t\t   name=\"SelectServer");
						out.print(jspConduit.var("i"));
						out.write("\"\r\n\t\t\t\t\t\t\t   onClick=\"if(this.checked) selectAllOfConfigType(document.forms[0].ConfigTypeStatic");
						out.print(jspConduit.var("i"));
						out.write(".value)\"\r\n\t\t\t\t\t\t/>\r\n\t\t\t\t\t");
						out.write("</td>\r\n\t\t\t\t\t");
						out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
						out.write("<textarea readonly class=");
						if((jspConduit.mod(jspConduit.var("i"), "2")).equals("0")){
							out.write("\"invisibletextareashaded\"");
						}else{
							out.write("\"invisibletextarea\"");
						}
						out.write(" id=\"LDAPServerStatic");
						out.print(jspConduit.var("i"));
						out.write("\">\r\n\t\t\t\t\t\t");
						out.write("</textarea>\r\n\t\t\t\t\t");
						out.write("</td>\r\n\t\t\t\t\t");
						out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
						out.write("<nobr>\r\n\t\t\t\t\t\t");
						// The host server input starts disabled; each key press in it sets the
						// same row's SelectServer checkbox to disabled while the input's value is
						// empty.
						out.write("<input type=\"text\" size=\"25\"\r\n\t\t\t\t\t\t\tdisabled ");
						out.write("\r\n\t\t\t\t\t\t\tname=\"HostServer");
						out.print(jspConduit.var("i"));
						out.write("\"\r\n\t\t\t\t\t\t\tonKeyPress=\"document.forms[0].SelectServer");
						out.print(jspConduit.var("i"));
						out.write(".disabled = (this.value == '')\"\r\n\t\t\t\t\t\t/>\r\n\t\t\t\t\t\t");
						// These five OS.* values are overwritten on every pass, so each include of
						// WizOS_inc.jsp runs with the current row's settings.
						jspConduit.set("OS.TypeFilter", jspConduit.string("LDAPConstants.Class.NCP_SERVER"));
						// plus joins the prefix and the index, e.g. "HostServer1" for i = "1",
						// which is the name of this row's host server input.
						jspConduit.set("OS.Control", jspConduit.plus("HostServer", jspConduit.var("i")));
						jspConduit.set("OS.AltText", jspConduit.string("LDAP.SelectServer"));
						jspConduit.set("OS.IsOSAllowed", "isChangeHostServerAllowed");
						jspConduit.set("OS.CallBack", "setHostServer");
						out.write("\r\n\t\t\t\t\t\t");
						JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizOS_inc.jsp"), out, true);
						out.write("\r\n\t\t\t\t\t\t");
						out.write("</nobr>\r\n\t\t\t\t\t");
						out.write("</td>\r\n\t\t\t\t\t");
						out.write("<td class=\"mediumtext\">\r\n\t\t\t\t\t\t");
						// This hidden input has an id but no name or value.
						out.write("<input type=\"hidden\" id=\"ConfigTypeStatic");
						out.print(jspConduit.var("i"));
						out.write("\">\r\n\t\t\t\t\t\t&nbsp;&nbsp;");
						out.write("<input type=\"text\" readonly class=");
						if((jspConduit.mod(jspConduit.var("i"), "2")).equals("0")){
							out.write("\"invisibletextareashaded\"");
						}else{
							out.write("\"invisibletextarea\"");
						}
						out.write(" id=\"ConfigTypeDesc");
						out.print(jspConduit.var("i"));
						out.write("\"/>\r\n\t\t\t\t\t");
						out.write("</td>\r\n\t\t\t\t");
						out.write("</tr>\r\n\t\t\t\t");
					}
					out.write("\r\n\t\t\t\t");
					out.write("<tr>\r\n\t\t\t\t\t");
					out.write("<td class=\"formdescriptextml0\" colspan=\"4\">\r\n\t\t\t\t\t\t");
					out.print(jspConduit.string("LDAP.UpToButNotIncluding"));
					out.write("\r\n\t\t\t\t\t");
					out.write("</td>\r\n\t\t\t\t");
					out.write("</tr>\r\n\t\t\t");
					out.write("</table>\r\n\r\n\t\t");
					out.write("</form>\r\n");
					// The footer include comes after the form is closed, so it lies outside
					// Wiz_MainForm.
					JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
					out.write("\r\n\t");
					out.write("</body>\r\n");
					out.write("</HTML> ");
				} catch(Exception e) {
					e.printStackTrace();
					out.write("Exception occured processing JSP page");
				}
				// Written whether or not the body above raised an exception.
				out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
				out.write("\r\n");
			}
		} catch (Throwable t) {
			// Only output still in the buffer is cleared; text already flushed by an include stays
			// sent.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs after success and after failure alike, returning the page context to the
			// factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
