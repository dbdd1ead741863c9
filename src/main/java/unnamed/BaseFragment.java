package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId() and binds the fragment's views
 * on it (subclasses that bind again after it get the same views). Once the view is created, the
 * fields marked with an injection annotation get their presenters (attached to this fragment as
 * their view), then the view set-up hook and the data hook run. A fragment that turns one of the event flags on listens to the event bus from
 * onCreate to onDestroy.
 * <p>
 * Each hook stands under several names in the fragments; the base calls each name in turn, so a
 * fragment overrides whichever it uses.
 */
public abstract class BaseFragment extends Fragment {

    public Activity activity;
    public Activity mActivity;
    public Context context;
    public Context mContext;
    public ImmersionBar immersionBar;
    public ActivityPresenter<BaseFragment> fragmentPresenter;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    /**
     * View set-up, run after the subclass bound its views.
     */
    public void initView(View view) {
    }

    public void onInitViews(View view) {
    }

    public void initViews(View view) {
    }

    public void setupTabs(View view) {
    }

    public void initScrollListener(View view) {
    }

    public void onViewReady(View view) {
    }

    public void onViewCreated(View view) {
    }

    /**
     * First data load, run after the view set-up (see runDataHook).
     */
    public void loadData() {
    }

    public void initData() {
    }

    public void refreshData() {
    }

    public void refresh() {
    }

    public void reloadData() {
    }

    public void lazyLoad() {
    }

    public void onEmptyData() {
    }

    /**
     * Event bus: a fragment listens when any of these returns true.
     */
    public boolean useEventBus() {
        return false;
    }

    public boolean needEBusReceiveEvent() {
        return false;
    }

    public boolean isEventEnabled() {
        return false;
    }

    public boolean isEventRegistered() {
        return false;
    }

    public boolean receivesEvents() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public boolean usesLazyLoad() {
        return false;
    }

    public boolean isLoadOnVisible() {
        return false;
    }

    public boolean isAutoRefresh() {
        return false;
    }

    public boolean isAutoLoad() {
        return false;
    }

    public boolean isPreloadEnabled() {
        return false;
    }

    public boolean isPagingEnabled() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return useEventBus() || needEBusReceiveEvent() || isEventEnabled() || isEventRegistered()
                || receivesEvents() || isLazyLoad() || isLazyLoadEnabled() || usesLazyLoad()
                || isLoadOnVisible() || isAutoRefresh() || isAutoLoad() || isPreloadEnabled()
                || isPagingEnabled();
    }

    /**
     * Fragments that style the status bar say so here; every fragment gets immersionBar made for
     * it, as ForumFragment and CollegeHomeFragment use it without saying so.
     */
    public boolean isImmersionBarEnabled() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        fragmentPresenter = new ActivityPresenter<>(getContext(), this);
        fragmentPresenter.attach(true);
        initView(view);
        onInitViews(view);
        initViews(view);
        setupTabs(view);
        initScrollListener(view);
        onViewReady(view);
        onViewCreated(view);
        runDataHook();
    }

    /**
     * Runs the data hook once, under the name the fragment gives it: a fragment that overrides
     * initData and also has a loadData of its own gets only initData called.
     */
    public void runDataHook() {
        if (overrides("initData")) {
            initData();
        } else if (overrides("refreshData")) {
            refreshData();
        } else if (overrides("refresh")) {
            refresh();
        } else if (overrides("reloadData")) {
            reloadData();
        } else if (overrides("lazyLoad")) {
            lazyLoad();
        } else {
            loadData();
        }
    }

    public boolean overrides(String hook) {
        try {
            return getClass().getMethod(hook).getDeclaringClass() != BaseFragment.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (fragmentPresenter != null) {
            fragmentPresenter.detach();
            fragmentPresenter = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }
}
