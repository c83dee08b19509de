/*
 * Requests each property page and the delete page from the running app, passing stored settings
 * and rights as query parameters, then checks the markup and script text that come back. A setting
 * goes in as "eDir$target$" plus the attribute name, with the value wrapped by xml. Rights go in
 * as "eDirRights$target$" plus the attribute name, with "R" or "RW". Where a page writes a value
 * into a script string, the expected text is built with scripted, because script escaping turns
 * angle brackets into unicode escapes. The map page tests share mapPage, and the last test also
 * runs a served script in Nashorn.
 */
package ldap.pages;

import static ldap.pages.Pages.matches;
import static ldap.pages.Pages.xml;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.script.ScriptEngine;

import org.junit.Test;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

/** The property pages and the delete page, through the plug-in's include pages: J1-J6, J17, J20. */
public class PropertyPagesIT {

	/** A stored value as the pages write it into a script string. */
	private static String scripted(String value) {
		return "\\u003cvalue\\u003e" + value + "\\u003c/value\\u003e";
	}

	@Test
	public void eventsPageLoadsTheStoredSettingsAndDisablesOnlyReadOnlyFields() throws Exception {
		// maxLoad gets read-only rights "R" and the monitoring switch gets "RW", so exactly one of
		// the two fields should come out disabled.
		String page = Pages.get("LDAPServerEvents.jsp", "eDir$target$ldapEnableMonitorEvents", xml("true"),
				"eDir$target$ldapMaximumMonitorEventsLoad", xml("50"),
				"eDirRights$target$ldapMaximumMonitorEventsLoad", "R",
				"eDirRights$target$ldapEnableMonitorEvents", "RW");
		// The tabs and spacing are part of each match, so reformatting the page source breaks
		// these contains checks even if the output behaves the same.
		assertTrue(page.contains("checked\t= getValueFromXml(\"" + scripted("true") + "\") == \"true\";"));
		assertTrue(page.contains("['maxLoad'].value \t\t= getValueFromXml(\"" + scripted("50") + "\");"));
		assertTrue(page.contains("src=\"/ldap/javascripts/CommonUtils.js\""));
		assertTrue(page.contains("<input type=\"hidden\" name=\"eDir$target\" value=\"\">"));
		// For maxLoad only whitespace may sit between the name and DISABLED, while the switch's
		// check covers its whole tag up to '>'.
		assertTrue(matches("name=\"maxLoad\"\\s*DISABLED", page));
		assertFalse(matches("name=\"enableEventMonitoring\"[^>]*DISABLED", page));

		// Only maxLoad has a rights entry here, "RW", and the switch has none, yet no DISABLED may
		// appear anywhere, so a missing rights value must not disable a field.
		String writable = Pages.get("LDAPServerEvents.jsp", "eDirRights$target$ldapMaximumMonitorEventsLoad", "RW");
		assertFalse(writable.contains("DISABLED"));
	}

	@Test
	public void connectionsPageLoadsPortsAndTrustedRootsAndChecksThemWithTheServerTasks() throws Exception {
		// The trusted root container gets "R", which is expected to put DISABLED on its textarea
		// below.
		String page = Pages.get("LDAPServerConnections.jsp", "eDir$target$ldapServerVersion", xml("3.1"),
				"eDir$target$ldapSSLPort", xml("636"), "eDir$target$ldapTCPPort", xml("389"),
				"eDir$target$ldapTLSTrustedRootContainer", xml("Roots.Security"),
				"eDirRights$target$ldapTLSTrustedRootContainer", "R");
		assertTrue(page.contains("src=\"/ldap/javascripts/LDAPServerTasks.js\""));
		// The version is expected as raw <value> text, while the ports below are expected in
		// escaped form; each line is matched as the page writes it.
		assertTrue(page.contains("var ldapServerVersion = getValueFromXml(\"<value>3.1</value>\");"));
		assertTrue(page.contains("['sslPort'].value    \t\t\t\t= getValueFromXml(\"" + scripted("636") + "\" );"));
		assertTrue(page.contains("['tcpPort'].value    \t\t\t\t= getValueFromXml(\"" + scripted("389") + "\" );"));
		assertTrue(page.contains("mvLoadFromXml(\"_ldapTLSTrustedRootContainer\", \"" + scripted("Roots.Security") + "\");"));
		assertTrue(page.contains("<textarea name=\"_ldapTLSTrustedRootContainer\" rows=\"4\" cols=\"40\" wrap=\"off\" DISABLED>"));
		// Expects the page's own submit check to call isValidPort, whose range rules ScriptRulesIT
		// tests against the served tasks script.
		assertTrue(page.contains("if ( !isValidPort('Form', 'tcpPort') )"));
		assertTrue(page.contains("function returnFromOS()"));
	}

