/*
 * Receives the result of the storage permission request started by UpdateDialogClickListener,
 * reading the activity and dialog from that listener. Granting continues into the update flow
 * through MainActivity.dismissUpdateDialog; a denial shows a settings dialog only when the
 * permission is permanently denied, and the update dialog stays open.
 */
package com.evrator.mvp.activity;

import java.util.List;

import androidx.annotation.NonNull;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionUtils;

public class StoragePermissionCallback implements PermissionCallback {
   public final UpdateDialogClickListener clickListener;
   
   public StoragePermissionCallback(UpdateDialogClickListener clickListener) {
      this.clickListener = clickListener;
   }
   
   @Override
   public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
      if (PermissionUtils.isPermanentlyDenied(this.clickListener.activity, deniedPermissions)) 
         PermissionDialog.showSettingsDialog(this.clickListener.activity, "在设置-应用-示例应用-权限中开启存储空间权限，以正常使用示例应用功能。");
   }
   
   @Override
   public void onGranted(int requestCode, @NonNull List<String> granted) {
      MainActivity.dismissUpdateDialog(this.clickListener.activity, this.clickListener.dialog);
   }
}
