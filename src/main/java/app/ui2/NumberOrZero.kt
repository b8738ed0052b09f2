package app.ui2

/** A missing number as zero, as the user store saves the server's fields. */
fun Int?.orZero(): Int = this ?: 0

fun Double?.toDoubleOrZero(): Double = this ?: 0.0
