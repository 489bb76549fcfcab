// Another name of Glide's generated app.common.GlideRequests.
package glide

typealias GlideRequests = app.common.GlideRequests
