// Another name of Glide's generated app.common.GlideRequests.
package imageloader

typealias GlideRequests = app.common.GlideRequests
