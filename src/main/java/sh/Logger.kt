/*
 * Lets code in package sh refer to util.Logger simply as Logger.
 */
package sh

typealias Logger = util.Logger