	@Test
	public void traceOptionsPageLoadsTheScreenLevelAndTheServerVersion() throws Exception {
		// The screen level goes into the script only as a stored value; the test checks that it is
		// read and that the hidden field and a level checkbox are drawn.
		String page = Pages.get("LDAPServerTraceOptions.jsp", "eDir$target$ldapServerVersion", xml("2.0"),
				"eDir$target$ldapScreenLevel", xml("16393"));
		assertTrue(page.contains("var ldapServerVersion = getValueFromXml(\"<value>2.0</value>\");"));
		assertTrue(page.contains("var value = getValueFromXml( \"<value>16393</value>\" );"));
		assertTrue(page.contains("<input type=\"hidden\" name=\"eDir$target$ldapScreenLevel\""));
		assertTrue(page.contains("<input type=\"checkbox\" name=\"LDAPConsoleMsgs\""));
	}

	@Test
	public void logFilePageHasALogBoxForEachBitAndDisablesTheLogFilterAndConsoleByVersion() throws Exception {
		// Version 2.0 with a stored log level; the level is read in script, and a checkbox is
		// drawn for each log option.
		String page = Pages.get("LDAPServerLogFile.jsp", "eDir$target$ldapServerVersion", xml("2.0"),
				"eDir$target$ldapLogLevel", xml("68"));
		assertTrue(page.contains("var value = getValueFromXml( \"<value>68</value>\" );"));
		assertTrue(page.contains("<input type=\"hidden\" name=\"eDir$target$ldapLogLevel\""));
		assertTrue(page.contains("<input type=\"checkbox\" name=\"LogLDAPReqInfo\" value=\"\"> LDAP request information"));
		// The page text uses CRLF line endings here, so "\r\n\t\t" must match exactly; both
		// controls are expected to get a disabled assignment from script.
		assertTrue(page.contains("ctrlName = \"LogLDAPConsole\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled"));
		assertTrue(page.contains("ctrlName = \"LogSearchFilterProcessing\";\r\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled"));
	}

	@Test
	public void referralsPageLoadsTheReferralSettings() throws Exception {
		// The referral URL gets "R", so its field must carry DISABLED, and the two behaviour
		// numbers are only read into script variables.
		String page = Pages.get("LDAPReferrals.jsp", "eDir$target$ldapReferral", xml("ldap://ldap.example.com"),
				"eDir$target$ldapDefaultReferralBehavior", xml("5"), "eDir$target$ldapSearchReferralUsage", xml("3"),
				"eDirRights$target$ldapReferral", "R");
		assertTrue(page.contains("setFocusToFormElement('Form','referralURL');"));
		assertTrue(page.contains("['referralURL'].value = getValueFromXml(\"" + scripted("ldap://ldap.example.com") + "\");"));
		assertTrue(page.contains("var defBehavior = getValueFromXml(\"" + scripted("5") + "\");"));
		assertTrue(page.contains("var searchRefUsage = getValueFromXml(\"" + scripted("3") + "\");"));
		assertTrue(matches("name=\"referralURL\"[^>]*DISABLED", page));
	}

