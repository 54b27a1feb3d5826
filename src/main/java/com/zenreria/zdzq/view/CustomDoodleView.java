package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;

/**
 * A doodle view that tells its screen when a stroke or a render is under way, and that the user
 * has drawn on the template.
 */
public class CustomDoodleView extends DoodleView {

    public interface Listener {
        /** True while a stroke is drawn or the picture rendered, false after. */
        void onLoadingChanged(boolean isLoading);

        /** True once the user has drawn on this template. */
        void onEditingChanged(boolean isEditing);

        /** True while a stroke is drawn, so the tools hide; false after. */
        void onToolbarToggle(boolean visible);
    }

    private Listener listener;

    public CustomDoodleView(Context context, Bitmap bitmap, IDoodleListener doodleListener) {
        super(context, bitmap, doodleListener);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean drawing = super.onTouchEvent(event);
        if (drawing) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onLoadingChanged(true);
                    listener.onToolbarToggle(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onEditingChanged(true);
                    listener.onToolbarToggle(false);
                    listener.onLoadingChanged(false);
                    break;
            }
        }
        return drawing;
    }

    @Override
    public void save() {
        listener.onLoadingChanged(true);
        super.save();
        listener.onLoadingChanged(false);
    }
}
