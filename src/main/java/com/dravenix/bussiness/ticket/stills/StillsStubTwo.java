/*
 * An empty final class, declaring no fields and no methods at all.
 */
package com.dravenix.bussiness.ticket.stills;

public final class StillsStubTwo {
}
