/*
 * Runs the rich editor's menu in both directions. Outward, each mapped button click is looked up
 * in actions and sent through perform to the ActionListener. The two palettes send FORE_COLOR and
 * BACK_COLOR with the colour, and the three list settings open a FontSettingFragment whose choice
 * is shown and then performed. Inward, updateMenu takes the editor's reports of the state at the
 * cursor and sets labels, palette selections or the activated state of the mapped view. The
 * actions map is filled in the constructor, before any view exists.
 */
package com.evrator.richeditor.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evrator.R;
import com.evrator.richeditor.widget.ColorPaletteView;
import com.even.mricheditor.ActionType;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import unnamed.ActionListener;

/**
 * The rich editor's full menu, shown in place of the keyboard: font size, font and line height
 * (each picked from a list), text and highlight colour, and the formatting, paragraph, heading,
 * list and insert actions. Each choice goes to the action listener; the editor's reports of the
 * state at the cursor are shown back here.
 */
public class EditorMenuFragment extends Fragment {

    /**
     * The values the three list pickers offer; the chosen string itself becomes the action's
     * value, e.g. SIZE with "16".
     */
    public static final List<String> FONT_SIZES = Arrays.asList("12", "14", "16", "18", "20", "24", "28", "32");
    public static final List<String> FONT_FAMILIES = Arrays.asList("sans-serif", "serif", "monospace");
    public static final List<String> LINE_HEIGHTS = Arrays.asList("1.0", "1.2", "1.5", "1.8", "2.0");

    @BindView(R.id.tv_font_size)
    public TextView tvFontSize;
    @BindView(R.id.tv_font_name)
    public TextView tvFontName;
    @BindView(R.id.tv_font_spacing)
    public TextView tvFontSpacing;
    @BindView(R.id.cpv_font_text_color)
    public ColorPaletteView cpvFontTextColor;
    @BindView(R.id.cpv_highlight_color)
    public ColorPaletteView cpvHighlightColor;

    public ActionListener actionListener;
    /**
     * Maps each button's view id to its action. onClickAction reads it from id to action, and
     * updateMenu reads it from action back to id.
     */
    public final SparseArray<ActionType> actions = new SparseArray<>();

    /**
     * Filled at construction so the map is ready before any click or report. The 28 entries use 28
     * distinct ids and 28 distinct ActionTypes, so the reverse lookup in updateMenu finds exactly
     * one view per mapped type.
     */
    public EditorMenuFragment() {
        actions.put(R.id.iv_action_bold, ActionType.BOLD);
        actions.put(R.id.iv_action_italic, ActionType.ITALIC);
        actions.put(R.id.iv_action_underline, ActionType.UNDERLINE);
        actions.put(R.id.iv_action_strikethrough, ActionType.STRIKETHROUGH);
        actions.put(R.id.iv_action_justify_left, ActionType.JUSTIFY_LEFT);
        actions.put(R.id.iv_action_justify_center, ActionType.JUSTIFY_CENTER);
        actions.put(R.id.iv_action_justify_right, ActionType.JUSTIFY_RIGHT);
        actions.put(R.id.iv_action_justify_full, ActionType.JUSTIFY_FULL);
        actions.put(R.id.iv_action_subscript, ActionType.SUBSCRIPT);
        actions.put(R.id.iv_action_superscript, ActionType.SUPERSCRIPT);
        actions.put(R.id.iv_action_insert_numbers, ActionType.ORDERED);
        actions.put(R.id.iv_action_insert_bullets, ActionType.UNORDERED);
        actions.put(R.id.iv_action_indent, ActionType.INDENT);
        actions.put(R.id.iv_action_outdent, ActionType.OUTDENT);
        actions.put(R.id.iv_action_code_view, ActionType.CODE_VIEW);
        actions.put(R.id.iv_action_blockquote, ActionType.BLOCK_QUOTE);
        actions.put(R.id.iv_action_code_block, ActionType.BLOCK_CODE);
        actions.put(R.id.ll_normal, ActionType.NORMAL);
        actions.put(R.id.ll_h1, ActionType.H1);
        actions.put(R.id.ll_h2, ActionType.H2);
        actions.put(R.id.ll_h3, ActionType.H3);
        actions.put(R.id.ll_h4, ActionType.H4);
        actions.put(R.id.ll_h5, ActionType.H5);
        actions.put(R.id.ll_h6, ActionType.H6);
        actions.put(R.id.iv_action_insert_image, ActionType.IMAGE);
        actions.put(R.id.iv_action_insert_link, ActionType.LINK);
        actions.put(R.id.iv_action_table, ActionType.TABLE);
        actions.put(R.id.iv_action_line, ActionType.LINE);
    }

