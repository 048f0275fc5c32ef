// Stands in for PostHog's session replay integration under the minified name `pa.h_2` (PostHog is not served):
// b_2 = its config (na.b).
package pa

class h_2(@JvmField val b_2: na.b)
