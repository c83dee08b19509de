/*
 * Serves a browser script that sorts rows of form fields. Each cell is an input named 'row' + row
 * index + column suffix. On its first call, SortForm runs initForm, which picks one of two column
 * layouts, reads the row count from the 'MapCount' field and finds the 'HeaderRowTable' header.
 * Each call copies every cell into a 2-D array, sorts it by the chosen column, and writes it back,
 * so whole rows move together. It then moves the arrow icon in the header and reselects the row
 * that was selected before, matched by its 'nds' value. The only values filled in on the server
 * are the icons' alt texts and URLs.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class FormSort_js_jsp extends org.apache.jasper.runtime.HttpJspBase
    {
        private static java.util.Vector _jspx_includes;


        public java.util.List getIncludes() {
            return _jspx_includes;
        }

        public void _jspService(HttpServletRequest request, HttpServletResponse  response)
            throws java.io.IOException, ServletException {

            JspFactory _jspxFactory = null;
            javax.servlet.jsp.PageContext pageContext = null;
            HttpSession session = null;
            ServletContext application = null;
            ServletConfig config = null;
            JspWriter out = null;
            Object page = this;

            try {
                _jspxFactory = JspFactory.getDefaultFactory();
                response.setContentType("text/html;charset=utf-8");
                pageContext = _jspxFactory.getPageContext(this, request, response,
            			                  null, true, 8192, true);
                application = pageContext.getServletContext();
                config = pageContext.getServletConfig();
                session = pageContext.getSession();
                out = pageContext.getOut();

                out.write("\r\n ");
                out.write(" \r\n\r\n\r\n");
                out.write("\r\n");
                	
	JSPConduit jc = JSPConduit.getJSPConduit(request);
                out.write("\r\n\r\n");
                // These script-level variables keep state between SortForm calls. nSCol is the
                // current sort column, nSDir is true for ascending, cSorted flags the column that
                // is sorted, and adjustment maps a column to its header cell. A null nTable means
                // initForm has not yet run.
                out.write(" \r\n\r\nvar array=null; \r\n\r\n\r\n");
                out.write("\r\nvar nRows=0;\r\n\r\n\r\n\r\n");
                out.write("\r\nvar nCols=0;\r\n\r\n\r\n");
                out.write("\r\nvar nSCol=0;\r\n\r\n\r\n");
                out.write("\r\nvar nSDir=true;\r\n\r\n\r\n");
                out.write("\r\nvar nTable=null;\r\n\r\n");
                out.write("\r\nvar cSorted=null;\r\n\r\n");
                out.write("\r\nvar adjustment=null;\r\n\r\n");
                out.write("\r\nvar ndsKey=null;\r\n\r\n");
                out.write("\r\nvar suffix = null;\r\n\r\n");
                // The order matters. The selected row's key is saved before values move, and the
                // icon is removed before setSortDir changes nSCol, because removeSortIcon finds
                // the icon's cell through nSCol.
                out.write("\r\nfunction SortForm(col)\r\n{\r\n");
                out.write("\r\nif(nTable==null)\r\ninitForm();\r\n\r\n");
                out.write("\r\nsaveSelectedMapPair();\r\n");
                out.write("\r\nremoveSortIcon();\r\n\r\n");
                out.write("\r\nsetSortDir(col);\r\n\r\n");
                out.write("\r\nForm2Array();\r\n");
                out.write("\r\narray.sort(compare);\r\n");
                out.write("\r\nArray2Form();\r\n\r\n");
                out.write("\r\naddSortIcon();\r\n");
                out.write("\r\nselectSavedMapPair();\r\n\r\n}\r\n\r\n");
                // In the two-column layout, the header cell is column - adjustment[column]. Column
                // 0 ('nds') maps to cell 0-(-1)=1 and column 1 ('ldap') to cell 1-(-2)=3. The
                // default sort column is 0.
                out.write("\r\nfunction initV11Map()\r\n{\r\nsuffix = new Array('nds','ldap');\r\nnSCol =0;\r\nadjustment= new Array(-1,-2);\r\n}\r\n\r\n");
                // In the five-column layout, columns 0 to 2 map to cells 0 to 2, while 'nds'
                // (column 3) maps to cell 3-2=1 and 'ldap' (column 4) to cell 2. The default sort
                // column is 3.
                out.write("\r\nfunction initMap()\r\n{\r\nsuffix = new Array('ldapSec','desc','obsolete','nds','ldap');\r\nnSCol =3;\r\nadjustment=new Array(0,0,0,2,2);\r\n}\r\n\r\n");
                out.write("\r\nfunction initForm()\r\n{\r\n\r\n");
                // The layout depends only on whether a field named 'row0ldapSec' exists. A form
                // with no rows therefore gets the two-column layout.
                out.write("\r\nif(document.getElementsByName('row0ldapSec').length == 0)\r\n\tinitV11Map();\r\nelse\r\n\tinitMap();\r\n\r\n");
                out.write("\r\nnRows = document.getElementsByName('MapCount')[0].value;\r\nnCols = suffix.length;\r\nnTable = document.getElementById('HeaderRowTable');\r\n\r\n");
                // The script text is split at each '<', but the emitted text is unchanged: the
                // loop reads for(var i=0;i<nCols;i++).
                out.write("\r\ncSorted = new Array(nCols);\r\nfor(var i=0;i");
                out.write("<nCols;i++)\r\ncSorted[i] = false;\r\n\r\n");
                out.write("\r\narray = new Array(nRows);\r\nfor(var i=0;i");
                out.write("<nRows;i++)\r\narray[i] = new Array(nCols);\r\n\r\n}\r\n\r\n");
                out.write("\r\n\r\n");
                // A cell is found by its field name, taking the first element with that name. For
                // example, row 2 with j=3 in the five-column layout reads 'row2nds'.
                out.write("\r\nfunction get_ij(i,j)\r\n{\r\nvar key = 'row'+i+suffix[j];\r\nreturn document.getElementsByName(key)[0].value;\r\n}\r\n\r\n");
                out.write("\r\nfunction set_ij(i,j,data)\r\n{\r\nvar key = 'row'+i+suffix[j];\r\ndocument.getElementsByName(key)[0].value = data;\r\n}\r\n\r\n");
                out.write("\r\n\r\n");
                out.write("\r\nfunction Form2Array()\r\n{\r\nfor(var i=0;i");
                out.write("<nRows;i++)\r\nfor(var j=0;j");
                out.write("<nCols;j++)\r\narray[i][j] = get_ij(i,j);\r\n}\r\n\r\n");
                out.write("\r\nfunction Array2Form()\r\n{\r\nfor(var i=0;i");
                out.write("<nRows;i++)\r\nfor(var j=0;j");
                out.write("<nCols;j++)\r\nset_ij(i,j,array[i][j]);\r\n}\r\n\r\n");
                // Values are compared as lower-cased strings on column nSCol. So "Bob" and "bob"
                // tie with 0, and "10" sorts before "9". The descending branch swaps the signs.
                out.write("\r\nfunction compare(r1,r2)\r\n{\r\n");
                out.write("\r\nvar rD1 = r1[nSCol].toLowerCase();\r\nvar rD2 = r2[nSCol].toLowerCase();\r\n\r\n");
                out.write("\r\nif(nSDir)\r\n");
                out.write("\r\n{\r\nif(rD1 > rD2)\r\nreturn 1;\r\nelse if(rD1 ");
                out.write("< rD2)\r\nreturn -1;\r\n}\r\n");
                out.write("\r\nelse\r\n{\r\nif(rD1 ");
                out.write("< rD2)\r\nreturn 1;\r\nelse if(rD1 > rD2)\r\nreturn -1;\r\n}\r\n\r\nreturn 0;\r\n}\r\n\r\n");
                // Clicking the column that is already sorted reverses the direction; any other
                // column starts ascending. After initForm, cSorted is all false, so the first
                // click on the default column gives ascending and a second click gives descending.
                out.write("\r\nfunction setSortDir(col)\r\n{\r\n");
                out.write("\r\n\r\nif(cSorted[nSCol] && nSCol == col)\r\nnSDir = !nSDir;\r\nelse\r\nnSDir = true;\r\n\r\n");
                out.write("\r\ncSorted[nSCol] = false;\r\nnSCol = col;\r\ncSorted[nSCol] = true;\r\n}\r\n\r\n\r\n");
                // The arrow image is appended to the header cell's HTML: arrow_down with the
                // ascending alt text when nSDir is true, otherwise arrow_up. Each alt text passes
                // through JSPConduit.toScript and lands inside a single-quoted script literal.
                out.write("\r\nfunction addSortIcon()\r\n{\r\n\r\nif(nSDir)\r\nnTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML += '");
                out.write("<IMG alt=\"");
                out.print( JSPConduit.toScript(jc.string( "LDAP.SortAscendingAlt" )) );
                out.write("\" border=\"0\" src=\"");
                out.print(jc.getModulesUrl());
                out.write("/ldap/images/arrow_down.gif\"   width=\"24\" height=\"24\" align=\"top\" >';\r\nelse\r\nnTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML +=  '");
                out.write("<IMG  alt=\"");
                out.print( JSPConduit.toScript(jc.string( "LDAP.SortDescendingAlt" )) );
                out.write("\" border=\"0\" src=\"");
                out.print(jc.getModulesUrl());
                out.write("/ldap/images/arrow_up.gif\"   width=\"24\" height=\"24\" align=\"top\" >';\r\n\r\n");
                // imageStart goes up once per icon added. removeSortIcon lowers it only when it
                // actually finds an image tag.
                out.write("\r\nimageStart++;\r\n\r\n}\r\n\r\n");
                out.write("\r\nfunction removeSortIcon()\r\n{\r\n");
                // The cell's HTML is cut at the first '<img', checking lower case before upper
                // case. Everything after that point, including any later markup, is dropped.
                out.write("\r\nvar pValue = nTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML;\r\n\r\n");
                out.write("\r\nif(pValue.indexOf('");
                out.write("<img') >= 0)\r\n{\r\npValue = pValue.substring(0,pValue.indexOf('");
                out.write("<img'));\r\n");
                out.write("\r\nimageStart--;\r\n}\r\n");
                out.write("\r\nelse if(pValue.indexOf('");
                out.write("<IMG') >= 0)\r\n{\r\npValue = pValue.substring(0,pValue.indexOf('");
                out.write("<IMG'));\r\n");
                out.write("\r\nimageStart--;\r\n}\r\n\r\n");
                out.write("\r\nnTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML = pValue;\r\n}\r\n\r\n");
                // The key is the selected row's 'nds' field, in either layout. selectSavedMapPair
                // picks the first row with an equal value, so the first of any duplicates wins. If
                // none matches, i ends at nRows.
                out.write("\r\n\r\nfunction saveSelectedMapPair()\r\n{\r\n ndsKey = get_ij(getRowNumber( selectedRow )-0,suffix.indexOf('nds'));\r\n}\r\n\r\n");
                out.write("\r\nfunction selectSavedMapPair()\r\n{\r\nvar i=0;\r\nfor(i=0;i");
                out.write("<nRows;i++)\r\nif(get_ij(i,suffix.indexOf('nds')) == ndsKey)\r\n\tbreak;\r\n\r\n");
                // Focus goes to the 'nds' field of whichever row selectRow has made current.
                out.write("\r\nselectRow('row'+i);\r\ndocument.Form.elements[ selectedRow + 'nds' ].focus();\r\n}\r\n");
            } catch (Throwable t) {
                // Unflushed output is discarded before the error is handled, so the client is not
                // sent a partial script followed by error output.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
