package unnamed;

/**
 * 设置结果异步回调
 */
public interface ResultListener {
    /**
     * 更新设置
     *
     * @param isSuccess    操作成功
     * @param isHideLoadingDialog 操作提示
     * @param pContentData 操作信息
     */
    void onUpdate(boolean isSuccess, boolean isHideLoadingDialog, String pContentData);

    /**
     * 删除设置
     *
     * @param isSuccess    操作成功
     * @param isHideLoadingDialog 操作提示
     * @param pContentData 操作信息
     */
    void onDelete(boolean isSuccess, boolean isHideLoadingDialog, String pContentData);

    /**
     * 开关设置
     *
     * @param isSuccess    操作成功
     * @param isHideLoadingDialog 操作提示
     */
    void onToggle(boolean isSuccess, boolean isHideLoadingDialog);

    /**
     * 保存设置
     *
     * @param isSuccess    操作成功
     * @param isHideLoadingDialog 操作提示
     * @param pContentData 操作信息
     */
    void onSave(boolean isSuccess, boolean isHideLoadingDialog, String pContentData);
}
