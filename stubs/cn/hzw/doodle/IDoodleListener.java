// Stand-in for the doodle library's listener (the library is not served).
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** The view has its size and takes pen, colour and size settings. */
    void onReady(IDoodle doodle);

    /** save() rendered the template with every stroke into bitmap. */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);
}
