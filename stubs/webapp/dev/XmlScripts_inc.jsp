<%-- Stand-in for the host program's packing scripts. A packed list is each value followed by ";",
     with "%" written "%25" and ";" written "%3B": pack(["a", "b"]) is "a;b;", pack([]) is "". --%>
<SCRIPT language="JavaScript">
function pack( array )
{
	var packed = "";
	for ( var i = 0; i < array.length; i++ )
		packed += String( array[i] ).replace( /%/g, "%25" ).replace( /;/g, "%3B" ) + ";";
	return packed;
}

function unpack( packed )
{
	if ( packed == "" )
		return new Array();
	var array = packed.split( ";" );
	if ( array[array.length - 1] == "" )
		array.length = array.length - 1;
	for ( var i = 0; i < array.length; i++ )
		array[i] = array[i].replace( /%3B/g, ";" ).replace( /%25/g, "%" );
	return array;
}
</SCRIPT>
