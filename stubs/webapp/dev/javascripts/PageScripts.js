// Stand-in for the host program's page scripts. A setting's values travel as XML, one element a
// value: <value>636</value>, or <value>a</value><value>b</value> for several. The text is escaped
// so that the XML holds no double quote and no line break.

function getValuesFromXml( xml )
{
	var values = new Array();
	var found = /<value>([^<]*)<\/value>/g;
	var match;
	while ( (match = found.exec( xml )) != null )
		values[values.length] = match[1].replace( /&#10;/g, "\n" ).replace( /&#13;/g, "\r" )
			.replace( /&quot;/g, "\"" ).replace( /&gt;/g, ">" ).replace( /&lt;/g, "<" ).replace( /&amp;/g, "&" );
	return values;
}

// The first value, "" when there is none.
function getValueFromXml( xml )
{
	var values = getValuesFromXml( xml );
	return values.length > 0 ? values[0] : "";
}

function strToXML( value )
{
	return "<value>" + String( value ).replace( /&/g, "&amp;" ).replace( /</g, "&lt;" ).replace( />/g, "&gt;" )
		.replace( /"/g, "&quot;" ).replace( /\n/g, "&#10;" ).replace( /\r/g, "&#13;" ) + "</value>";
}

function ctrlValueToXML( ctrlName )
{
	return strToXML( document.Form.elements[ctrlName].value );
}

function checkboxValueToXML( ctrlName )
{
	return strToXML( document.Form.elements[ctrlName].checked ? "true" : "false" );
}

// The host marks the page changed; this stand-in keeps no such state.
function valueChanged( name, value )
{
}

// The text with each further argument in place of {0}, {1}, ...
function formatString( text )
{
	var result = String( text );
	for ( var i = 1; i < arguments.length; i++ )
		result = result.split( "{" + (i - 1) + "}" ).join( arguments[i] );
	return result;
}

// The host draws the current page again from its form. Here the form is posted back to the page's
// own address, less the address's parameters that the form also holds (it sends those itself).
function showCurrentPage()
{
	var kept = new Array();
	var pairs = location.search.substring( 1 ).split( "&" );
	for ( var i = 0; i < pairs.length; i++ )
	{
		var name = decodeURIComponent( pairs[i].split( "=" )[0].replace( /\+/g, " " ) );
		if ( name != "" && document.Form.elements[name] == null )
			kept[kept.length] = pairs[i];
	}
	document.Form.action = location.pathname + ( kept.length > 0 ? "?" + kept.join( "&" ) : "" );
	document.Form.submit();
}
