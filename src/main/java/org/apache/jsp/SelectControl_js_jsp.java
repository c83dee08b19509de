/*
 * Writes a JavaScript library of helpers for HTML select controls, each named by a string that the
 * functions pass to eval to reach the control. Lists travel as a single string joined by strDelim,
 * which comes from the theDelimiter variable and falls back to a comma when it is empty. parseList
 * splits such a string, initSelectControl and addOption load entries into a control, and
 * getOptionsList joins a control back into a string, while existsInList and removeFromList work on
 * the string form. The two alert texts are localized strings passed through JSPConduit.toScript.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class SelectControl_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public SelectControl_js_jsp( ) {
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	// Provides general purpose functions for select controls

	com.novell.webaccess.common.JSPConduit jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
	
	// get the list delimiter

      out.write("\r\n\r\nvar strDelim = \"");
      // The script text runs on across the following writes. Each break falls just before a '<'
      // character and changes nothing in the output, so edits can ignore where the pieces split.
      out.print( jspConduit.var("theDelimiter") );
      // initSelectControl empties the control before loading, so each call replaces its contents,
      // and it selects the first option when any are present. parseList leaves a hole at each
      // empty piece: with ',' as the delimiter, "a,,b" gives 'a' at index 0, nothing at 1 and 'b'
      // at 2, for a length of 3. The undefined entry at index 1 is then dropped by addMember's
      // null check, and a trailing delimiter, as in "a,b,", only yields an empty last piece, which
      // is skipped.
      out.write("\";\r\nif (strDelim==\"\")\r\n\tstrDelim = \",\";\r\n\r\nfunction initSelectControl( membersList, ctrlName, noDuplicates )\r\n{\r\n  \tclearOptions( ctrlName );\r\n  \tvar listMembers = parseList( membersList );\r\n\r\n\tif ( listMembers == null ||\r\n\t \t(typeof listMembers == \"unknown\") ||\r\n\t \t(typeof listMembers == \"undefined\") \r\n\t   )\r\n\t\treturn;\t \r\n\r\n\tfor( var i=0;i");
      // newMember rejects duplicates only when noDuplicates equals 1, comparing option values
      // exactly. It appends the new option at index length and marks it selected.
      out.write("<listMembers.length; i++ )\r\n\t\taddMember( listMembers[i], ctrlName, noDuplicates );\t\r\n\r\n\tif ( eval(ctrlName + \".length\") > 0 )\r\n\t{\r\n\t\teval( ctrlName + \".options[0].selected = true\" );\r\n\t}\r\n}\r\n\r\nfunction parseList( membersList )\r\n{\r\n   \tvar done = false;\r\n\tvar i = 0;\r\n\tvar str = membersList;\r\n\tvar memberDN = \"\";\r\n\tvar current = \"\";\r\n\tvar memberArray = new Array();\r\n\r\n\tif ( membersList == null || membersList == \"\" )\r\n\t\treturn null;\r\n\r\n  \twhile ( done == false )\r\n\t{\r\n\t\t \r\n\t\tvar delim = str.indexOf( strDelim );\r\n\t\tif ( delim != -1 )\r\n\t\t{\r\n\t\t\tcurrent = str.substring( 0, delim );\r\n\t\t\tstr = str.substring( delim + strDelim.length, str.length );\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\t \r\n\t\t\tcurrent = str;\r\n\t\t\tdone = true;\r\n\t\t}\r\n\t\tif ( current != \"\" )\r\n\t\t{\r\n\t\t\tmemberDN = unescape(current);\r\n\t\t\tmemberArray[i] = memberDN;\r\n\t\t}\r\n\t\ti++;\r\n\t}\r\n\treturn memberArray;\r\n}\r\n\r\n\r\n \r\nfunction addMember( memberDN, ctrlName, noDuplicates )\r\n{\r\n\tif ( memberDN != null )\r\n\t{\r\n\t\tstrMemberDN = unescape( memberDN );\r\n\r\n\t\t \r\n\t\tnewMember( strMemberDN, ctrlName, noDuplicates );\r\n\t}\r\n}\r\n\r\n \r\nfunction newMember( memberDN, ctrlName, noDuplicates )\r\n{\r\n  \tboxLength = eval( ctrlName + \".length\" );\r\n\r\n\tif ( (memberDN != null) && (memberDN != \"\") )\r\n\t{\r\n\t\tif ( noDuplicates == 1 )\r\n\t\t{\r\n\t\t\tif ( memberExists(memberDN, ctrlName) )\r\n\t\t\t{\r\n\t\t\t\talert( \"");
      // toScript prepares the localized message for use inside the double-quoted alert string.
      out.print( JSPConduit.toScript(jspConduit.string("SelectControl.EntryDuplicate")) );
      // onDeleteMemberPressed tests for -1 before it reads options[selectedIndex]. After removing
      // an option, it reselects the one that moved into the same slot.
      out.write("\" );\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t \r\n\t\tnewoption = new Option( memberDN, memberDN, false, true);\r\n\t\teval( ctrlName + \".options[boxLength] = newoption;\" );\r\n\r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n \r\nfunction onDeleteMemberPressed( ctrlName )\r\n{\r\n\tvar selectedIndex \t= eval( ctrlName + \".selectedIndex\" );\r\n\r\n\tif ( selectedIndex == -1 )\r\n\t{\r\n\t\talert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("SelectControl.MustSelect")) );
      out.write("\" );\r\n\t\treturn;\r\n\t}\r\n\tvar selectedMember \t= eval( ctrlName + \".options[selectedIndex].value\" );\r\n\t \r\n\t \r\n\teval( ctrlName + \".options[selectedIndex] = null\" );\t\r\n\r\n\t \r\n\tif ( selectedIndex ");
      out.write("< eval(ctrlName + \".length\") )\r\n\t{\r\n\t\teval( ctrlName + \".selectedIndex = selectedIndex\" );\r\n\t\tselectedMember \t= eval( ctrlName + \".options[selectedIndex].value\" );\r\n\t}\r\n}\r\n\r\n \r\nfunction memberExists( strName, ctrlName )\r\n{\r\n\tboxLength = eval( ctrlName + \".length\" );\r\n\tfor ( i=0; i");
      // getOptionsList ends every value with strDelim, so options a and b give "a,b,", and
      // parseList skips that empty last piece when the string is read back.
      out.write("<boxLength; i++ )\r\n\t{\r\n\t\tcur = eval( ctrlName + \".options[i].value\" );\r\n\t\tif ( cur == strName )\r\n\t\t\treturn true;\r\n\t}\r\n\r\n\treturn false;\r\n}\r\n\r\n \r\nfunction addOption( ctrlName, value )\r\n{\r\n\taddMember( value, ctrlName, 1 );\t\r\n}\r\n\r\n \r\nfunction getOptionsList( ctrlName )\r\n{\r\n \tvar list = \"\";\r\n\r\n\tfor ( i=0; i");
      out.write("<eval( ctrlName+\".length\"); i++ )\r\n\t{\r\n\t\tlist += eval( ctrlName+\".options[i].value\" );\r\n\t\tlist += strDelim;\r\n\t}\r\n\r\n\treturn list;\r\n}\r\n\r\n \r\nfunction getIndex( strName, ctrlName )\r\n{\r\n\tboxLength = eval( ctrlName + \".length\" );\r\n\tfor ( i=0; i");
      // getIndex returns the index of the first matching value, or -1. existsInList compares
      // lowercased text when caseSensitive == false holds: existsInList("B", "a,b", false) is
      // true, while passing true makes it false.
      out.write("<boxLength; i++ )\r\n\t{\r\n\t\tcur = eval( ctrlName + \".options[i].value\" );\r\n\t\tif ( cur == strName )\r\n\t\t\treturn i;\r\n\t}\r\n\r\n\treturn -1;\r\n}\r\n\r\n\r\nfunction existsInList( entry, list, caseSensitive )\r\n{\r\n  \tvar listMembers = parseList( list );\r\n\r\n\tif ( listMembers != null &&\r\n\t \t(typeof listMembers != \"unknown\") &&\r\n\t \t(typeof listMembers != \"undefined\") \r\n\t   )\r\n\t{\r\n\t\tfor ( var i=0;i");
      out.write("<listMembers.length;i++ )\r\n\t\t{\r\n\t\t\tif ( caseSensitive == false )\t \r\n\t\t\t{\r\n\t\t\t\tif ( listMembers[i].toLowerCase() == entry.toLowerCase() )\r\n\t\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\t\telse\t\t\t\t\t \r\n\t\t\t{\r\n\t\t\t\tif ( listMembers[i] == entry )\r\n\t\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t}\r\n\r\n\treturn false;\r\n}\r\n\r\nfunction removeFromList( entry, list, caseSensitive )\r\n{\r\n  \tvar listMembers = parseList( list );\r\n\tvar retList = \"\";\r\n\r\n\tif ( listMembers != null &&\r\n\t \t(typeof listMembers != \"unknown\") &&\r\n\t \t(typeof listMembers != \"undefined\") \r\n\t   )\r\n\t{\r\n\t\tfor ( var i=0;i");
      // removeFromList drops every entry equal to the given one, not only the first, and ends the
      // rebuilt string with strDelim. clearOptions removes options from the last index down, so
      // each removal leaves the lower indexes in place.
      out.write("<listMembers.length;i++ )\r\n\t\t{\r\n\t\t\tif ( caseSensitive == false )\t \r\n\t\t\t{\r\n\t\t\t\tif ( listMembers[i].toLowerCase() != entry.toLowerCase() )\r\n\t\t\t\t{\r\n\t\t\t\t\tretList += listMembers[i];\r\n\t\t\t\t\tretList += strDelim;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse\t\t\t\t\t \r\n\t\t\t{\r\n\t\t\t\tif ( listMembers[i] != entry )\r\n\t\t\t\t{\r\n\t\t\t\t\tretList += listMembers[i];\r\n\t\t\t\t\tretList += strDelim;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\treturn retList;\r\n}\r\n\r\nfunction clearOptions( ctrlName )\r\n{\r\n\tvar len = eval( ctrlName + \".length\" );\r\n\tfor ( var i=len-1; i>=0; i-- )\r\n\t{\r\n\t\teval( ctrlName + \".options[i] = null\" );\r\n\t}\r\n}\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // A failure sends the throwable to pageContext after any unflushed script text is discarded.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
