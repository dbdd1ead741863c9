package unnamed;

import com.evrator.utils.ListenerClickableSpan;

/**
 * Listener names of the "show all" span of ShowAllTextView, as some screens use them.
 */
public interface SpanClickListeners {

    interface OnAllSpanClickListener extends ListenerClickableSpan.OnSpanClickListener {
    }
}
