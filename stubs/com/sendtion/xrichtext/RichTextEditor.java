/*
 * Stand-in for XRichText (com.sendtion.xrichtext), which no registry here serves: an editor made
 * of a column of text blocks (EditTexts) and image blocks (each with a delete button) that
 * returns its content as a list of blocks (buildEditData(); EditData: inputStr = text,
 * imagePath = image path) and empties with clearAllLayout(). addEditTextAtIndex and
 * addImageViewAtIndex add a text or image block at an index, insertImage(path, width) inserts an
 * image where the cursor is; an OnRtImageDeleteListener is told of an image deleted, and
 * setOnTextChangeListener(listener, max) tells an OnTextChangeListener the text's length after
 * each change. The image-delete listener and the content's names are XRichText's; the
 * text-change listener is named from its use.
 */
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView {
    private final LinearLayout allLayout;
    private String textInitHint = "";
    private OnTextChangeListener textChangeListener;
    private int maxTextLength = Integer.MAX_VALUE;
    private OnRtImageDeleteListener imageDeleteListener;
    private EditText lastFocusEdit;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText first = createEditText(textInitHint);
        allLayout.addView(first);
        lastFocusEdit = first;
    }

    public LinearLayout getLayout() {
        return allLayout;
    }

    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    public void setRtTextInitHint(String hint) {
        textInitHint = hint;
    }

    /** Tells the listener the length of all the text after each change; max caps each text block. */
    public void setOnTextChangeListener(OnTextChangeListener listener, int max) {
        this.textChangeListener = listener;
        this.maxTextLength = max;
        for (int index = 0; index < allLayout.getChildCount(); index++) {
            View child = allLayout.getChildAt(index);
            if (child instanceof EditText) {
                ((EditText) child).setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            }
        }
    }

    public void setOnRtImageDeleteListener(OnRtImageDeleteListener listener) {
        this.imageDeleteListener = listener;
    }

    /** The blocks in order: text blocks carry inputStr, image blocks imagePath. */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int index = 0; index < allLayout.getChildCount(); index++) {
            View child = allLayout.getChildAt(index);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else if (child.getTag() instanceof String) {
                data.imagePath = (String) child.getTag();
            } else {
                continue;
            }
            dataList.add(data);
        }
        return dataList;
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
        lastFocusEdit = null;
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        EditText editText = createEditText("");
        editText.setText(text);
        allLayout.addView(editText, Math.min(index, allLayout.getChildCount()));
        if (lastFocusEdit == null) {
            lastFocusEdit = editText;
        }
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        allLayout.addView(createImageBlock(imagePath, ViewGroup.LayoutParams.WRAP_CONTENT), Math.min(index, allLayout.getChildCount()));
    }

    /**
     * Inserts an image at the cursor: the text after the cursor moves to a new text block below the
     * image, so typing goes on there.
     */
    public void insertImage(String imagePath, int width) {
        EditText edit = lastFocusEdit;
        if (edit == null || edit.getParent() != allLayout) {
            addEditTextAtIndex(getLastIndex(), "");
            edit = (EditText) allLayout.getChildAt(allLayout.getChildCount() - 1);
        }
        String text = edit.getText().toString();
        int cursor = Math.max(0, Math.min(edit.getSelectionStart(), text.length()));
        String before = text.substring(0, cursor);
        String after = text.substring(cursor);
        int editIndex = allLayout.indexOfChild(edit);
        edit.setText(before);
        allLayout.addView(createImageBlock(imagePath, width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT), editIndex + 1);
        addEditTextAtIndex(editIndex + 2, after);
        EditText next = (EditText) allLayout.getChildAt(editIndex + 2);
        next.requestFocus();
        next.setSelection(0);
        lastFocusEdit = next;
        notifyTextChanged();
    }

    private EditText createEditText(String hint) {
        final EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setHint(hint);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextLength)});
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastFocusEdit = editText;
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyTextChanged();
            }
        });
        return editText;
    }

    private View createImageBlock(final String imagePath, int width) {
        final FrameLayout block = new FrameLayout(getContext());
        block.setTag(imagePath);
        block.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_START);
        block.addView(image, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(imagePath).into(image);
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x99000000);
        delete.setGravity(Gravity.CENTER);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        block.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImageBlock(block);
                if (imageDeleteListener != null) {
                    imageDeleteListener.onRtImageDelete(imagePath);
                }
            }
        });
        return block;
    }

    /** Takes an image block out and joins the text blocks on either side of it. */
    private void removeImageBlock(View block) {
        int index = allLayout.indexOfChild(block);
        allLayout.removeView(block);
        View above = allLayout.getChildAt(index - 1);
        View below = allLayout.getChildAt(index);
        if (above instanceof EditText && below instanceof EditText) {
            EditText upper = (EditText) above;
            String joined = upper.getText().toString();
            int cursor = joined.length();
            upper.setText(joined + ((EditText) below).getText());
            allLayout.removeView(below);
            upper.requestFocus();
            upper.setSelection(cursor);
            lastFocusEdit = upper;
        }
        notifyTextChanged();
    }

    private void notifyTextChanged() {
        if (textChangeListener == null) {
            return;
        }
        int length = 0;
        for (int index = 0; index < allLayout.getChildCount(); index++) {
            View child = allLayout.getChildAt(index);
            if (child instanceof EditText) {
                length += ((EditText) child).length();
            }
        }
        textChangeListener.onTextChange(length);
    }

    /**
     * One block of the content: inputStr is its text, imagePath its image path; the other is null.
     * Drafts are stored as Gson JSON of these blocks under the keys "a" and "b", so those keys stay.
     */
    public static class EditData {
        @SerializedName("a")
        public String inputStr;
        @SerializedName("b")
        public String imagePath;
    }

    /** Told an image block was deleted, with its path. */
    public interface OnRtImageDeleteListener {
        void onRtImageDelete(String imagePath);
    }

    /** Told the length of all the text after a change. */
    public interface OnTextChangeListener {
        void onTextChange(int currentEditTextSize);
    }
}
