<%-- Stand-in for the host program's message bar. The pages read nothing from it, so it writes nothing. --%>
