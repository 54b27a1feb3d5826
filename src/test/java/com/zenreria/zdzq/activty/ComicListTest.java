/*
 * Opens the comic and outfit list screens under Robolectric with the start-up data loaded, checks
 * their titles and rows, then taps a row and opens the detail screen from the intent that the tap
 * started. open() builds any screen from an intent, tap() lays out the list so the row exists
 * before clicking it, and assertDetail reads back the detail's title and text.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comic.reader.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.localcomic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComicListTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Intents are built with extras only, so the class is set here before Robolectric runs the
        // whole create cycle.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String title(Activity activity) {
        // The title is read from the top bar inside the QMUI layout.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    /** Taps the row and returns the detail screen that the tap opens. */
    private static ArticleDetailActivity tap(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Without a measure and layout pass the RecyclerView has no view holders, and the lookup
        // below would return null.
        rv.measure(0, 0);
        // 5000 pixels high so the rows tapped here are laid out.
        rv.layout(0, 0, 1000, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work posted to the main looper so the click's start request is recorded.
        ShadowLooper.idleMainLooper();
        // The intent that the tap started is used to build the real detail screen.
        return open(ArticleDetailActivity.class, shadowOf(list).getNextStartedActivity());
    }

    private static void assertDetail(ArticleDetailActivity detail, String title, String content) {
        assertEquals(title, title(detail));
        assertEquals(content, ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void actionComicsListRows80To99AndTheThirdOpensItsDetail() {
        // Type 1 is the second launcher entry, the action comics.
        MoreActivity activity = open(MoreActivity.class, new Intent().putExtra("type", 1));
        assertEquals("动作类漫画", title(activity));
        BaseQuickAdapter<localcomic, ?> adapter = (BaseQuickAdapter<localcomic, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        assertEquals(20, adapter.getItemCount());
        for (int i = 0; i < 20; i++) {
            assertEquals(String.format("动作漫画%02d", i + 1), adapter.getItem(i).title);
            // Row i has title 动作漫画 with i + 1 in two digits and author 作者 with 81 + i: row 2 gives
            // 动作漫画03 and 作者83.
            assertEquals("作者" + (81 + i), adapter.getItem(i).author);
        }
        assertDetail(tap(activity, 2), "动作漫画03", "一部动作题材的漫画。");
    }

    @Test
    public void anUnknownTypeLeavesTheListEmpty() {
        // Type 4 is outside the four comic types, and the list must stay empty.
        MoreActivity activity = open(MoreActivity.class, new Intent().putExtra("type", 4));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void outfitsListEveryRowAndATapOpensItsDetail() {
        MorecdActivity activity = open(MorecdActivity.class, new Intent());
        assertEquals("动漫穿搭", title(activity));
        BaseQuickAdapter<DataModel, ?> adapter = (BaseQuickAdapter<DataModel, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        // All four outfits from the assets are listed.
        assertEquals(4, adapter.getItemCount());
        assertEquals("日常学院风", adapter.getItem(0).title);
        assertEquals("甜美洛丽塔", adapter.getItem(3).title);
        // Row 1, the second outfit, must open with its own title and content.
        assertDetail(tap(activity, 1), "古风汉服", "古风汉服穿搭：动漫角色同款的古风汉服搭配。");
    }
}
