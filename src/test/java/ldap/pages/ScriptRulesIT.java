/*
 * Loads scripts that the app serves into a Nashorn engine over a small fake document and calls
 * their functions directly, comparing results joined into strings. run evaluates the harness first
 * and then each page in the given order, so all pages share one set of globals and later ones can
 * use earlier ones' functions. Any alert pushes its text into the alerts array, which tests read
 * back.
 */
package ldap.pages;

import static org.junit.Assert.assertEquals;

import javax.script.ScriptEngine;

import org.junit.Test;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

/** The rules in the plug-in's scripts that the property pages' checks and the wizard rest on. */
public class ScriptRulesIT {

	/** Runs the scripts the pages serve, with a form of one field and alerts collected. */
	private static ScriptEngine run(String... pages) throws Exception {
		// A fresh engine on each call, so no test sees globals that another defined.
		ScriptEngine js = new NashornScriptEngineFactory().getScriptEngine();
		// check replaces the single field with the given value and disabled flag before each call,
		// so one form serves every case; tests are called with the form name 'Form' and element
		// name 'field'.
		js.eval("var alerts = []; function alert(m) { alerts.push(m); }"
				+ "var document = { forms: { Form: { elements: { field: {} } } } };"
				+ "function check(test, value, disabled) {"
				+ " document.forms.Form.elements.field = { value: value, disabled: disabled };"
				+ " return test('Form', 'field'); }");
		// Each page body is evaluated as script, so a page that fails to parse throws here.
		for (String page : pages)
			js.eval(Pages.get(page));
		return js;
	}

	@Test
	public void portsAndLimitsAreWholeNumbersInRangeUnlessTheFieldIsDisabled() throws Exception {
		ScriptEngine js = run("javascripts/LDAPServerTasks.js", "javascripts/CommonUtils.js");
		// Expected: 1 and 65535 pass, 0 and 70000 are out of range, '63a' and '' are rejected, and
		// a disabled field passes even holding 'abc'.
		assertEquals("true,true,false,false,false,false,true", js.eval("[check(isValidPort, '1'), "
				+ "check(isValidPort, '65535'), check(isValidPort, '0'), check(isValidPort, '70000'), "
				+ "check(isValidPort, '63a'), check(isValidPort, ''), check(isValidPort, 'abc', true)].join()"));
		// 0 passes and -1 does not, so the lower bound is zero; a disabled field again passes
		// whatever it holds.
		assertEquals("true,true,false,false,false,true", js.eval("[check(isValidLimit, '0'), "
				+ "check(isValidLimit, '50'), check(isValidLimit, 'abc'), check(isValidLimit, '-1'), "
				+ "check(isValidLimit, ''), check(isValidLimit, 'abc', true)].join()"));
	}

	@Test
	public void versionsCompareByNumberAndTheFlagTakesAnOlderConfiguration() throws Exception {
		ScriptEngine js = run("javascripts/LDAPServerTasks.js");
		// Parts compare as numbers, so 3.10 against 3.9 gives 1 where string order would give -1;
		// an empty first version against 1.0 gives -1.
		assertEquals("-1,0,1,1,-1", js.eval("[compareVersion('2.0', '', '3.0', false), "
				+ "compareVersion('3.0', '', '3.0', false), compareVersion('3.10', '', '3.9', false), "
				+ "compareVersion('3.1', '', '1.0', true), compareVersion('', '', '1.0', false)].join()"));
		// With the flag set, the results match comparing the lower of the first two versions: 2.0
		// against 3.0 gives -1, and 2.0 against 2.0 gives 0 even though the second is 3.1. Without
		// the flag only the first counts, so 3.1 against 3.0 gives 1.
		assertEquals("-1,1,0", js.eval("[compareVersion('3.1', '2.0', '3.0', true), "
				+ "compareVersion('3.1', '2.0', '3.0', false), compareVersion('2.0', '3.1', '2.0', true)].join()"));
	}

