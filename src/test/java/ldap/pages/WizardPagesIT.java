/*
 * Requests each page of the create wizard with the inputs it reads, and checks the frames, forms,
 * hidden fields and script lines it writes. Most tests compare two variants that differ by one
 * input or by the user agent. The frame set names the frames that the other pages reach through
 * parent.window, and the banner and empty pages report their loading back to it by frame name. One
 * case expects the request itself to fail, and reads this from the IOException that Pages throws.
 */
package ldap.pages;

import static ldap.pages.Pages.matches;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

/** The create wizard's windows and scripts: J7-J14, J16. */
public class WizardPagesIT {

	@Test
	public void frameSetLoadsTheBannerEmptyAndNavigationPagesThatCallItBack() throws Exception {
		// The content frame is expected to start on EmptyURL, while ContentURL becomes a script
		// form action.
		String page = Pages.get("WizFrameSet.jsp", "Wiz.BannerURL", "/banner", "Wiz.EmptyURL", "/empty",
				"Wiz.NavURL", "/ldap/WizNavigation.jsp?Wiz.Wizard=true", "Wiz.ContentURL", "/content");
		assertTrue(matches("name=\"Wiz_BannerFrame\"\\s*scrolling=\"no\"\\s*src=\"/banner\"", page));
		assertTrue(matches("name=\"Wiz_ContentFrame\"[^>]*src=\"/empty\"", page));
		// The frame set appends Wiz.FinishDisabled=true to the navigation URL, with the ampersand
		// HTML-escaped inside the attribute.
		assertTrue(page.contains("src=\"/ldap/WizNavigation.jsp?Wiz.Wizard=true&amp;Wiz.FinishDisabled=true\""));
		assertTrue(page.contains("action = \"/content\";"));

		String banner = Pages.get("WizBanner.jsp");
		assertTrue(banner.contains("name=\"Wiz_BannerForm\""));
		assertTrue(banner.contains("function updateCaption("));
		assertTrue(banner.contains("href=\"javascript:parent.window.Wiz_ContentFrame.showHelp()\">Help</A>"));
		// Each frame page calls parent.frameLoaded on load with its own frame's name.
		assertTrue(banner.contains("onLoad=\"parent.frameLoaded( 'Wiz_BannerFrame' )\""));
		String empty = Pages.get("WizEmpty.jsp");
		assertTrue(matches("name=\"Wiz_MainForm\"\\s*method=\"post\"", empty));
		assertTrue(empty.contains("onLoad=\"parent.frameLoaded( 'Wiz_ContentFrame' )\""));
	}

	@Test
	public void navigationStepsThroughAWizardOrClosesASinglePanel() throws Exception {
		// With Wiz.Wizard set, the page draws a Next button and passes taskId through as a hidden
		// field.
		String wizard = Pages.get("WizNavigation.jsp", "Wiz.Wizard", "true", "Wiz.ActionURL", "webacc",
				"taskId", "ldap.Create");
		assertTrue(wizard.contains("name=\"WizPB_Next\""));
		assertTrue(wizard.contains("handleNavigationPB( \"WizPB_Next\" );"));
		assertTrue(wizard.contains("<INPUT type=\"hidden\" name=\"taskId\"       value=\"ldap.Create\" />"));

		// Without Wiz.Wizard the same page acts as a single panel, with Ok and no Next.
		String panel = Pages.get("WizNavigation.jsp", "Wiz.ActionURL", "webacc");
		assertTrue(panel.contains("handleNavigationPB( \"WizPB_Ok\" );"));
		assertFalse(panel.contains("handleNavigationPB( \"WizPB_Next\" );"));
	}

	@Test
	public void progressShowsTheStateTheResponsesAndTheErrorWithItsArguments() throws Exception {
		// An active run with two responses and an error. The message key is looked up in the
		// plug-in's strings, and its one argument, "x<y", fills the placeholder.
		String active = Pages.get("WizProgress.jsp", "ObjectCreate.Active", "true", "eMBox.UpdateInterval", "5000",
				"LDAP.Wiz.Response.Count", "2", "LDAP.Wiz.Response.0", "Creating\n", "LDAP.Wiz.Response.1", "Done\n",
				"LDAP.ErrorStatus", "Error", "LDAP.ErrMsgVar", "LDAP.InvalidLDAPName", "LDAP.ErrMsgArgsVar", "1",
				"LDAP.ErrMsgVar.Patch.0", "x<y");
		assertTrue(active.contains("bWizActive = true;"));
		assertTrue(active.contains("title=\"In progress\""));
		assertTrue(active.contains("src=\"/ldap/images/wiz_Update_en.gif\""));
		// Responses are written in order with nothing between them, each keeping its own newline.
		assertTrue(active.contains("readonly wrap=\"off\">Creating\nDone\n</TEXTAREA>"));
		// The argument appears HTML-escaped inside the filled-in message.
		assertTrue(matches("The LDAP operation failed.[\\s\\S]*x&lt;y is not a valid LDAP name.", active));
		assertTrue(active.contains("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ServerList\" value=\"\"/>"));

		// Without ObjectCreate.Active the page reports Completed, shows the disabled image and
		// writes no error.
		String completed = Pages.get("WizProgress.jsp", "LDAP.Wiz.Response.Count", "1", "LDAP.Wiz.Response.0", "Done\n");
		assertTrue(completed.contains("title=\"Completed\""));
		assertTrue(completed.contains("src=\"/ldap/images/wiz_UpdateDis_en.gif\""));
		assertFalse(completed.contains("bWizActive = true;"));
		assertFalse(completed.contains("Error:"));
	}

