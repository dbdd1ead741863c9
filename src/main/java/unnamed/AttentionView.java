/*
 * Declares the view callbacks for follow status: reading attention data, refreshing the follow
 * button with its hint text, and updating the follow state.
 */
package unnamed;

import android.widget.TextView;

import com.evrator.domain.AttentionData;

/**
 * 关注于被关注功能视图
 */
public interface AttentionView  {
    AttentionData getAttentionData();

    /**
     * 更新关注按钮
     */
    void updateAttentionButton(boolean isMine, boolean isFollow, TextView followHintText);

    /**
     * 更新关注状态
     */
    void updateFollowState(boolean isMine, boolean isFollow);
}
