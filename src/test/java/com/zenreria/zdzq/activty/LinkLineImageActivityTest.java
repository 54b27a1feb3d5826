package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;

import com.comic.reader.app.R;
import com.zenreria.zdzq.view.LinkLineView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Set 2 is 大-小, 高-矮, 快-慢, 黑-白; its right column shows 矮, 慢, 白, 小, so left row i's partner is right row (i + 3) % 4. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkLineImageActivityTest {
    private LinkLineImageActivity activity;
    private LinkLineView view;

    @Before
    public void openSet2() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkLineImageActivity.class).putExtra("type", 2);
        activity = Robolectric.buildActivity(LinkLineImageActivity.class, intent).setup().get();
        view = activity.findViewById(R.id.link_line_view);
    }

    private void touch(int action, int col, int row) {
        float x = view.getWidth() * (col == 0 ? 0.15f : 0.85f);
        float y = view.getHeight() * (row + 0.5f) / 4;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Links by tapping the left cell and then the right one. */
    private void tapLink(int leftRow, int rightRow) {
        touch(MotionEvent.ACTION_DOWN, 0, leftRow);
        touch(MotionEvent.ACTION_UP, 0, leftRow);
        touch(MotionEvent.ACTION_DOWN, 1, rightRow);
        touch(MotionEvent.ACTION_UP, 1, rightRow);
    }

    /** Links by dragging from the right cell to the left one. */
    private void dragLink(int leftRow, int rightRow) {
        touch(MotionEvent.ACTION_DOWN, 1, rightRow);
        touch(MotionEvent.ACTION_MOVE, 0, leftRow);
        touch(MotionEvent.ACTION_UP, 0, leftRow);
    }

    /** The colour of the line between the two cells, near its left end. */
    private int lineColor(int leftRow, int rightRow) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float fromY = view.getHeight() * (leftRow + 0.5f) / 4;
        float toY = view.getHeight() * (rightRow + 0.5f) / 4;
        return bitmap.getPixel((int) (view.getWidth() * (0.27f + 0.1f * 0.46f)), (int) (fromY + 0.1f * (toY - fromY)));
    }

    @Test
    public void linkingEveryPairRightShowsTheTipWithNoRedLine() {
        tapLink(0, 3);
        dragLink(1, 0);
        tapLink(2, 1);
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
        dragLink(3, 2);
        assertEquals("红色区域为错误连接", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(Color.GREEN, lineColor(i, (i + 3) % 4));
        }
    }

    @Test
    public void crosswiseLinksAreNamedAndRedUntilRelinked() {
        List<String> results = new ArrayList<>();
        view.setOnChoiceResultListener((allRight, wrongLinks) -> results.add(allRight + " " + wrongLinks));
        tapLink(0, 0);
        tapLink(1, 3);
        tapLink(2, 1);
        tapLink(3, 2);
        assertEquals(List.of("false 大-矮，高-小"), results);
        assertEquals(Color.RED, lineColor(0, 0));
        assertEquals(Color.RED, lineColor(1, 3));
        assertEquals(Color.GREEN, lineColor(2, 1));

        // Linking a cell again replaces its line: 大 takes 小 from 高, and 高 then takes 矮.
        tapLink(0, 3);
        tapLink(1, 0);
        assertEquals(List.of("false 大-矮，高-小", "true "), results);
        assertEquals(Color.GREEN, lineColor(0, 3));
    }
}
