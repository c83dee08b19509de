/*
 * Writes, for each request, a JavaScript source that drives a table of mapping rows, each pairing
 * a 'row' + n + 'ldap' field with a 'row' + n + 'nds' field. The server side fills in per-request
 * data at fixed points: the NDS names from jConduit, localized message strings and the modules URL
 * used for image and stylesheet paths. The names go in twice, as option markup in NDSSelectString
 * and as raw strings in ndsNamesArray. The emitted functions share global state (selectedRow,
 * rowCount, imageStart) that initStuff sets up and that the selection, validation, move, add and
 * delete functions then read and update. Two pop-up windows, one for adding a mapping and one for
 * picking an NDS name, call back into the page through opener.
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

/**
 * Each request runs _jspService, which writes the whole script through one page context.
 */
public class mapTable_js_jsp extends HttpJspBase
{

    public List getIncludes( )
    {
        return _jspx_includes;
    } 
	/**
	 * Sets up the page context and writes the script text with server values spliced in. Any
	 * Throwable is handed to the page context, and the context is released in finally whether or
	 * not writing succeeded.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	mapTable_js_jsp page = this;
	JspWriter out = null;
	JspWriter _jspx_out = null;
	try 
	{
	    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	    response.setContentType("text/html;charset=utf-8");
	    // The arguments ask for no error page URL, a session, an 8192-character output buffer and
	    // automatic flushing, so output reaches the client in pieces once the buffer fills.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    _jspx_out = out = pageContext.getOut();
	    out.write("\r\n");
	    
	// Emits the client-side script for the mapping table page.

		JSPConduit jConduit = JSPConduit.getJSPConduit(request);

	
	    // Globals shared by the emitted functions: selectedRow holds a row id such as "row2",
	    // rowCount the number of rows, imageStart the index of the first row marker image, and
	    // namesWindow the name picker pop-up.
	    out.write("\r\n\r\nvar selectedRow;\t ");
	    out.write(" \r\nvar rowCount=0;\t");
	    out.write(" \r\nvar imageStart=0;\r\nvar namesWindow = null;\r\nvar selectColor = \"#fcfb99\"; ");
	    // initStuff first empties the hidden NewMapNumber and DeleteMapNumber fields, which
	    // createRow and deleteRow fill before a submit.
	    out.write(" \r\nvar ndsNamesArray = new Array();\r\nvar firstTime = true;\r\nvar NDSSelectString = \"\";\r\n\r\nfunction initStuff( numRows, selectedRowNum )\r\n{\r\n\trowCount = numRows;\r\n\r\n\t");
	    out.write(" \r\n\tdocument.Form.elements['NewMapNumber'].value = \"\";\r\n\r\n\t");
	    out.write(" \r\n\tdocument.Form.elements['DeleteMapNumber'].value = \"\";\r\n\r\n\t");
	    // An empty selectedRowNum starts on row0. Any other value selects that row and raises
	    // rowCount and the hidden MapCount by one, so initStuff(3, "3") ends with rowCount 4 and
	    // row3 selected.
	    out.write(" \r\n\tif ( selectedRowNum == \"\" )\t\t   \t");
	    out.write(" \r\n\t\tselectedRowID = \"row0\";\r\n\telse\t\t\t\t\t\t\t\t");
	    out.write(" \r\n\t{\r\n\t\tselectedRowID = \"row\" + selectedRowNum;\r\n\t\t");
	    out.write(" \r\n\t\trowCount++;\r\n\t\tdocument.Form.elements['MapCount'].value = rowCount;\r\n\t}\r\n\r\n\t");
	    // NDSSelectString is written as one chain of string literals joined by +, one option
	    // element per name, closed by the trailing empty literal.
	    out.write(" \r\n\tNDSSelectString = \r\n\t\t");
	    
		// The loop index is kept in jConduit under the name i. Each name is read under the key
		// "ndsNames." followed by the value of i, while the test against ndsNames.count holds.
		jConduit.set("i", "0");
		while ( jConduit.lt(jConduit.var("i"), jConduit.var("ndsNames.count")) )
		{

	
	    out.write("\r\n\t\t\t\"");
	    // The backslash-quote pairs come out as \" inside the script's double-quoted literal,
	    // giving option value="..." in the markup built at run time.
	    out.write("<option value=\\\"");
	    // Each name goes through htmlText before JSPConduit.toScript, so a name containing < or &
	    // appears as entity text inside the option rather than as markup.
	    out.print(JSPConduit.toScript(htmlText(jConduit.var("ndsNames." + jConduit.var("i")))));
	    out.write("\\\">");
	    out.print(JSPConduit.toScript(htmlText(jConduit.var("ndsNames." + jConduit.var("i")))));
	    out.write("</option>\" +\r\n\t\t\t");

				jConduit.inc("i");
			}
		
	    // With no names the chain reduces to this closing literal, so NDSSelectString is the empty
	    // string and both pop-up lists are empty.
	    out.write("\r\n\t\t\"\";\r\n\r\n\t");

		// i is set back to "0" so the second pass walks the same names again.
		jConduit.set("i", "0");
		while ( jConduit.lt(jConduit.var("i"), jConduit.var("ndsNames.count")) )
		{

	
	    // ndsNamesArray gets the names without htmlText because isValidNDSName compares them with
	    // the plain value of an input field. An escaped name such as a&amp;b would never match a
	    // typed a&b.
	    out.write("\r\n\t\tndsNamesArray[");
	    out.print(jConduit.var("i"));
	    out.write("] = \"");
	    out.print(JSPConduit.toScript(jConduit.var("ndsNames." + jConduit.var("i"))));
	    out.write("\";\r\n\t\t");

				jConduit.inc("i");
			}

	
	    // With no rows initStuff stops here, so no marker image is searched for and no row is
	    // selected or focused.
	    out.write(" \r\n\tif ( rowCount == \"\" || rowCount ");
	    out.write("< 1 )\r\n\t\treturn;\r\n\r\n\t");
	    // imageStart becomes the index of the first image whose src contains dotzero.gif; if none
	    // matches it keeps 0.
	    out.write(" \r\n\tfor ( i=0; i");
	    out.write("<document.images.length; i++ )\r\n\t{\r\n\t\tsrc = document.images[i].src;\r\n  \t\tif ( src.indexOf(\"dotzero.gif\") != -1 )\r\n\t\t{\r\n\t\t\timageStart = i;\t\r\n\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n\r\n  \t");
	    // validateData checks every row's ldap field. An empty value, or one rejected by
	    // isValidLDAPName, selects that row, focuses the field, shows the localized message and
	    // returns false.
	    out.write(" \r\n\tselectedRow = selectedRowID;\r\n\tselectRow( selectedRowID );\r\n\tdocument.Form.elements[ selectedRow + 'nds' ].focus();\r\n\r\n\r\n}\r\n\r\n\r\nfunction validateData( )\r\n{\r\n\t");
	    out.write(" \r\n \tfor ( i=0; i");
	    out.write("<rowCount; i++ )\r\n\t{\t\r\n   \t\tldapName = document.Form.elements[ 'row' + i + 'ldap' ].value;\r\n\t\tif ( ldapName == \"\" )\r\n\t\t{\r\n\t\t\tselectRow( \"row\" + i );\r\n\t\t\tdocument.Form.elements[ \"row\" + i + 'ldap' ].focus();\r\n\t\t\talert( '");
	    out.print( JSPConduit.toScript(jConduit.string("LDAP.EmptyLDAPName")) );
	    out.write("' );\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif ( isValidLDAPName(ldapName) == false )\r\n\t\t{\r\n\t\t\tselectRow( \"row\" + i );\r\n\t\t\t");
	    out.write(" \r\n\t\t\tdocument.Form.elements[ \"row\" + i + 'ldap' ].focus();\r\n\t\t\talert( formatString('");
	    out.print( JSPConduit.toScript(jConduit.string("LDAP.InvalidLDAPName")) );
	    // rowClicked ignores a click on the row that is already selected, except the first click,
	    // which sets firstTime to false. When a second argument is passed it skips validateRowData
	    // and selects the row even if the current row holds invalid data.
	    out.write("', ldapName) );\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}  \r\n\r\nfunction rowClicked( id )\r\n{\r\n\tif ( !firstTime && id == selectedRow )\r\n\t{\r\n\t\t");
	    out.write(" \r\n\t\treturn false;\r\n\t}\r\n\r\n\tfirstTime = false;\r\n\r\n\t");
	    out.write(" \r\n\tif ( arguments.length ");
	    out.write("< 2 )  ");
	    out.write(" \r\n\t{\r\n\t\t");
	    out.write(" \r\n\t\tif ( !validateRowData() )\r\n\t\t\treturn false;\r\n\t}\r\n\r\n\tselectRow( id );\r\n}\r\n\r\n\r\n");
	    // selectRow relies on each row owning two images in document order with the marker first,
	    // so row n's marker is images[n*2 + imageStart]; with imageStart 4, row 3 uses image 10.
	    // The old row's marker is reset to dotzero.gif and the new one is set to btnarrowred.gif.
	    out.write(" \r\nfunction selectRow( id )\r\n{\r\n\toldRowNum = getRowNumber( selectedRow ) - 0;\r\n\tcurRowNum = getRowNumber( id ) - 0;\r\n\r\n\tdocument.images[ oldRowNum*2+imageStart ].src = \"");
	    out.print(jConduit.getModulesUrl());
	    out.write("/ldap/images/dotzero.gif\";\r\n\tdocument.images[ oldRowNum*2+imageStart ].alt = \"\";\r\n\t\r\n\tdocument.images[ curRowNum*2+imageStart ].src = \"");
	    out.print(jConduit.getModulesUrl());
	    out.write("/ldap/images/btnarrowred.gif\";\r\n\tdocument.images[ curRowNum*2+imageStart ].alt = \"");
	    out.print(JSPConduit.toScript(jConduit.string("LDAP.SelectedMapPair")));
	    out.write("\";\r\n\r\n\t\r\n\t");

	// row highlighting is skipped for Netscape browsers older than version 5
	if( !jConduit.var("BrowserStats.BrowserIsNetscape").equals( "true" ) || !jConduit.lt( jConduit.var("Browser.mjrVer"), "5" ) )
	{

	
	    // The new row's current color is read before any field is repainted and is copied to the
	    // old row's fields. Then both fields of the new row get selectColor.
	    out.write("\r\n\toldBkgrndColor = document.Form[ id + 'ldap' ].style.backgroundColor;\r\n\r\n\t");
	    out.write(" \r\n\tdocument.Form[ selectedRow + 'ldap' ].style.backgroundColor = oldBkgrndColor;\r\n\tdocument.Form[ selectedRow + 'nds' ].style.backgroundColor = oldBkgrndColor;\r\n\r\n\t");
	    out.write(" \r\n\tdocument.Form[ id + 'ldap' ].style.backgroundColor = selectColor;\r\n\tdocument.Form[ id + 'nds' ].style.backgroundColor = selectColor;\r\n\t");

	}
	
	    // validateRowData passes when no row is selected, since getRowNumber returns -1 for an
	    // undefined id. Otherwise both fields of the selected row must pass; a failing check
	    // selects, focuses and alerts through validateLDAPName or validateNDSName.
	    out.write("\r\n\r\n\tselectedRow = id;\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction validateRowData( )\r\n{\r\n\ttheRow = getRowNumber( selectedRow ) - 0;\r\n\tif ( theRow ");
	    out.write("< 0 )\r\n\t\treturn true; ");
	    // validateLDAPName and validateNDSName move the selection and focus only when a row number
	    // is passed. submitAddPage calls validateLDAPName with the entry alone, so only the alert
	    // appears.
	    out.write(" \r\n\tif ( !validateLDAPName(document.Form.elements[selectedRow + 'ldap'].value, theRow) ||\r\n\t\t !validateNDSName(document.Form.elements[selectedRow + 'nds'].value, theRow) )\r\n\t\t return false;\r\n\treturn true;\r\n}\r\n\r\nfunction validateLDAPName( entry, rowNum )\r\n{\r\n\tif ( !isValidLDAPName(entry) )\r\n\t{\r\n\t\tif ( arguments.length > 1 )\t ");
	    out.write(" \r\n\t\t{\r\n\t\t\tselectRow( \"row\" + rowNum );\r\n\t\t\t");
	    out.write(" \r\n\t\t\tdocument.Form.elements[ \"row\" + rowNum + 'ldap' ].focus();\r\n\t\t}\r\n\t\talert( formatString('");
	    out.print( JSPConduit.toScript(jConduit.string("LDAP.InvalidLDAPName")) );
	    out.write("', entry) );\r\n\t\treturn false;\r\n\t}\r\n\r\n\treturn true;\r\n}\r\n\r\nfunction validateNDSName( entry, rowNum )\r\n{\r\n\tif ( !isValidNDSName(entry) )\r\n\t{\r\n\t\tif ( arguments.length > 1 )\t ");
	    out.write(" \r\n\t\t{\r\n\t\t\tselectRow( \"row\" + rowNum );\r\n\t\t\t");
	    out.write(" \r\n\t\t\tdocument.Form.elements[ \"row\" + rowNum + 'nds' ].focus();\r\n\t\t}\r\n\t\talert( formatString('");
	    out.print( JSPConduit.toScript(jConduit.string("LDAP.InvalidNDSName")) );
	    // isValidNDSName accepts only an exact, case-sensitive match with one of the names in
	    // ndsNamesArray, so an empty list rejects every entry.
	    out.write("', entry) );\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction isValidNDSName( entry )\r\n{\r\n\t");
	    out.write(" \r\n\tfor ( i=0; i");
	    // isValidLDAPName uppercases the entry and accepts it only if every character is a digit,
	    // a letter A to Z, a hyphen or a semicolon: cn;binary passes, and cn_x fails on the
	    // underscore. An empty entry passes because the loop never runs; validateData catches the
	    // empty case on its own.
	    out.write("<ndsNamesArray.length; i++ )\r\n\t{\r\n\t\tif ( ndsNamesArray[i] == entry )\r\n\t\t\treturn true;\r\n\t}\r\n\r\n\treturn false;\r\n}\r\n\r\nfunction isValidLDAPName( entry )\r\n{\r\n\tvar str = entry.toUpperCase(); \r\n\tfor (var i = 0; i ");
	    out.write("< str.length; i++) \r\n\t{\r\n\t\tvar ch = str.substring(i, i + 1)\r\n\t\tif ( (ch ");
	    out.write("< \"0\" || \"9\" ");
	    out.write("< ch)\t \t\t");
	    out.write(" \r\n\t\t\t\t&& (ch ");
	    out.write("< \"A\" || \"Z\" ");
	    out.write("< ch)\t");
	    out.write(" \r\n\t\t\t\t&& (ch != \"-\")\t\t\t\t");
	    out.write(" \r\n\t\t\t\t&& (ch != \";\") ) \t\t\t");
	    out.write(" \r\n\t\t{ \r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\r\n\treturn true;\r\n}\r\n\r\n\r\n");
	    // setSelect writes the value picked in the names pop-up into the nds field of whichever
	    // row is selected at that moment.
	    out.write(" \r\nfunction setSelect( value )\r\n{\r\n\tdocument.Form.elements[ selectedRow + 'nds' ].value = value;\r\n}\r\n\r\n");
	    // listNDSNames builds the names window when it is missing or closed; otherwise it reuses
	    // the open one and focuses its list.
	    out.write(" \r\nfunction listNDSNames( show )\r\n{\r\n\tif ( namesWindow == \"\" || namesWindow == null || typeof namesWindow.name == \"Unknown\"  || namesWindow.closed == true )\r\n\t\tcreateNDSNamesWindow();\r\n\r\n\tnamesWindow.document.all['NDSNamesSelect'].focus();\r\n}\r\n\r\n");
	    // getRowNumber drops the three-character "row" prefix and returns the rest as a string, so
	    // "row12" gives "12". Callers subtract 0 or -1 to turn it into a number.
	    out.write(" \r\nfunction getRowNumber( rowID )\r\n{\r\n\tif ( typeof rowID != \"undefined\" )\r\n\t{\r\n\t\tr = rowID.substring( 3 ); ");
	    out.write(" \r\n\t\treturn r;\r\n\t}\r\n\treturn -1;\r\n}\r\n\r\nfunction movedown()\r\n{\r\n \ttheCurRowNum = getRowNumber( selectedRow );\r\n\tif ( theCurRowNum ");
	    out.write("< 0 )\r\n\t\treturn; ");
	    // Subtracting -1 adds one numerically: with theCurRowNum "3", "3" - -1 is 4, while "3" + 1
	    // would concatenate to "31".
	    out.write(" \r\n\tnextRow = theCurRowNum - -1;  ");
	    // movedown stops at the last row or when the current row fails validation. Otherwise it
	    // swaps both field values with the next row and moves the selection along, so the same
	    // mapping stays selected.
	    out.write(" \r\n\t\r\n\tif \t( nextRow >= rowCount ||\r\n\t\t\t!validateRowData()\r\n\t\t)\r\n\t\t return;\r\n\t\r\n\tsaveA = document.Form.elements[ 'row' + nextRow + 'ldap' ].value;\r\n\tsaveB = document.Form.elements[ 'row' + nextRow + 'nds' ].value;\r\n\r\n\tdocument.Form.elements[ 'row' + nextRow + 'ldap' ].value = document.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value;\r\n\tdocument.Form.elements[ 'row' + nextRow + 'nds' ].value = document.Form.elements[ 'row' + theCurRowNum + 'nds' ].value;\r\n\r\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value = saveA;\r\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'nds' ].value = saveB;\r\n\r\n\tselectRow( 'row' + nextRow );\r\n\tdocument.Form.elements[ 'row' + nextRow + 'nds' ].focus();\r\n}\r\n\r\n\r\nfunction moveup()\r\n{\r\n   \ttheCurRowNum = getRowNumber( selectedRow );\r\n\tif ( theCurRowNum ");
	    out.write("< 0 )\r\n\t\treturn; ");
	    // moveup mirrors movedown. Here - 1 already converts the string, so "3" - 1 gives 2, and
	    // row 0 cannot move up.
	    out.write(" \r\n\tprevRow = theCurRowNum - 1;\r\n\r\n\tif \t( prevRow ");
	    // createRow stores the selected row number (0 when none is selected) and both names in
	    // hidden fields. deleteRow stores the selected row number, which is -1 when none is
	    // selected, then calls showCurrentPage.
	    out.write("< 0 ||\r\n\t\t  !validateRowData()\r\n\t\t)\r\n\t\t return;\r\n\r\n\tsaveA = document.Form.elements[ 'row' + prevRow + 'ldap' ].value;\r\n\tsaveB = document.Form.elements[ 'row' + prevRow + 'nds' ].value;\r\n\r\n\tdocument.Form.elements[ 'row' + prevRow + 'ldap' ].value = document.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value;\r\n\tdocument.Form.elements[ 'row' + prevRow + 'nds' ].value = document.Form.elements[ 'row' + theCurRowNum + 'nds' ].value;\r\n\r\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value = saveA;\r\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'nds' ].value = saveB;\r\n\r\n\tselectRow( 'row' + prevRow );\r\n\tdocument.Form.elements[ 'row' + prevRow + 'nds' ].focus();\r\n}\r\n\r\nfunction createRow( ldapName, ndsName )\r\n{\r\n\tnum = getRowNumber( selectedRow ) - 0;\r\n\tif ( num ");
	    out.write("< 0 )\r\n\t\tnum = 0; ");
	    // submitAddPage always returns false, so the pop-up's own form never posts. On a valid
	    // name it fills the hidden fields, closes the pop-up and calls showCurrentPage; on an
	    // invalid one it returns focus to the newa field.
	    out.write(" \r\n\r\n\tdocument.Form.elements['NewMapNumber'].value = num;\r\n\tdocument.Form.elements['NewMapLDAPName'].value = ldapName;\r\n\tdocument.Form.elements['NewMapNDSName'].value = ndsName;\r\n\r\n\treturn true;\r\n}\r\n\r\nfunction deleteRow( )\r\n{\r\n\tdocument.Form.elements['DeleteMapNumber'].value = getRowNumber(selectedRow);\r\n\r\n\tshowCurrentPage();\r\n}\r\n\r\nfunction submitAddPage( ldapName, ndsName )\r\n{\r\n\tif ( validateLDAPName(ldapName) == true )\r\n\t{\r\n\t\tcreateRow( ldapName, ndsName );\r\n\t\taddMapWindow.close();\r\n\t\tshowCurrentPage();\r\n\t\treturn false;\r\n\t}\r\n\r\n\taddMapWindow.document.AddForm.newa.focus(); \r\n\treturn false;\r\n}\r\n\r\nfunction add( )\r\n{\r\n   \ttheCurRowNum = getRowNumber( selectedRow );\r\n\r\n\tif ( !validateRowData() )\r\n\t   return;\r\n\r\n\tif ( theCurRowNum ");
	    out.write("< 0 )\r\n\t\ttheCurRowNum = 0;\t\t");
	    // add validates the current row first, then opens the window named newMapWindow and writes
	    // its whole document. That document holds a stylesheet link, a heading, and a form whose
	    // select repeats NDSSelectString and whose onSubmit hands both chosen names to
	    // opener.submitAddPage.
	    out.write(" \r\n\r\n\taddMapWindow = window.open( \"\", \"newMapWindow\", \"height=200,width=630,resizable=yes,menubar=no\" );\r\n\taddMapWindow.document.writeln( \"");
	    out.write("<LINK rel='stylesheet' href='");
	    out.print(jConduit.getModulesUrl());
	    out.write("/dev/css/hf_style.css'>\" );\r\n\taddMapWindow.document.writeln( \"");
	    out.write("<table width=\\\"100%\\\">");
	    out.write("<tr>");
	    out.write("<td class=\\\"head3b\\\" height=\\\"20\\\" colspan=\\\"4\\\" width=\\\"100%\\\">");
	    out.print(JSPConduit.toScript(jConduit.string("LDAP.CreateNewMapping")));
	    out.write("</td>");
	    out.write("</tr>");
	    out.write("</table>\" );\r\n\taddMapWindow.document.writeln(\r\n\t\t\"");
	    out.write("<body>\" +\r\n\t\t\"");
	    out.write("<form name=\\\"AddForm\\\" method=\\\"post\\\" action=\\\"webacc\\\" onSubmit=\\\"return opener.submitAddPage(document.AddForm.newa.value,document.AddForm.elements['NDSNamesSelect'][document.AddForm.NDSNamesSelect.selectedIndex].value)\\\">\" +\r\n\t\t\"");
	    out.write("<table>");
	    out.write("<tr>");
	    out.write("<td class=\\\"tablecolumnhead1\\\">\" +\r\n\t\t\"");
	    out.print(JSPConduit.toScript(jConduit.string("LDAP.NDSAttribute")));
	    out.write("\" +\r\n\t\t\"");
	    out.write("</td>");
	    out.write("<td class=\\\"tablecolumnhead1\\\">\" + \r\n\t\t\"");
	    out.print(JSPConduit.toScript(jConduit.string("LDAP.LDAPAttribute")));
	    out.write("\" +\r\n\t\t\"");
	    out.write("</td>");
	    out.write("<tr>");
	    out.write("<td valign=\\\"top\\\">\" + \r\n\t\t\"");
	    out.write("<select name=\\\"NDSNamesSelect\\\" size=\\\"1\\\" style=\\\"width:288\\\">\" +\r\n\t\tNDSSelectString +\r\n   \t\t\"");
	    out.write("</select>\" +\r\n\t\t\"");
	    out.write("</td>");
	    out.write("<td valign=\\\"top\\\">\" + \r\n\t\t\"");
	    out.write("<input type=\\\"text\\\" name=\\\"newa\\\" value=\\\"\\\" size=\\\"35\\\" />\" +\r\n\t\t\"");
	    out.write("<br />");
	    out.write("<br />");
	    out.write("</td>");
	    out.write("</tr>");
	    out.write("<tr>");
	    out.write("<td colspan=\\\"2\\\" class=\\\"ruleabove\\\">\" +\r\n\t\t\"");
	    out.write("<input type=\\\"image\\\" name=\\\"\\\" alt=\\\"\\\" src=\\\"");
	    out.print(jConduit.getModulesUrl());
	    out.write("/ldap/images/btnok_");
	    // The OK and Cancel button images are picked per language by appending the LDAP.LangID
	    // string, giving names of the form btnok_ followed by that id and .gif.
	    out.print(jConduit.string("LDAP.LangID"));
	    out.write(".gif\\\" border=\\\"0\\\">\" +\r\n\t\t\"");
	    out.write("<nobr>");
	    out.write("<a href=\\\"javascript:window.close()\\\">\" +\r\n\t\t\"");
	    out.write("<img alt=\\\"");
	    out.print(JSPConduit.toScript(jConduit.string("Button.Cancel.alt")));
	    out.write("\\\" title=\\\"");
	    out.print(JSPConduit.toScript(jConduit.string("Button.Cancel.alt")));
	    out.write("\\\" src=\\\"");
	    out.print(jConduit.getModulesUrl());
	    out.write("/ldap/images/btncancel_");
	    out.print(jConduit.string("LDAP.LangID"));
	    out.write(".gif\\\" border=\\\"0\\\">");
	    out.write("</a>");
	    out.write("</nobr>\" +\r\n\t\t\"");
	    out.write("</td>");
	    out.write("</tr>");
	    out.write("</table>\" +\r\n\t\t\"");
	    // createNDSNamesWindow writes a fifteen-line list from NDSSelectString into a window named
	    // ndsNamesWindow. Its form's onSubmit returns false, so a choice is taken only through the
	    // OK link.
	    out.write("</form>\"\r\n\t);\r\n\taddMapWindow.document.close();\r\n\taddMapWindow.document.AddForm.newa.focus();\r\n}\r\n\r\nfunction createNDSNamesWindow( )\r\n{\t\r\n\tnamesWindow = window.open( \"\", \"ndsNamesWindow\", \"height=380,width=320,resizable=yes,menubar=no\" );\r\n\tnamesWindow.document.writeln( \r\n\t\t\"");
	    out.write("<LINK rel='stylesheet' href='");
	    out.print(jConduit.getModulesUrl());
	    out.write("/dev/css/hf_style.css'>\"\r\n\t);\r\n\t");

	// isClassMap equal to "0" picks the heading for attribute names; any other value picks the
	// class-name heading.
	if( jConduit.var("isClassMap").equals("0") )
	{

	
	    out.write("\r\n\tnamesWindow.document.writeln( \"");
	    out.write("<table width=\\\"100%\\\">");
	    out.write("<tr>");
	    out.write("<td class=\\\"head3b\\\" height=\\\"20\\\" colspan=\\\"4\\\" width=\\\"100%\\\">");
	    out.print(JSPConduit.toScript(jConduit.string("LDAP.SelectNDSAttrName")));
	    out.write("</td>");
	    out.write("</tr>");
	    out.write("</table>\" );\r\n\t");

	}
	else
	{

	
	    out.write("\r\n\tnamesWindow.document.writeln( \"");
	    out.write("<table width=\\\"100%\\\">");
	    out.write("<tr>");
	    out.write("<td class=\\\"head3b\\\" height=\\\"20\\\" colspan=\\\"4\\\" width=\\\"100%\\\">");
	    out.print(JSPConduit.toScript(jConduit.string("LDAP.SelectNDSClassName")));
	    out.write("</td>");
	    out.write("</tr>");
	    out.write("</table>\" );\r\n\t");

	}
	
	    out.write("\r\n\tnamesWindow.document.writeln(\r\n\t\t\"");
	    out.write("<body>\" +\r\n\t\t\"");
	    out.write("<form name=\\\"NamesForm\\\" method=\\\"post\\\" action=\\\"webacc\\\" onSubmit=\\\"return false;\\\">\" +\r\n\t\t\"");
	    out.write("<table>");
	    out.write("<tr>");
	    out.write("<td>\" +\r\n\t\t\"");
	    out.write("<select name=\\\"NDSNamesSelect\\\" size=\\\"15\\\" style=\\\"width:288\\\">\" +\r\n\t\tNDSSelectString + \r\n   \t\t\"");
	    out.write("</select>\"\t+\r\n   \t\t\"");
	    out.write("<br />");
	    out.write("<br />");
	    out.write("</td>");
	    out.write("</tr>");
	    out.write("<tr>");
	    out.write("<td class=\\\"ruleabove\\\">\" +\r\n\t\t\"");
	    out.write("<nobr>");
	    // The OK link passes the selected option's value to opener.setSelect, focuses the ldap
	    // field of the opener's selected row, and closes the pop-up.
	    out.write("<a href=\\\"javascript:opener.setSelect(document.NamesForm.elements['NDSNamesSelect'][document.NamesForm.NDSNamesSelect.selectedIndex].value);javascript:opener.document.Form.elements[ opener.selectedRow + 'ldap' ].focus();window.close()\\\">\" +\r\n\t\t\"");
	    out.write("<img src=\\\"");
	    // Unlike the add pop-up's buttons, these images come from /dev/images/, with file names
	    // read from the Button.OK.image and Button.Cancel.image strings.
	    out.print(new StringBuffer().append(jConduit.getModulesUrl()).append("/dev/images/").append(jConduit.string("Button.OK.image")).toString());
	    out.write("\\\" alt=\\\"");
	    out.print(JSPConduit.toScript(jConduit.string("Button.OK.alt")));
	    out.write("\\\" title=\\\"");
	    out.print(JSPConduit.toScript(jConduit.string("Button.OK.alt")));
	    out.write("\\\" border=\\\"0\\\">");
	    out.write("</a>");
	    out.write("</nobr>\" + \r\n\t\t\"");
	    out.write("<nobr>");
	    out.write("<a href=\\\"javascript:window.close()\\\">\" +\r\n\t\t\"");
	    out.write("<img alt=\\\"");
	    out.print(JSPConduit.toScript(jConduit.string("Button.Cancel.alt")));
	    out.write("\\\" title=\\\"");
	    out.print(JSPConduit.toScript(jConduit.string("Button.Cancel.alt")));
	    out.write("\\\" src=\\\"");
	    out.print(new StringBuffer().append(jConduit.getModulesUrl()).append("/dev/images/").append(jConduit.string("Button.Cancel.image")).toString());
	    out.write("\\\" border=\\\"0\\\">");
	    out.write("</a>");
	    out.write("</nobr>\" +\r\n\t\t\"");
	    out.write("</td>");
	    out.write("</tr>");
	    out.write("</table>\" +\r\n\t\t\"");
	    // getKey reads the key code from window.event when present, otherwise from e.which. It
	    // leaves the code as the empty string when neither exists.
	    out.write("</form>\"\r\n\t);\r\n\tnamesWindow.document.close();\r\n}\r\n\r\nfunction getKey( e )\r\n{\r\n\ttheKey = \"\";\r\n\r\n\tif ( window.event )\r\n\t{\r\n\t   theKey = window.event.keyCode;\r\n\t}\r\n\telse if (e)\r\n\t{\r\n\t   theKey = e.which;\r\n\t}\r\n\r\n\t");
	    // The two key codes tested here call moveup and movedown and return false to suppress
	    // default handling; any other key returns true. The == comparison lets a numeric key code
	    // match the quoted digits.
	    out.write(" \r\n\tif ( theKey == \"21\" ) ");
	    out.write(" \r\n\t{\r\n\t\tmoveup();\r\n\t\treturn false;\r\n\t}\r\n\tif ( theKey == \"10\" )  ");
	    out.write(" \r\n\t{\r\n\t\tmovedown();\r\n\t\treturn false;\r\n\t}\r\n\r\n\treturn true;\r\n\r\n}\r\n");
	}
	catch (Throwable t)
	{
	    // Output still in the buffer is discarded before handlePageException, so error output does
	    // not follow a partly written script. A buffer size of 0 means there is nothing held back
	    // to clear.
	    if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	}
	finally {
	    // Runs on success and failure alike whenever a factory was obtained.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }

    /**
     * htmlText returns "" for null and replaces & < > " and ' with entities, for example a<b
     * becomes a&lt;b. Other characters pass through unchanged.
     */
    private static String htmlText(String value)
    {
        if (value == null)
            return "";
        // The input length is only a starting capacity; each escaped character adds several
        // characters and the buffer grows as needed.
        StringBuffer sb = new StringBuffer(value.length());
        for (int k = 0; k < value.length(); k++)
        {
            char c = value.charAt(k);
            switch (c)
            {
                // & must map to &amp; so entities already present in the text are not read as
                // markup.
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static java.util.Vector _jspx_includes;
}
