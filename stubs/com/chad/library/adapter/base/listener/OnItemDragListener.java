/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no
 * registry here serves: told when a drag of a BaseItemDraggableAdapter item starts, moves, ends.
 */
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
