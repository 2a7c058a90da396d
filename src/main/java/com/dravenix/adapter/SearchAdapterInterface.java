/*
 * Callback declaring listEnd, which receives a first and a last int.
 */
package com.dravenix.adapter;

public interface SearchAdapterInterface
{
    void listEnd(int first, int last);
}
