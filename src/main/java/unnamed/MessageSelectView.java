package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.MessageSelectBean;
import java.util.List;

/**
 * What the presenter asks of PersonMessageSelectActivity.
 */
public interface MessageSelectView {

    void setOtherContent(String text);

    int getSelectType();

    String getTitleText();

    View getFootView();

    TextView getOtherContentView();

    List<MessageSelectBean> getSelectList();

    boolean isMultiSelect();

    void openInputContent();

    RecyclerView getRecyclerView();
}
