// Helpers of the LDAP server property pages.

// A port is a whole number from 1 to 65535. A disabled control is not checked.
function isValidPort( formName, ctrlName )
{
	var ctrl = document.forms[formName].elements[ctrlName];
	return ctrl.disabled || ( /^[0-9]+$/.test( ctrl.value ) && Number( ctrl.value ) >= 1 && Number( ctrl.value ) <= 65535 );
}

// Compares the server's version with version: below zero when the server is older, zero when it
// is that version, above zero when it is newer. With useConfigVersion, a configuration version
// older than the server's is compared instead, so features the server has but its configuration
// does not are treated as missing. Versions are dotted whole numbers ("3.1"); an empty or unknown
// one counts as the oldest.
function compareVersion( serverVersion, configVersion, version, useConfigVersion )
{
	var effective = serverVersion;
	if ( useConfigVersion && configVersion != "" && compareVersionStrings( configVersion, serverVersion ) < 0 )
		effective = configVersion;
	return compareVersionStrings( effective, version );
}

function compareVersionStrings( a, b )
{
	var partsA = String( a ).split( "." );
	var partsB = String( b ).split( "." );
	for ( var i = 0; i < Math.max( partsA.length, partsB.length ); i++ )
	{
		var partA = parseInt( partsA[i], 10 ) || 0;
		var partB = parseInt( partsB[i], 10 ) || 0;
		if ( partA != partB )
			return partA < partB ? -1 : 1;
	}
	return 0;
}
