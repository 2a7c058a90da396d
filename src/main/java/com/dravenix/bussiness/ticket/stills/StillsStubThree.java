/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.dravenix.bussiness.ticket.stills;

public final class StillsStubThree {
}