    public void setActionClickListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor_menu, container, false);
        ButterKnife.bind(this, view);
        // A swatch choice is sent with its colour string, e.g. FORE_COLOR with "#E53935"; the
        // highlight palette does the same with BACK_COLOR.
        cpvFontTextColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(String color) {
                perform(ActionType.FORE_COLOR, color);
            }
        });
        cpvHighlightColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(String color) {
                perform(ActionType.BACK_COLOR, color);
            }
        });
        return view;
    }

    /**
     * The three list settings share openSetting; each passes its own list, action and the label
     * that shows the current value.
     */
    public void onClickFontFamily() {
        openSetting(FONT_FAMILIES, ActionType.FAMILY, tvFontName);
    }

    public void onClickFontSize() {
        openSetting(FONT_SIZES, ActionType.SIZE, tvFontSize);
    }

    public void onClickLineHeight() {
        openSetting(LINE_HEIGHTS, ActionType.LINE_HEIGHT, tvFontSpacing);
    }

    /**
     * A view whose id is not in actions is ignored; a mapped one performs its action with no
     * value.
     */
    public void onClickAction(View view) {
        ActionType type = actions.get(view.getId());
        if (type != null) {
            perform(type);
        }
    }

    /**
     * Shows the state the editor reports for the text at the cursor.
     */
    public void updateMenu(ActionType type, String value) {
        // Reports that come before onCreateView or after the view is gone are dropped, since the
        // bound views would not be usable.
        if (getView() == null) {
            return;
        }
        switch (type) {
            case SIZE:
                tvFontSize.setText(value);
                break;
            case FAMILY:
                tvFontName.setText(value);
                break;
            case LINE_HEIGHT:
                tvFontSpacing.setText(value);
                break;
            case FORE_COLOR:
                cpvFontTextColor.setSelectedColor(value);
                break;
            case BACK_COLOR:
                cpvHighlightColor.setSelectedColor(value);
                break;
            // For the remaining types the action is found again in the map: indexOfValue gives its
            // position and keyAt the view id. BOLD with "true" (any case) activates
            // iv_action_bold, while "false" or null deactivates it. Types with no entry in the map
            // change nothing.
            default:
                int index = actions.indexOfValue(type);
                if (index >= 0) {
                    View actionView = getView().findViewById(actions.keyAt(index));
                    if (actionView != null) {
                        actionView.setActivated("true".equalsIgnoreCase(value));
                    }
                }
                break;
        }
    }

    /**
     * The list is added to the container holding this menu, so it is laid over the menu. getView()
     * is used, so this must only be called while the menu's view exists. The chosen value is
     * written to the label before it is performed, so the label changes even when no action
     * listener is set.
     */
    public final void openSetting(List<String> values, final ActionType type, final TextView shown) {
        FontSettingFragment fragment = new FontSettingFragment();
        fragment.setData(values);
        fragment.setOnResultListener(new FontSettingFragment.OnResultListener() {
            @Override
            public void onResult(String result) {
                shown.setText(result);
                perform(type, result);
            }
        });
        getParentFragmentManager().beginTransaction()
                .add(((ViewGroup) getView().getParent()).getId(), fragment, FontSettingFragment.class.getName())
                .commit();
    }

    /**
     * Varargs let a toggle pass no value and a setting pass one, e.g. SIZE with "18". With no
     * listener set, the action is dropped.
     */
    public final void perform(ActionType type, Object... value) {
        if (actionListener != null) {
            actionListener.onAction(type, value);
        }
    }
}
