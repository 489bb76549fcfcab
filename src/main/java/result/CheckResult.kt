/*
 * Two cases only: one shared empty object and a wrapper that can hold any value, null included.
 */
package result

/** A value that may be absent: EmptyResult or ValueResult. */
sealed class CheckResult<out T>

object EmptyResult : CheckResult<Nothing>()

class ValueResult<T>(val value: T) : CheckResult<T>()
