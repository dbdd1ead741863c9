/*
 * Handles the update button of the UpdataDialog built in MainActivity.showUpdateDialog. With
 * write-external-storage permission already held it goes straight to
 * MainActivity.dismissUpdateDialog; otherwise it requests the permission, with
 * StoragePermissionCallback continuing on grant and StorageRationaleListener explaining the
 * request.
 */
package com.evrator.mvp.activity;

import android.view.View;

import com.evrator.dialog.UpdataDialog;

import unnamed.PermissionUtils;

public class UpdateDialogClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final UpdataDialog dialog;
   public UpdateDialogClickListener(MainActivity activity, UpdataDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(View v) {
      if (!PermissionUtils.hasPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) 
      {
         PermissionUtils.request(this.activity)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .callback(new StoragePermissionCallback(this))
            .rationale(new StorageRationaleListener(this))
            .start();
      } 
      else 
      {
         MainActivity.dismissUpdateDialog(this.activity, this.dialog);
      } 
   }
}
