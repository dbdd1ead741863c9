/*
 * Stand-in for the resource class of Android-PickerView (com.bigkoo.pickerview.R), which no
 * registry here serves: the ids and strings its copied picker code uses, declared in the app's
 * resources (ids_uistubs.xml, strings_uistubs.xml) and read from com.evrator.R.
 */
package com.bigkoo.pickerview;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btnCancel = com.evrator.R.id.btnCancel;
        public static int btnSubmit = com.evrator.R.id.btnSubmit;
        public static int optionspicker = com.evrator.R.id.optionspicker;
        public static int rv_topbar = com.evrator.R.id.rv_topbar;
        public static int tvTitle = com.evrator.R.id.tvTitle;

        private id() {
        }
    }

    public static final class string {
        public static int pickerview_cancel = com.evrator.R.string.pickerview_cancel;
        public static int pickerview_submit = com.evrator.R.string.pickerview_submit;

        private string() {
        }
    }
}
