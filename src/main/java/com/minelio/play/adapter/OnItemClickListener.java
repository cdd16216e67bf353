/*
 * Generic callback that receives the clicked item together with its position.
 */
package com.minelio.play.adapter;

public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
