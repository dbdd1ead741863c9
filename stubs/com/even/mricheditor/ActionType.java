/*
 * Stand-in for mRichEditor (com.even.mricheditor), which no registry here serves: the editing
 * actions of the rich text editor, as its toolbar and menu name them.
 */
package com.even.mricheditor;

public enum ActionType {
    BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, SUBSCRIPT, SUPERSCRIPT,
    NORMAL, H1, H2, H3, H4, H5, H6,
    INDENT, OUTDENT,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    ORDERED, UNORDERED,
    LINE, BLOCK_CODE, BLOCK_QUOTE, CODE_VIEW,
    SIZE, LINE_HEIGHT, FORE_COLOR, BACK_COLOR, FAMILY,
    IMAGE, LINK, TABLE
}