	@Test
	public void deletePageListsTheObjectsWithOneSlotEachAndShowsWhatWasDeleted() throws Exception {
		// Two groups and one server make three objects, so hidden slots deleteObjects.0 to
		// deleteObjects.2 are expected and deleteObjects.3 is not. "Group&2.org" checks that names
		// are HTML-escaped in both the attribute and the text. wasDeleted lists what the success
		// message reports.
		String page = Pages.get("DeleteObject.jsp", "LDAPObjects.groups.count", "2",
				"LDAPObjects.group.0", "Group1.org", "LDAPObjects.group.1", "Group&2.org",
				"LDAPObjects.servers.count", "1", "LDAPObjects.server.0", "Server1.org",
				"LDAP.ShowSuccess", "true", "LDAP.SuccessMsg", "LDAP.DeleteObject",
				"wasDeleted.count", "1", "wasDeleted.0", "Group3.org");
		assertTrue(page.contains("<option name=\"Group1.org\">Group1.org</option>"));
		assertTrue(page.contains("<option name=\"Group&amp;2.org\">Group&amp;2.org</option>"));
		assertTrue(page.contains("<option name=\"Server1.org\">Server1.org</option>"));
		assertTrue(page.contains("<input type=\"hidden\" name=\"deleteObjects.2\" value=\"\">"));
		assertFalse(page.contains("deleteObjects.3"));
		// The success header must run from the completed image straight to "Complete:" with no
		// tags between them.
		assertTrue(matches("<DIV class=\"head4\">[^<]*<IMG[^>]*completed.gif[^>]*>[^<]*<span class=\"head3a\">Complete:</span>", page));
		assertTrue(matches("<DIV class=\"mediumtext\">\\s*<IMG[^>]*>[^<]*Group3.org<br />", page));
		assertFalse(page.contains("Error:"));

		// With LDAP.Error set, the title and message are drawn in the error block and no success
		// header may appear.
		String error = Pages.get("DeleteObject.jsp", "LDAP.Error", "true", "LDAP.ErrorTitle", "Delete",
				"LDAP.ErrorMsg", "No rights");
		assertTrue(matches("<span class=\"head3a\">Error:</span>\\s*Delete\\s*</DIV>\\s*<DIV class=\"width350\">\\s*<p class=\"marginleft3\">\\s*No rights", error));
		assertFalse(error.contains("Complete:"));
	}

	/** The map page with two rows and one listed name, plus extra inputs. */
	private static String mapPage(String... extra) throws Exception {
		// Two mapped rows and one listed directory name, "a<b", which checks escaping; each test
		// appends its own inputs after these.
		String[] rows = { "isClassMap", "0", "MapCount", "2", "row0nds", "Surname", "row0ldap", "sn",
				"row1nds", "Given Name", "row1ldap", "givenName", "ndsNames.count", "1", "ndsNames.0", "a<b" };
		// Extends the base array and copies extra onto its end, so extra inputs follow the rows in
		// the query string.
		String[] params = java.util.Arrays.copyOf(rows, rows.length + extra.length);
		System.arraycopy(extra, 0, params, rows.length, extra.length);
		return Pages.get("LDAPMapTable.jsp", params);
	}

