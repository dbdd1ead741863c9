/*
 * On any broadcast it receives, whatever the intent holds, starts EmptyActivity;
 * FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
 */
package com.evrator.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrator.mvp.activity.college.EmptyActivity;

public class CollegeUploadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent openMain = new Intent(context, EmptyActivity.class);
        openMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(openMain);
    }
}
