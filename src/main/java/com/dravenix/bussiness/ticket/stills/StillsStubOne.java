/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.dravenix.bussiness.ticket.stills;

public final class StillsStubOne {
}