	@Test
	public void wizardAndListScriptsHandleQuotesMultiDigitRowsFormlessFramesPushButtonsAndNoSelection() throws Exception {
		// The config, wizard-utility and list scripts are loaded into one engine in that order.
		ScriptEngine js = run("CreateWizGroupConfig_js.jsp", "WizUtil_js.jsp", "SelectControl_js.jsp");
		// All trailing digits are taken, so "12" and not "2".
		assertEquals("12", js.eval("getIndexFromCtrlName('HostServer12')"));
		assertEquals(true, js.eval("canEnter({ tagName: 'INPUT', type: 'button' })"));
		assertEquals(false, js.eval("canEnter({ tagName: 'INPUT', type: 'text' })"));
		// An empty list with selectedIndex -1 must raise this alert instead of deleting anything.
		assertEquals("Select an entry first.", js.eval(
				"var members = { selectedIndex: -1, options: [], length: 0 };"
						+ "onDeleteMemberPressed('members'); alerts.join()"));
		// Defines global window and parent frames that the later steps reuse. The content frame's
		// document has no Wiz_MainForm, so no form comes back.
		assertEquals(null, js.eval("var window = {}, parent = { window: { Wiz_ContentFrame: { document: {} },"
				+ " Wiz_BannerFrame: { updateCaption: function() {} }, Wiz_NavigationFrame: { updateNavigation: function() {} } } };"
				+ "getMainWizForm()"));
		// Reloads the config script with values that contain single quotes; if the page did not
		// escape them, this eval would fail to parse.
		js.eval(Pages.get("CreateWizGroupConfig_js.jsp", "LDAP_Hidden_ServerCount", "1", "LDAP_Hidden_Servers", "O'Brien;",
				"LDAP_Hidden_HostList", "host'1;", "LDAP_Hidden_ConfigVerList", "0;"));
		// unpack here splits packed lists on ';', and the row-0 fields start empty; after setup,
		// the static server name and host must keep their apostrophes.
		assertEquals("O'Brien host'1", js.eval("function unpack(s) { return s.split(';'); }"
				+ "var form = parent.window.Wiz_ContentFrame.document.Wiz_MainForm = {};"
				+ "['SelectServer0', 'LDAPServerStatic0', 'HostServer0', 'ConfigTypeStatic0', 'ConfigTypeDesc0']"
				+ ".forEach(function(name) { form[name] = {}; });"
				+ "setFocusAndInitializeForm(); form.LDAPServerStatic0.value + ' ' + form.HostServer0.value"));
	}

	@Test
	public void anLdapNameHoldsOnlyLettersDigitsHyphensAndSemicolons() throws Exception {
		// Hyphens and a ';' suffix are accepted; a space or an underscore is rejected.
		ScriptEngine js = run("mapTable_js.jsp");
		assertEquals("true,true,false,false", js.eval("[isValidLDAPName('givenName'), "
				+ "isValidLDAPName('x-1;binary'), isValidLDAPName('given name'), isValidLDAPName('a_b')].join()"));
	}

	@Test
	public void mapHeadersSortTheRowsUpThenDownAndKeepTheSelectedPair() throws Exception {
		// Three rows in a fake form and a header table whose cells 1 and 3 hold the column titles.
		// rows() lists each pair, marks with '*' the one coloured selectColor, and appends
		// selectedRow.
		ScriptEngine js = run("mapTable_js.jsp", "FormSort_js.jsp");
		js.eval("var form = {}, cells = [{}, { innerHTML: 'Directory' }, {}, { innerHTML: 'LDAP' }];"
				+ "function field(name, value) { form[name] = { value: value, style: { backgroundColor: '' }, focus: function() {} }; }"
				+ "field('MapCount', '3'); field('NewMapNumber'); field('DeleteMapNumber');"
				+ "field('row0nds', 'Surname'); field('row0ldap', 'sn'); field('row1nds', 'Given Name');"
				+ "field('row1ldap', 'givenName'); field('row2nds', 'Telephone Number'); field('row2ldap', 'telephoneNumber');"
				+ "form.elements = form; document = { Form: form, images: [{ src: 'dotzero.gif' }, {}, {}, {}, {}, {}, {}],"
				+ " getElementsByName: function(name) { return form[name] ? [form[name]] : []; },"
				+ " getElementById: function(id) { return { rows: [{ cells: cells }] }; } };"
				+ "function rows() { return [0, 1, 2].map(function(i) { var row = form['row' + i + 'nds'];"
				+ " return (row.style.backgroundColor == selectColor ? '*' : '') + row.value + '/' + form['row' + i + 'ldap'].value;"
				+ " }).join() + ' ' + selectedRow; }"
				+ "initStuff(3, '');");
		// Sorting by column 0 is ascending at first; Surname, which started in row0, stays marked
		// and moves to row1.
		assertEquals("Given Name/givenName,*Surname/sn,Telephone Number/telephoneNumber row1", js.eval("SortForm(0); rows()"));
		// A second sort on the same column reverses the order and keeps the same pair marked.
		assertEquals("Telephone Number/telephoneNumber,*Surname/sn,Given Name/givenName row1", js.eval("SortForm(0); rows()"));
		assertEquals(true, js.eval("cells[1].innerHTML.indexOf('alt=\"Sorted descending\"') > 0"));
		// Renaming Telephone Number's LDAP attribute to mobile and sorting by column 1 orders by
		// LDAP name (givenName, mobile, sn), so the marked Surname pair ends in row2.
		assertEquals("Given Name/givenName,Telephone Number/mobile,*Surname/sn row2",
				js.eval("form.row0ldap.value = 'mobile'; SortForm(1); rows()"));
		// Once the other column is sorted, this header goes back to its bare title.
		assertEquals("Directory", js.eval("cells[1].innerHTML"));
		assertEquals(true, js.eval("cells[3].innerHTML.indexOf('alt=\"Sorted ascending\"') > 0"));
	}
}
