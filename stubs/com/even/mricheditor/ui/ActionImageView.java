/*
 * Stand-in for mRichEditor (com.even.mricheditor), which no registry here serves: a toolbar
 * button for one editing action. d() runs its action on the editor; g(type, value) takes the
 * page's report of that action's state ("true" = on) and tints the button with the activated or
 * deactivated colour (colour resources).
 */
package com.even.mricheditor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;

public class ActionImageView extends ImageView {
    private ActionType actionType;
    private RichEditorAction richEditorAction;
    private int activatedColor;
    private int deactivatedColor;

    public ActionImageView(Context context) {
        super(context);
    }

    public ActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setRichEditorAction(RichEditorAction richEditorAction) {
        this.richEditorAction = richEditorAction;
    }

    public void setActivatedColor(int activatedColorRes) {
        this.activatedColor = getResources().getColor(activatedColorRes, getContext().getTheme());
    }

    public void setDeactivatedColor(int deactivatedColorRes) {
        this.deactivatedColor = getResources().getColor(deactivatedColorRes, getContext().getTheme());
        if (!isActivated()) {
            setColorFilter(deactivatedColor);
        }
    }

    /** Runs this button's action on the editor. */
    public void d() {
        if (richEditorAction != null && actionType != null) {
            richEditorAction.execute(actionType);
        }
    }

    /** The page reports the state of an action; this button shows it if the action is its own. */
    public void g(ActionType type, String value) {
        if (type != actionType) {
            return;
        }
        boolean on = "true".equalsIgnoreCase(value);
        setActivated(on);
        setColorFilter(on ? activatedColor : deactivatedColor);
    }
}
