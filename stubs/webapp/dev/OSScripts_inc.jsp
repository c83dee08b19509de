<%-- Stand-in for the host program's object selector scripts. Its selector (OS_inc.jsp) asks for the
     name in place, so no page is ever replaced and there is nothing to restore on return. --%>
<SCRIPT language="JavaScript">
function returnFromOS()
{
}

// Asks isAllowed(control) first, when named; then hands the name typed to callBack(control, name),
// or puts it into the field when there is no callback.
function selectObject( control, callBack, isAllowed, question )
{
	if ( isAllowed != "" && !window[isAllowed]( control ) )
		return;
	var name = prompt( question, "" );
	if ( name == null )
		return;
	if ( callBack != "" )
		window[callBack]( control, name );
	else
		document.forms[0].elements[control].value = name;
}
</SCRIPT>
