package text

object LogUtils {
    /** A builder started with s, for a log line. */
    @JvmStatic
    fun newBuilder(s: String): StringBuilder = StringBuilder(s)
}
