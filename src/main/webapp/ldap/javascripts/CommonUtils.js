// Form helpers shared by the LDAP property pages.

function setFocusToFormElement( formName, elementName )
{
	var element = document.forms[formName].elements[elementName];
	if ( element != null && !element.disabled )
		element.focus();
}

// Enables the control when enabled is true, else disables it.
function enableCtrl( enabled, formName, ctrlName )
{
	document.forms[formName].elements[ctrlName].disabled = !enabled;
}

// A limit is a whole number of 0 or more; 0 means no limit. A disabled control is not checked.
function isValidLimit( formName, ctrlName )
{
	var ctrl = document.forms[formName].elements[ctrlName];
	return ctrl.disabled || /^[0-9]+$/.test( ctrl.value );
}
