package com.evrator.base.commonbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppManager;
import unnamed.BasePresenter;
import unnamed.EventMessage;

/**
 * Base of every screen: keeps it on AppManager's stack while it lives and, unless it opts out,
 * registers it on the app's event bus so that posted EventMessage2s arrive in onReceiveEvent on
 * the main thread.
 */
public class BaseActivityController extends AppCompatActivity {

    /**
     * Screens listen to the event bus by default (BaseActivity reacts to 1053 and 1123 on every
     * screen); a screen returns false here, or from isRegisterEventBus, to stay off it.
     */
    public boolean isEventBusEnabled() {
        return true;
    }

    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    /**
     * Fills the screen's injected presenter fields that are still empty and attaches the screen
     * to them (BaseActivity fills them in onCreate, before inItView).
     */
    @SuppressWarnings("unchecked")
    public void initInject() {
        for (Object instance : BasePresenter.inject(this, this)) {
            if (instance instanceof BasePresenter) {
                ((BasePresenter) instance).attachView(this);
                ((BasePresenter) instance).attach();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        if (isEventBusEnabled() && isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().onActivityDestroyed(this);
    }
}
