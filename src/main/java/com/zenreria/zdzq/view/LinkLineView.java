/*
 * Splits the given cells into a left and a right column by their col value, resets every link, and
 * then reacts to touches. Each touch is mapped to a cell by cellAt; link() records the left row to
 * right row link in links, clearing any older link to the same right row, and runs check() once no
 * left row is unlinked. check() fills wrong and reports the result. onDraw reads the shared state
 * (links, wrong, checked, selected and the last touch point) to draw the cells, the lines and,
 * while the finger is down, a line from the selected cell to the finger.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.comic.reader.app.R;
import com.zenreria.zdzq.entity.LinkDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The link game: a left and a right column of cells. The user links a left cell to a right cell
 * by touching one and then the other, or by dragging from one to the other; linking a cell again
 * replaces its line. Once every left cell is linked the lines are checked, right ones drawn green
 * and wrong ones red, and the listener gets the result.
 */
public class LinkLineView extends View {

    public interface OnChoiceResultListener {
        /** wrongLinks names the wrong links, and is empty when every link is right. */
        void onChoiceResult(boolean allRight, String wrongLinks);
    }

    /** The share of the width that each column takes. */
    private static final float COLUMN = 0.3f;

    /**
     * Cells keep the order they had in setData, so a cell's index is its row.
     */
    private final List<LinkDataBean> left = new ArrayList<>();
    private final List<LinkDataBean> right = new ArrayList<>();
    /**
     * Decoded pictures by drawable id, kept across setData calls so each id is decoded once.
     */
    private final Map<Integer, Bitmap> images = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The right row that each left row is linked to, or -1. */
    private int[] links = new int[0];
    /** Whether each left row's link is wrong, set by the last check. */
    private boolean[] wrong = new boolean[0];
    /**
     * True only after a full check; any new link sets it back, so the lines go back to the plain
     * colour.
     */
    private boolean checked;
    /**
     * The cell waiting for its partner in the other column, or null.
     */
    private LinkDataBean selected;
    /**
     * True while the finger is down or moving, so the line to the finger is drawn only then.
     */
    private boolean pressed;
    private float touchX, touchY;
    private OnChoiceResultListener listener;

