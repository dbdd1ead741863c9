package unnamed;

import com.even.mricheditor.ActionType;

/**
 * Told when an editing action is chosen in the rich editor's menu, with its value if it has one
 * (a size, a colour, a font).
 */
public interface ActionListener {

    void onAction(ActionType type, Object... value);
}
