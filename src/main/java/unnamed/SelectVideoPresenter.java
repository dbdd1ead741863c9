/*
 * Finds the device's videos and lets the user pick one. loadVideos builds the grid and its adapter
 * on the first call only, then runs queryVideos on an IO thread. It delivers the list on the main
 * thread: first into the adapter, then to the caller's downstream. A tap on a grid cell hands that
 * cell's VideoBean to the view through sendVideoResult.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.SelectVideoAdapter;
import com.evrator.domain.VideoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the phone's videos (MediaStore, newest first) off the main thread, shows them in a grid
 * and hands the one tapped back to the screen.
 */
public class SelectVideoPresenter extends BasePresenter<SelectVideoView> {

    public SelectVideoAdapter adapter;

    public SelectVideoPresenter(Context context) {
        super(context);
    }

    public void loadVideos(Downstream<List<VideoBean>> downstream) {
        // Later calls reuse the same adapter, click listener and grid and only replace the data.
        if (adapter == null) {
            adapter = new SelectVideoAdapter(new ArrayList<VideoBean>());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    getView().sendVideoResult((VideoBean) baseAdapter.getData().get(position));
                }
            });
            getView().getRecyclerView().setLayoutManager(new GridLayoutManager(context, 3));
            getView().getRecyclerView().setAdapter(adapter);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Observable.fromCallable(new Callable<List<VideoBean>>() {
            @Override
            public List<VideoBean> call() {
                return queryVideos();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Executor() {
            @Override
            public void execute(Runnable command) {
                main.post(command);
            }
        })).doOnNext(new io.reactivex.functions.Consumer<List<VideoBean>>() {
            @Override
            public void accept(List<VideoBean> videos) {
                // Runs before the downstream sees the list, so the grid already shows it.
                adapter.setNewData(videos);
            }
        }).subscribe(downstream);
    }

    public final List<VideoBean> queryVideos() {
        List<VideoBean> videos = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor yields an empty list rather than an error.
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                VideoBean bean = new VideoBean();
                // The column indexes follow the order of the columns array: path, duration, name,
                // size, then MIME type.
                bean.setVideoPath(cursor.getString(0));
                // MediaStore gives the duration in milliseconds and the size in bytes, and both
                // are stored as strings.
                bean.setVideoTime(String.valueOf(cursor.getLong(1)));
                bean.setVideoName(cursor.getString(2));
                bean.setVideoSize(String.valueOf(cursor.getLong(3)));
                bean.setVideoType(cursor.getString(4));
                videos.add(bean);
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return videos;
    }
}