    public LinkLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 scaled pixels turned into pixels, so the text follows the user's font size.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<LinkDataBean> data) {
        left.clear();
        right.clear();
        for (LinkDataBean bean : data) {
            (bean.col == 0 ? left : right).add(bean);
            if (bean.img != 0 && !images.containsKey(bean.img)) {
                images.put(bean.img, BitmapFactory.decodeResource(getResources(), bean.img));
            }
        }
        // One slot per left row, -1 while unlinked.
        links = new int[left.size()];
        Arrays.fill(links, -1);
        wrong = new boolean[left.size()];
        checked = false;
        selected = null;
        invalidate();
    }

    public void setOnChoiceResultListener(OnChoiceResultListener listener) {
        this.listener = listener;
    }

    private int rows() {
        return Math.max(left.size(), right.size());
    }

    private RectF cellRect(int col, int row) {
        // Example: a view 1000 wide and 800 high with four rows gives cells 300 by 200, the right
        // column starting at x 700; row 3 then spans x 730 to 970 and y 620 to 780 after the tenth
        // inset.
        float height = (float) getHeight() / rows();
        float width = getWidth() * COLUMN;
        float x = col == 0 ? 0 : getWidth() - width;
        RectF rect = new RectF(x, row * height, x + width, (row + 1) * height);
        rect.inset(width / 10, height / 10);
        return rect;
    }

    private LinkDataBean cellAt(float x, float y) {
        // No cells means no rows, and nothing to find.
        if (rows() == 0) {
            return null;
        }
        // Example: y 450 in a view 800 high with four rows gives 2.25, so row 2.
        int row = (int) (y / getHeight() * rows());
        // The middle band between the columns, 40% of the width, matches no cell.
        List<LinkDataBean> column = x < getWidth() * COLUMN ? left : x > getWidth() * (1 - COLUMN) ? right : null;
        return column == null || row < 0 || row >= column.size() ? null : column.get(row);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LinkDataBean cell = cellAt(event.getX(), event.getY());
        // True only when a cell waits and the touch lands on a cell of the other column.
        boolean otherColumn = selected != null && cell != null && cell.col != selected.col;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Tap and tap: the second press on the other column links at once. Any other press
                // moves the selection, and a press off the cells clears it.
                if (otherColumn) {
                    link(selected, cell);
                } else {
                    selected = cell;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Drag: lifting the finger over a cell of the other column links it to the cell
                // pressed first.
                if (otherColumn) {
                    link(selected, cell);
                }
                break;
        }
        pressed = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        // Returning true keeps the move and up events coming for the drag.
        return true;
    }

    private void link(LinkDataBean a, LinkDataBean b) {
        // a and b are in different columns, so one is the left cell and one the right.
        int leftRow = left.indexOf(a.col == 0 ? a : b);
        int rightRow = right.indexOf(a.col == 0 ? b : a);
        // A right row can hold one link only, so any left row already linked to it is freed.
        for (int i = 0; i < links.length; i++) {
            if (links[i] == rightRow) {
                links[i] = -1;
            }
        }
        // Overwrites this left row's earlier link, if any.
        links[leftRow] = rightRow;
        selected = null;
        checked = false;
        // Checks only when every left row has a link.
        for (int link : links) {
            if (link == -1) {
                return;
            }
        }
        check();
    }

    private void check() {
        checked = true;
        StringBuilder wrongLinks = new StringBuilder();
        for (int i = 0; i < links.length; i++) {
            // Every slot is linked here, so links[i] is a valid right row.
            LinkDataBean partner = right.get(links[i]);
            // A link is right when both cells carry the same pair index, such as left row 0 and
            // right row 3 from toLinkDataBeans with four pairs.
            wrong[i] = partner.pair != left.get(i).pair;
            if (wrong[i]) {
                // Joins the wrong links with a full-width comma, each written as left text, dash,
                // right text.
                wrongLinks.append(wrongLinks.length() == 0 ? "" : "，")
                        .append(left.get(i).content).append("-").append(partner.content);
            }
        }
        if (listener != null) {
            listener.onChoiceResult(wrongLinks.length() == 0, wrongLinks.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        drawColumn(canvas, left, primary);
        drawColumn(canvas, right, primary);
        paint.setStrokeWidth(6);
        for (int i = 0; i < links.length; i++) {
            if (links[i] != -1) {
                RectF from = cellRect(0, i);
                RectF to = cellRect(1, links[i]);
                // Plain colour before the check, then red for a wrong link and green for a right
                // one.
                paint.setColor(!checked ? primary : wrong[i] ? Color.RED : Color.GREEN);
                canvas.drawLine(from.right, from.centerY(), to.left, to.centerY(), paint);
            }
        }
        if (selected != null && pressed) {
            // Starts the line at the selected cell's edge that faces the other column.
            RectF from = cellRect(selected.col, (selected.col == 0 ? left : right).indexOf(selected));
            paint.setColor(primary);
            canvas.drawLine(selected.col == 0 ? from.right : from.left, from.centerY(), touchX, touchY, paint);
        }
    }

    private void drawColumn(Canvas canvas, List<LinkDataBean> column, int primary) {
        for (int row = 0; row < column.size(); row++) {
            LinkDataBean bean = column.get(row);
            RectF rect = cellRect(bean.col, row);
            if (bean.img != 0) {
                // The picture is scaled to fill the cell's rectangle.
                canvas.drawBitmap(images.get(bean.img), null, rect, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.DKGRAY);
                // Moves the baseline by half the text height so the text sits centred in the cell.
                canvas.drawText(bean.content, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            // The selected cell gets a thicker border in the plain colour.
            paint.setStrokeWidth(bean == selected ? 6 : 2);
            paint.setColor(bean == selected ? primary : Color.GRAY);
            canvas.drawRect(rect, paint);
        }
    }
}
