package de.eltetro.text

/**
 * True when the string is not empty and holds only the digits 0-9, e.g. "123" but not "12a" or "".
 */
fun String.isDigits(): Boolean = isNotEmpty() && all { it in '0'..'9' }
