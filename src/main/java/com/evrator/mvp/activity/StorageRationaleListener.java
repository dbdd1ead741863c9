/*
 * Shows the rationale dialog for the storage permission request started by
 * UpdateDialogClickListener, passing the pending PermissionRequest to PermissionDialog on that
 * listener's activity.
 */
package com.evrator.mvp.activity;

import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;

public class StorageRationaleListener implements PermissionRationaleListener {
   public final UpdateDialogClickListener clickListener;
   
   public StorageRationaleListener(UpdateDialogClickListener clickListener) {
      this.clickListener = clickListener;
   }
   
   @Override
   public void showRationale(int requestCode, PermissionRequest request) {
      PermissionDialog.showRationaleDialog(this.clickListener.activity, request, "示例应用需要使用存储空间权限，您是否允许？");
   }
}
