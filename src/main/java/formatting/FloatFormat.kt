package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Formats with a DecimalFormat pattern such as "0.00"; the decimal point is always '.' (prices follow '$'). */
fun Float.format(pattern: String): String = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(this)
