/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no
 * registry here serves: told when a drag of a BaseItemDraggableAdapter item starts, moves and
 * ends. Callers name these onDragStart/onDragMoving/onDragEnd or onItemDragStart/
 * onItemDragMoving/onItemDragEnd; a listener overrides one set.
 */
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    default void onDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        onItemDragStart(viewHolder, pos);
    }

    default void onDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        onItemDragMoving(source, from, target, to);
    }

    default void onDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        onItemDragEnd(viewHolder, pos);
    }

    default void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    default void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    default void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
    }
}
