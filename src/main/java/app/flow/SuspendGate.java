/*
 * A RoomTransactions subclass with only an empty no-argument constructor.
 */
package app.flow;

import transactions.RoomTransactions;

public final class SuspendGate extends RoomTransactions {
    public SuspendGate() {
    }
}
