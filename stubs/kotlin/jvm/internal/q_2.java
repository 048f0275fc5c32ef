package kotlin.jvm.internal;

/**
 * Stands in for the minified owner class the decompiled function references (kotlin.jvm.internal.o) name
 * as their declaring container (the file class of rememberWaypointPagerState, of bringChildIntoView); a
 * reference only keeps it for reflection.
 */
public final class q_2 {
}
