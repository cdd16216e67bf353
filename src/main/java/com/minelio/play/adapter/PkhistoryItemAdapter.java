/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.minelio.play.adapter;

public class PkhistoryItemAdapter   {
}
