package unnamed;

/**
 * Told when the soft keyboard opens or closes over the rich editor: its height (0 when closed)
 * and the height left visible.
 */
public interface RichEditorCallbacks {

    void onKeyboardChanged(int keyboardHeight, int showHeight);
}
