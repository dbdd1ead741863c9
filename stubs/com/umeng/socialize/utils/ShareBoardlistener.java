// Stand-in for Umeng share's ShareBoardlistener: told which platform was picked on the share board.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareBoardlistener {
    /**
     * @param platform the platform picked, or null for a button added with ShareAction.addButton
     * @param buttonName the added button's name, or null for a platform
     */
    void onclick(SHARE_MEDIA platform, String buttonName);
}
