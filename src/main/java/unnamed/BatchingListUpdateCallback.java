/*
 * Merges consecutive list-update events into fewer calls on the wrapped callback. Inserts, removes
 * and changes are held as one pending event in type, position, count and payload. A new event that
 * touches the pending range and has the same kind is folded into it. Any other event first flushes
 * the pending one through dispatchLastEvent. Moves are never merged. The owner must call
 * dispatchLastEvent after the last event, or the final batch never reaches the callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * <p>
 * 对ListUpdateCallback做批处理
 */
public class BatchingListUpdateCallback implements ListUpdateCallback {
  public static final int TYPE_NONE = 0;
  public static final int TYPE_ADD = 1;
  public static final int TYPE_REMOVE = 2;
  public static final int TYPE_CHANGE = 3;

  public final ListUpdateCallback callback;
  public int type = TYPE_NONE;
  public int position = -1;

  public int count = -1;
  public Object payload = null;

  public BatchingListUpdateCallback(@NonNull ListUpdateCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onInserted(int position, int count) {
    // Merges only when the new insert starts inside or right after the pending block; e.g. pending
    // 2 with count 3 plus insert at 4 with count 1 gives position 2 and count 4.
    if (type == TYPE_ADD && position >= this.position
            && position <= this.position + this.count) {
      this.count += count;
      this.position = Math.min(position, this.position);
      return;
    }
    dispatchLastEvent();
    this.position = position;
    this.count = count;
    type = TYPE_ADD;
  }

  @Override
  public void onRemoved(int position, int count) {
    // Merges when the pending removal starts inside or just past the new one; e.g. pending 5 with
    // count 2 plus remove at 3 with count 2 gives position 3 and count 4.
    if (type == TYPE_REMOVE
            && this.position >= position
            && this.position <= position + count) {
      this.count += count;
      this.position = position;
      return;
    }
    dispatchLastEvent();
    this.position = position;
    this.count = count;
    type = TYPE_REMOVE;
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    // Ranges must touch or overlap, and payloads must be the same object, since == is used rather
    // than equals.
    if (type == TYPE_CHANGE
            && !(position > this.position + this.count
            || position + count < this.position)
            && this.payload == payload) {
      // take potential overlap into account
      int previousEnd = this.position + this.count;
      this.position = Math.min(position, this.position);
      // E.g. pending 2 with count 3 (end 5) plus change at 4 with count 3 (end 7) gives position 2
      // and count 5.
      this.count = Math.max(previousEnd, position + count) - this.position;
      return;
    }
    dispatchLastEvent();
    this.position = position;
    this.count = count;
    this.payload = payload;
    type = TYPE_CHANGE;
  }

  @Override
  // MOVE 不曾有过合并行为。
  public void onMoved(int fromPosition, int toPosition) {
    // Flushing first keeps the pending event ahead of the move, in the order the events arrived.
    dispatchLastEvent();
    callback.onMoved(fromPosition, toPosition);
  }

  /**
   * 将上次合并之后的事件分发出去
   */
  public void dispatchLastEvent() {
    if (type == TYPE_NONE) {
      return;
    }
    switch (type) {
      case TYPE_ADD:
        callback.onInserted(position, count);
        break;
      case TYPE_REMOVE:
        callback.onRemoved(position, count);
        break;
      case TYPE_CHANGE:
        callback.onChanged(position, count, payload);
        break;
    }
    // Clearing type means a second call sends nothing; position and count are overwritten by the
    // next event.
    payload = null;
    type = TYPE_NONE;
  }
}
