/*
 * Declares nothing of its own and only extends MemberService.
 */
package app.data.continuations;

public interface RouteMarker extends app.data.api.MemberService {
}
