package extensions

import app.ui2.FragmentExtensions

fun Throwable.logException() = FragmentExtensions.logException(this)
