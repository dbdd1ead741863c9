// Stand-in for Easemob IM's EMError: the disconnection reasons the app tells apart.
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 1;
    public static final int USER_REMOVED = 2;
    public static final int CHATROOM_INVALID_ID = 700;
    public static final int CHATROOM_PERMISSION_DENIED = 701;
    public static final int CHATROOM_NOT_EXIST = 705;
}