	@Test
	public void questionOffersTheParsedListAsASelectOrAsCheckboxes() throws Exception {
		// "3=abc2=de" with count 2 is expected to give abc and de, so each entry reads as its
		// length, '=' and that many characters; MaxInput 1 gives a single select.
		String select = Pages.get("WizQuestion.jsp", "Question_Type", "list", "Question_List", "3=abc2=de",
				"Question_List_Count", "2", "Question_MaxInput", "1", "Question_Message", "Pick one");
		assertTrue(matches("<SELECT name=\"Answer_List\">\\s*<OPTION>\\s*abc\\s*</OPTION>\\s*<OPTION>\\s*de\\s*</OPTION>\\s*</SELECT>", select));
		assertTrue(matches("<SPAN class=\"mediumtext\">\\s*<DIV class=\"width400\">\\s*Pick one\\s*</DIV>\\s*</SPAN>", select));
		// No lone "g" may be left between two script blocks.
		assertFalse(matches("</SCRIPT>\\s*g\\s*<SCRIPT", select));
		assertTrue(select.contains("<INPUT type=\"hidden\" name=\"LDAP_Hidden_PBNavigation\" value=\"\"/>"));
		assertTrue(select.contains("Answer_List.focus();"));

		// MaxInput 2 switches to checkboxes numbered from ListItem_0, plus an alert that names the
		// limit.
		String boxes = Pages.get("WizQuestion.jsp", "Question_Type", "list", "Question_List", "3=abc2=de",
				"Question_List_Count", "2", "Question_MaxInput", "2");
		assertTrue(matches("name=\"ListItem_0\"\\s*value=\"abc\" />", boxes));
		assertTrue(matches("name=\"ListItem_1\"\\s*value=\"de\" />", boxes));
		assertFalse(boxes.contains("<SELECT name=\"Answer_List\">"));
		assertTrue(boxes.contains("alert( \"Choose no more than 2 items.\" );"));
		assertFalse(boxes.contains("Answer_List.focus();"));
		// The count says 2 but only one item is sent. Pages throws on a non-200 status or on JSP
		// error text in the body, and the message check rules out the latter, so the page must
		// answer with a failing status.
		try {
			Pages.get("WizQuestion.jsp", "Question_Type", "list", "Question_List", "3=abc", "Question_List_Count", "2");
			fail("A list shorter than its count was sent as a whole page");
		} catch (IOException e) {
			assertFalse(e.getMessage(), e.getMessage().contains("Exception occured processing JSP page"));
		}
	}

	@Test
	public void serverListPanelLoadsThePackedServersIntoTheEditor() throws Exception {
		// The packed list is written unchanged into a script string and handed to mvLoadFromPack
		// for the editor textarea.
		String page = Pages.get("CreateWizGroupServerlist.jsp", "LDAP_Hidden_ServerList", "Server1.org;Server2.org;",
				"LDAP_Hidden_ObjName", "Group1", "LDAP_Hidden_ObjectClass", "LDAP Group", "DeviceType", "default");
		assertTrue(page.contains("var val = \"Server1.org;Server2.org;\";"));
		assertTrue(page.contains("mvLoadFromPack( \"_serverList\", val );"));
		assertTrue(page.contains("<textarea name=\"_serverList\""));
		assertTrue(page.contains("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ObjName\" value=\"Group1\"/>"));
		assertTrue(page.contains("function unpack("));
	}

