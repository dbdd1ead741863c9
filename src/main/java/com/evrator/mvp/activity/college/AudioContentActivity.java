/*
 * Saves the text typed for a slide, along with media paths and a duration from the intent, into
 * the default Realm when the title bar's right button is pressed. inItView reads all intent extras
 * and opens the Realm. onRightClick writes in one transaction: it either creates a SlideChapter or
 * updates an existing one, and it re-stamps the parent chapter and course. onDestroy closes the
 * Realm. After the write the screen posts an event and finishes, so the Realm must stay open from
 * inItView until onDestroy.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.Chapter;
import com.evrator.domain.Course;
import com.evrator.domain.SlideChapter;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.IdGenerator;
import io.realm.RealmResults;
import unnamed.TimeUtil;

public class AudioContentActivity extends BaseTitleActivity {

    /**
     * Opened in inItView and closed in onDestroy. The transaction body uses the Realm instance
     * passed into execute, not this field.
     */
    public Realm realm;

    @BindView(R.id.edtContent)
    public EditText edtContent;

    /**
     * Selects the branch in onRightClick. It defaults to 0 when the intent has no "type" extra, so
     * a missing extra creates a new slide.
     */
    public int contentType;

    /**
     * Written to the slide as local_audio.
     */
    public String playPath;
    /**
     * Id of the slide to update. It is read only when contentType is 1.
     */
    public String itemId;
    /**
     * Chapter that new slides are added to; its course_id is used to find the course.
     */
    public String chapterId;
    /**
     * Written to the slide as local_image.
     */
    public String localResource;
    /**
     * Written as total_time; it is 0 when the intent has no such extra.
     */
    public long totalTimeLength;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_content;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {

        setTitle(R.string.title_audio_content);
        showRightButton();
        setRightText("完成");
        realm = Realm.getDefaultInstance();
        contentType = getIntent().getIntExtra("type", 0);
        playPath = getIntent().getStringExtra("playPath");
        itemId = getIntent().getStringExtra("id");
        chapterId = getIntent().getStringExtra("chapter_id");
        localResource = getIntent().getStringExtra("localResource");
        totalTimeLength = getIntent().getLongExtra("totalTimeLength", 0);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // type 0 appends a new slide to the chapter, type 1 edits the existing slide
                switch (contentType) {
                    case 0:
                        // One timestamp is shared by the chapter, the course and the slide, so
                        // their update times match exactly.
                        Long time = TimeUtil.getCurrentTime();
                        Chapter chapter = realm.where(Chapter.class).equalTo("id", chapterId).findFirst();
                        // The course is found through the chapter's course_id, so the chapter
                        // lookup must come first.
                        Course course = realm.where(Course.class).equalTo("id", chapter.getCourse_id()).findFirst();
                        chapter.setUpdate_time(time);
                        chapter.setSync_status(1);
                        course.setStatus(1);
                        course.setUpdate_time(time);
                        course.setSync_status(1);
                        // Queried before the new slide is copied in, and read only before that
                        // copy, so the new slide never takes part in its own ordering.
                        RealmResults<SlideChapter> results = realm.where(SlideChapter.class).equalTo("chapter_id", chapterId).findAll();
                        SlideChapter slideChapter = new SlideChapter();
                        slideChapter.setId(IdGenerator.newId());
                        slideChapter.setChapter_id(chapterId);
                        slideChapter.setLocal_image(localResource);
                        slideChapter.setLocal_audio(playPath);
                        slideChapter.setDescribe(edtContent.getText().toString());
                        slideChapter.setTotal_time(totalTimeLength);
                        slideChapter.setStatus(1);
                        slideChapter.setCreate_time(time);
                        slideChapter.setUpdate_time(time);
                        slideChapter.setSync_status(1);
                        // A new slide takes the chapter's highest listorder plus one, e.g. a highest
                        // value of 4 gives 5. With no results it starts at 0.
                        if (results.size() > 0) {
                            // Linear scan for the index of the largest listorder; on a tie the
                            // earliest index is kept, which gives the same value. For example,
                            // listorders 2, 7, 3 leave last at index 1, so the new slide gets 8.
                            int last = 0;
                            for (int i = 1; i < results.size(); i++) {
                                if (results.get(i).getListorder() > results.get(last).getListorder()) {
                                    last = i;
                                }
                            }
                            slideChapter.setListorder(results.get(last).getListorder() + 1);
                        } else {
                            slideChapter.setListorder(0);
                        }
                        realm.copyToRealmOrUpdate(slideChapter);
                        break;
                    case 1:
                        Long time1 = TimeUtil.getCurrentTime();
                        Chapter _chapter = realm.where(Chapter.class).equalTo("id", chapterId).findFirst();
                        Course _course = realm.where(Course.class).equalTo("id", _chapter.getCourse_id()).findFirst();
                        _chapter.setUpdate_time(time1);
                        _chapter.setSync_status(1);
                        _course.setStatus(1);
                        _course.setUpdate_time(time1);
                        _course.setSync_status(1);
                        // Edits the managed slide in place. No copy call is needed because changes
                        // made inside the transaction are saved when it commits.
                        SlideChapter slideChapter1 = realm.where(SlideChapter.class).equalTo("id", itemId).findFirst();
                        slideChapter1.setLocal_image(localResource);
                        slideChapter1.setLocal_audio(playPath);
                        slideChapter1.setDescribe(edtContent.getText().toString());
                        slideChapter1.setTotal_time(totalTimeLength);
                        slideChapter1.setStatus(1);
                        slideChapter1.setUpdate_time(time1);
                        slideChapter1.setSync_status(1);
                        break;

                }

            }
        });
        // Runs after executeTransaction has returned, so the write is already committed when
        // subscribers receive event code 1048.
        EventBus.getDefault().post(new EventMessage<>(1048));
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened by getDefaultInstance in inItView; each open needs its own
        // close.
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
