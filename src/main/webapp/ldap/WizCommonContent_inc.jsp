<META http-equiv="Content-Type" content="text/html; charset=utf-8">
