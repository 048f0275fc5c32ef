/*
 * Mutable container for a parsed HTTP message: header and trailer lists, the current parse phase
 * starting at HEADERS, and parse state that stays null until it is set.
 */
package net.jalvovia;

import java.util.ArrayList;

import parsing.ParseState;

public final class HttpMessage {
    public final ArrayList headers = new ArrayList<>();
    public final ArrayList trailers = new ArrayList<>();
    public ParsePhase phase = ParsePhase.HEADERS;
    public ParseState state;
}
