/*
 * Fetches the standalone script and fragment pages and checks their text, mostly with contains
 * checks and a few exact matches on the trimmed body.
 */
package ldap.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The script and fragment pages that include no other page: the log-file script (J4), J15, J18-J21. */
public class ScriptPagesIT {

	@Test
	public void logFileScriptLeavesCheckboxesAloneWithoutAStoredLevel() throws Exception {
		// Without eDir$target$ldapLogLevel the setup function returns at once, and no stored value
		// is read.
		String script = Pages.get("LDAPServerLogFile_js.jsp");
		assertTrue(script.contains("function setupLogfileOptions()\r\n{\r\n\t\r\n\t\treturn;"));
		assertFalse(script.contains("var value = getValueFromXml"));
		assertTrue(script.contains("function interpretLogfileOptions( )"));
	}

	@Test
	public void closePageAnswersEmpty() throws Exception {
		// The trimmed body must be empty for this task id.
		assertEquals("", Pages.get("CreateWizClose.jsp", "taskId", "ldap.Create").trim());
	}

	@Test
	public void helpFormAimsAtTheLanguagesHelpFolder() throws Exception {
		String form = Pages.get("HelpForm_inc.jsp");
		assertTrue(form.contains("name=\"HelpForm\""));
		assertTrue(form.contains("target=\"helpWindow\""));
		String script = Pages.get("HelpForm_js.jsp");
		// The help path is fixed to the "en" folder under /ldap/help, with the file name appended
		// in script.
		assertTrue(script.contains("document.HelpForm.action = \"/ldap/help/en/\" + helpFile"));
		assertTrue(script.contains("document.HelpForm.submit();"));
	}

	@Test
	public void selectControlScriptTakesItsDelimiter() throws Exception {
		// A given delimiter is written into the script; without one the variable is written empty
		// and the script itself falls back to a comma.
		assertTrue(Pages.get("SelectControl_js.jsp", "theDelimiter", ";").contains("var strDelim = \";\";"));
		String script = Pages.get("SelectControl_js.jsp");
		assertTrue(script.contains("var strDelim = \"\";\r\nif (strDelim==\"\")\r\n\tstrDelim = \",\";"));
		assertTrue(script.contains("alert( \"That entry is already in the list.\" );"));
	}

	@Test
	public void mappingButtonBars() throws Exception {
		String buttons = Pages.get("LDAPMapButtons_inc.jsp");
		assertTrue(buttons.contains("<a href=\"javascript:moveup( )\">"));
		assertTrue(buttons.contains("/ldap/images/btndelete_en.gif"));
		String newButtons = Pages.get("LDAPMapButtonsNew_inc.jsp");
		assertTrue(newButtons.contains("<a href=\"javascript:handleSearch( )\">"));
		assertTrue(newButtons.contains("alt=\"Add a mapping\""));
	}

	@Test
	public void stylesLinkLivesUnderTheModulesUrl() throws Exception {
		// Exact match on the trimmed body, so any extra markup around the link fails.
		assertEquals("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/dev/css/hf_style.css\">",
				Pages.get("LDAPStyles_inc.jsp").trim());
	}
}
