<%-- Stand-in for the host program's object selector footer. The selector of OS_inc.jsp needs no
     form of its own, so it writes nothing. --%>
