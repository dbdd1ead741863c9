/*
 * Static helpers that hide, show, toggle or probe the soft keyboard. Each call looks up the
 * InputMethodManager system service from the given context or activity, and nothing is kept
 * between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * <ul>
 * <li>Desc: 键盘工具类</li><br>
 */
public class KeyboardUtils{

    /**
     * hide keyboard
     * @param mEditText
     * @param context
     */
    public static void hideKeyboard(EditText mEditText, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the window token from the EditText, so it hides the keyboard for the window that
        // view belongs to. Flags 0 puts no condition on the hide.
        manager.hideSoftInputFromWindow(mEditText.getWindowToken(),0);
    }

    /**
     * hide keyboard from activity
     */
    public static void hideKeyboardFromActivity(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the token from the activity's decor view, so no particular input view is needed.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * toggle keyboard visibility
     * @param activity
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown, using HIDE_NOT_ALWAYS as
        // the hide flag.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }



    /**
     * check if keyboard is currently visible
     * @return
     */
    public static boolean isKeyboardShowing(Activity activity) {
        // Returns true only when the window's decor view exists, the input method manager reports
        // active, and the window has a focused view. The result comes from these states, not from
        // measuring the keyboard on screen.
        if(activity.getWindow().peekDecorView() != null){
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm.isActive() && activity.getWindow().getCurrentFocus() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * show keyboard programmatically
     */
    public static void showKeyboard(EditText mEditText, Context context){
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even when the user did not explicitly request it.
        manager.showSoftInput(mEditText,InputMethodManager.SHOW_FORCED);
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
