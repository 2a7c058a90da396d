package model;

/** The data a page shows (the type of the Java page bases' data). */
public class PageModel {
}
