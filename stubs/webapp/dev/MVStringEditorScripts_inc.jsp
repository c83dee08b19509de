<%-- Stand-in for the host program's multi-value string editor scripts (see MVStringEditor_inc.jsp).
     The pack forms use pack and unpack of XmlScripts_inc.jsp; the XML forms use getValuesFromXml
     and strToXML of javascripts/PageScripts.js. --%>
<SCRIPT language="JavaScript">
function mvControl( name )
{
	for ( var i = 0; i < document.forms.length; i++ )
		if ( document.forms[i].elements[name] )
			return document.forms[i].elements[name];
	return null;
}

function mvGetValues( name )
{
	var lines = mvControl( name ).value.split( /\r?\n/ );
	var values = new Array();
	for ( var i = 0; i < lines.length; i++ )
		if ( lines[i] != "" )
			values[values.length] = lines[i];
	return values;
}

function mvLoadFromPack( name, packed )
{
	mvControl( name ).value = unpack( packed ).join( "\n" );
}

function mvGetValuesAsPack( name )
{
	return pack( mvGetValues( name ) );
}

function mvLoadFromXml( name, xml )
{
	mvControl( name ).value = getValuesFromXml( xml ).join( "\n" );
}

function mvGetValuesAsXml( name )
{
	var values = mvGetValues( name );
	var xml = "";
	for ( var i = 0; i < values.length; i++ )
		xml += strToXML( values[i] );
	return xml;
}

function mvDisable( name )
{
	mvControl( name ).disabled = true;
}
</SCRIPT>
