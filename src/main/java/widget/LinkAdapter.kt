package widget

/**
 * What the sign-in screen holds while its view exists (set in onCreateView, cleared in
 * onDestroyView); a Google sign-in request is only made while it is set. kind is the sign-in
 * screen's (7).
 */
class LinkAdapter(val kind: Int)