	@Test
	public void mapPageDrawsTheRowsAndAgainWithTheAddedPairOrWithoutTheDeletedRow() throws Exception {
		String page = mapPage();
		// The row image, the directory input with its rowClicked handler, the listNDSNames button
		// and the LDAP input must sit on consecutive lines in that order.
		assertTrue(matches("<img src=\"/ldap/images/dotzero.gif\"[^\\n]*\\n[^\\n]*name=\"row0nds\" value=\"Surname\"[^\\n]*"
				+ "rowClicked\\('row0'\\)[^\\n]*\\n[^\\n]*listNDSNames\\(\\)[^\\n]*\\n[^\\n]*name=\"row0ldap\" value=\"sn\"", page));
		assertTrue(page.contains("name=\"row1nds\" value=\"Given Name\""));
		// The listed name is expected HTML-escaped inside a script string literal whose quotes are
		// backslash-escaped.
		assertTrue(page.contains("\"<option value=\\\"a&lt;b\\\">a&lt;b</option>\" +"));
		assertTrue(page.contains("<a href=\"javascript:deleteRow( )\">"));
		assertTrue(page.contains("onLoad=\"initStuff(2, '')\""));
		assertTrue(matches("function SortForm[\\s\\S]*<table id=\"HeaderRowTable\">\\s*<tr>\\s*<td></td>\\s*<td [^>]*>"
				+ "<a href=\"javascript:SortForm\\(0\\)\">Directory attribute</a></td>\\s*<td></td>\\s*<td [^>]*>"
				+ "<a href=\"javascript:SortForm\\(1\\)\">LDAP attribute</a>", page));

		// A new pair inserted at position 1 pushes Given Name to row2. The hidden MapCount is
		// still expected to read 2, and initStuff is expected to get '1' as its second argument.
		String added = mapPage("NewMapNumber", "1", "NewMapNDSName", "Telephone Number", "NewMapLDAPName", "telephoneNumber");
		assertTrue(matches("name=\"row1nds\" value=\"Telephone Number\"[\\s\\S]*name=\"row2nds\" value=\"Given Name\"", added));
		assertTrue(added.contains("<input type=\"hidden\" name=\"MapCount\" value=\"2\">"));
		assertTrue(added.contains("onLoad=\"initStuff(2, '1')\""));

		// Deleting row 0 drops Surname, moves Given Name up to row0 and lowers MapCount and
		// initStuff to 1.
		String deleted = mapPage("DeleteMapNumber", "0");
		assertTrue(deleted.contains("name=\"row0nds\" value=\"Given Name\""));
		assertFalse(deleted.contains("row1nds"));
		assertTrue(deleted.contains("<input type=\"hidden\" name=\"MapCount\" value=\"1\">"));
		assertTrue(deleted.contains("onLoad=\"initStuff(1, '')\""));
	}

	@Test
	public void layerScriptsTellTheBrowserFromItsUserAgent() throws Exception {
		// Pages.get sends its default agent, for which only NN6 is expected true.
		String dom = Pages.get("DivUtils_js.jsp");
		assertTrue(dom.contains("var IE  = false;\nvar NS4 = false;\nvar NN6 = true;"));
		String ie = Pages.getAs("Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)", "DivUtils_js.jsp");
		assertTrue(ie.contains("var IE  = true;\nvar NS4 = false;\nvar NN6 = false;"));
		String netscape4 = Pages.getAs("Mozilla/4.78 [en] (X11; U; Linux)", "DivUtils_js.jsp");
		assertTrue(netscape4.contains("var IE  = false;\nvar NS4 = true;\nvar NN6 = false;"));
		ScriptEngine layers4 = new NashornScriptEngineFactory().getScriptEngine();
		// Evaluates the script served for the NS4 agent over a fake document whose only layer,
		// "hidden", starts hidden.
		layers4.eval("var document = { layers: { hidden: { visibility: 'hide' } } };" + netscape4);
		// showDivs makes the layer visible; a missing name reports false and an empty object,
		// which join writes as ""; an existing name returns the layer object itself.
		assertEquals("true,false,,true", layers4.eval("showDivs('hidden'); [isDIVVisible('hidden'),"
				+ " isDIVVisible('missing'), getDivObject('missing'), getDivObject('hidden') == document.layers.hidden].join()"));
		// With the NS4 agent, the delete page draws its header block as a LAYER instead of a DIV.
		String layers = Pages.getAs("Mozilla/4.78 [en] (X11; U; Linux)", "DeleteObject.jsp", "LDAP.Error", "true");
		assertTrue(layers.contains("<LAYER class=\"head4\">"));
	}
}