	@Test
	public void configPanelDrawsOneRowPerServerWithAHostPicker() throws Exception {
		// A count of 3 draws rows 0 to 2 only; inside the attribute, the single quotes around the
		// selectObject arguments are written as &#39;.
		String page = Pages.get("CreateWizGroupConfig.jsp", "LDAP_Hidden_ServerCount", "3",
				"LDAP_Hidden_Servers", "S1;S2;S3;", "LDAP_Hidden_HostList", "H1;;;",
				"LDAP_Hidden_ConfigVerList", "0;-100;0;", "DeviceType", "default");
		assertTrue(page.contains("name=\"SelectServer2\""));
		assertFalse(page.contains("name=\"SelectServer3\""));
		assertTrue(page.contains("javascript:selectObject(&#39;HostServer2&#39;, &#39;setHostServer&#39;, &#39;simpleIsOSAllowed&#39;"));
		assertTrue(page.contains("function getIndexFromCtrlName( ctrlName )"));
	}

	@Test
	public void objectInfoPanelOffersServerOrGroupAndChecksNameAndContext() throws Exception {
		// Both object types are offered in this order, and the given object name is carried as a
		// hidden field.
		String page = Pages.get("CreateWizObjectInfo.jsp", "Wiz.ActionURL", "webacc", "LDAP_Hidden_ObjName", "ldap1");
		assertTrue(matches("<select name=\"ObjectTypeSelect\">\\s*<option value=\"LDAP Server\">"
				+ "LDAP server object</option>\\s*<option value=\"LDAP Group\">LDAP group object</option>", page));
		assertTrue(page.contains("<input type=\"text\" name=\"ObjectName\""));
		assertTrue(page.contains("<input type=\"text\" name=\"ObjectCxt\""));
		assertTrue(page.contains("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ObjName\" value=\"ldap1\"/>"));
		// The type index is expected to come from the hidden class: 1 for a group, otherwise 0.
		assertTrue(page.contains("(LDAP_Hidden_ObjectClass.value == \"LDAP Group\") ? 1 : 0"));
		assertTrue(page.contains("alert( \"Enter a name.\" );"));
		assertTrue(page.contains("alert( \"Enter the context of the new object.\" );"));
	}

	@Test
	public void serverHostPanelCaptionsTheObjectAndAsksTheHostsQuestion() throws Exception {
		// The object name's double quotes are backslash-escaped in the script caption, and
		// LDAP.Question becomes a confirm prompt.
		String page = Pages.get("CreateWizServerHost.jsp", "LDAP_Hidden_ObjectClass", "LDAP Server",
				"LDAP_Hidden_ObjName", "ldap \"one\"", "LDAP.Question", "Overwrite it?");
		assertTrue(page.contains("<input type=\"text\" name=\"HostServer\""));
		assertTrue(page.contains("<input type=\"hidden\" name=\"okToOverwriteHostsLDAPServer\""));
		assertTrue(page.contains("/ldap/images\" + \"/LDAP_Server.gif\";"));
		assertTrue(page.contains("aCaptionData[\"Wiz_Header_Item_0\"]   = \"ldap \\\"one\\\"\";"));
		assertTrue(page.contains("if ( confirm(\"Overwrite it?\") == true )"));

		// For a group with no question, the group image is used and no confirm is written.
		String group = Pages.get("CreateWizServerHost.jsp", "LDAP_Hidden_ObjectClass", "LDAP Group");
		assertTrue(group.contains("/ldap/images\" + \"/LDAP_Group.gif\";"));
		assertFalse(group.contains("confirm("));
	}

	@Test
	public void wizardScriptsFollowTheBrowser() throws Exception {
		// Wiz.BrowserIsIE switches the utility script to window.event; without it that line is
		// absent.
		assertTrue(Pages.get("WizUtil_js.jsp", "Wiz.BrowserIsIE", "true").contains("oEvent = window.event;"));
		assertFalse(Pages.get("WizUtil_js.jsp").contains("oEvent = window.event;"));
		// A page that includes the script sets this from the user agent: the IE-style agent gives
		// window.event, and the NS4 agent reaches the form through document.layers.
		String ie = Pages.getAs("Mozilla/4.0 (compatible; MSIE 6.0)", "WizQuestion.jsp", "Question_Type", "input");
		assertTrue(ie.contains("oEvent = window.event;"));
		String netscape4 = Pages.getAs("Mozilla/4.78 [en]", "WizQuestion.jsp", "Question_Type", "input");
		assertTrue(netscape4.contains(".document.layers[\"\"].document.Wiz_MainForm;"));

		// With DeviceType given, the script updates the caption and calls returnFromOS; without
		// it, no return call is written.
		String os = Pages.get("WizSimpleOSScript_js.jsp", "DeviceType", "default");
		assertTrue(os.contains("parent.window.Wiz_BannerFrame.updateCaption( aCaptionData );"));
		assertTrue(os.contains("returnFromOS();"));
		assertFalse(Pages.get("WizSimpleOSScript_js.jsp").contains("returnFromOS();"));
	}
}
