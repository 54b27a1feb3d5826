/*
 * Drives DoodleActivity under Robolectric with native graphics. Each test starts the screen from
 * MainActivity with a set position and waits for the template view to be laid out in fl_doodle. It
 * then draws with synthetic touch events and checks the saved bitmap, the save, error and
 * permission dialogs, or the prompt shown when switching templates. Background work such as
 * template loading and saving is waited for by idling the main looper between short sleeps.
 * LocalWeb is put into Glide's registry so that template loads by web address work without a
 * network.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.comic.reader.app.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.MainActivity;
import com.zenreria.zdzq.adapter.BtnModelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleActivityTest {
    /**
     * Used both to grant permissions through its shadow and to reach Glide's registry.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private DoodleActivity activity;

    /**
     * The position goes into the intent that DoodleActivity.Companion.launch starts from
     * MainActivity.
     */
    private void launch(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DoodleActivity.Companion.launch(main, position);
        // Robolectric only records the intent that MainActivity started, so the activity is built
        // and set up by hand from that intent to keep its extras.
        activity = Robolectric.buildActivity(DoodleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Waits for a template other than old to show in fl_doodle. */
    private View awaitTemplate(View old) throws InterruptedException {
        ViewGroup flDoodle = activity.findViewById(R.id.fl_doodle);
        // Up to 500 polls of 20 ms each, about ten seconds, before the test fails.
        for (int i = 0; i < 500; i++) {
            // Idling runs the callbacks that background loading posted to the main thread, and the
            // sleep then gives those threads time to work.
            ShadowLooper.idleMainLooper();
            View doodle = flDoodle.getChildAt(0);
            // A width above zero means the template has been laid out, so touch coordinates taken
            // from it make sense. Skipping old stops the previous template from being taken for
            // the new one after a switch.
            if (doodle != null && doodle != old && doodle.getWidth() > 0) {
                return doodle;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no template arrived");
    }

    /** Runs the main looper until done holds, while the save thread works; returns done's last value. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // done is checked before each sleep, so a condition that already holds returns at once.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the loop so that a timeout returns false and the caller's
        // assertTrue fails.
        return done.getAsBoolean();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0 and metaState is 0; the view only reads the action
        // and the position.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    /** Launches the set, waits for its template and draws a stroke on it with the brush. */
    private View drawOnTemplate(int position) throws InterruptedException {
        launch(position);
        View doodle = awaitTemplate(null);
        activity.findViewById(R.id.qib_tab1).performClick();
        // These are view pixels, which the doodle view maps onto the template.
        stroke(doodle, 50, 50, 100, 100);
        return doodle;
    }

    private File[] savedFiles() {
        // listFiles gives null when the save path is missing or is not a folder, so both cases
        // count as no saved files.
        File[] files = new File(App.getContext().getSavePath()).listFiles();
        return files == null ? new File[0] : files;
    }

    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so a
        // whole message need not be given.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Both must hold, because a dismissed dialog can still hold its views.
        return dialog.isShowing() && !found.isEmpty();
    }

    /** Taps the dialog's 确定 action, the last view that holds the word. */
    private static void confirm(Dialog dialog) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The word can also sit in the message, as in "当前有正在编辑的，是否确定切换？", so the last match is
        // taken to reach the button rather than the message.
        found.get(found.size() - 1).performClick();
    }

    @Test
    public void drawsInThePickedColourErasesAndSavesThePicture() throws Exception {
        launch(6);
        View doodle = awaitTemplate(null);
        // Granted before saving, so the save goes straight to writing instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.qib_tab1).performClick();
        activity.findViewById(R.id.btn_paint_color).performClick();
        ShadowLooper.idleMainLooper();
        // The colour picker is a DialogFragment tagged "pickerColor", and its dialog is an
        // AlertDialog with a list of colours.
        AlertDialog picker = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("pickerColor")).getDialog();
        // Picks list item 2, which the saved pixel check below expects to be red.
        picker.getListView().performItemClick(null, 2, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // A stroke across the middle hides the tools while it is drawn.
        float w = doodle.getWidth(), h = doodle.getHeight();
        // The stroke runs from 20% to 80% of the width at half the height, so it crosses the
        // centre.
        touch(doodle, MotionEvent.ACTION_DOWN, w * 0.2f, h / 2);
        assertEquals(View.GONE, activity.findViewById(R.id.qib_back).getVisibility());
        touch(doodle, MotionEvent.ACTION_MOVE, w * 0.8f, h / 2);
        touch(doodle, MotionEvent.ACTION_UP, w * 0.8f, h / 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qib_back).getVisibility());
        // qib_tab3 selects the eraser; this vertical stroke crosses the red line at the centre.
        activity.findViewById(R.id.qib_tab3).performClick();
        stroke(doodle, w / 2, h * 0.4f, w / 2, h * 0.6f);

        activity.findViewById(R.id.qib_sure).performClick();
        // Saving runs off the main thread, and the screen finishes only after it succeeds.
        assertTrue(await(() -> activity.isFinishing()));
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        File[] files = savedFiles();
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // Pixels are read in the saved bitmap's own coordinates. (100,150) lies on the red stroke,
        // (150,150) is where the eraser crossed it and is expected back at #DDDDDD, and (5,5) is
        // untouched white.
        assertEquals(Color.RED, saved.getPixel(100, 150));
        assertEquals(Color.parseColor("#DDDDDD"), saved.getPixel(150, 150));
        assertEquals(Color.WHITE, saved.getPixel(5, 5));
    }

    @Test
    public void aFailedWriteShowsTheErrorAndKeepsTheScreen() throws Exception {
        drawOnTemplate(6);
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File folder = new File(App.getContext().getSavePath());
        // A plain file put in place of the save folder makes the write fail. The && also requires
        // the delete to succeed before the file is created.
        assertTrue(folder.delete() && folder.createNewFile());
        activity.findViewById(R.id.qib_sure).performClick();
        // The error dialog comes from the save thread's result, so the test polls for it rather
        // than checking once.
        assertTrue(await(() -> shows(ShadowDialog.getLatestDialog(), "保存失败！")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savingBeforeDrawingShowsTheTipAndWritesNothing() throws Exception {
        launch(6);
        awaitTemplate(null);
        activity.findViewById(R.id.qib_sure).performClick();
        // The tip appears at once without any background work, so no waiting is needed here.
        assertTrue(shows(ShadowDialog.getLatestDialog(), "您还未开始绘制！"));
        assertFalse(activity.isFinishing());
        assertEquals(0, savedFiles().length);
    }

    @Test
    public void withoutThePermissionSavingExplainsAndAsksTheSystem() throws Exception {
        drawOnTemplate(6);
        // No permission is granted in this test, so saving first shows the explaining dialog.
        activity.findViewById(R.id.qib_sure).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(shows(ask, "是否授权存储权限，用于文件保存"));
        confirm(ask);
        // Confirming makes the activity request MANAGE_EXTERNAL_STORAGE from the system, and the
        // shadow records the request.
        assertArrayEquals(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(activity.isFinishing());
        assertEquals(0, savedFiles().length);
    }

    @Test
    public void switchingTheTemplateAfterDrawingAsksFirst() throws Exception {
        // This is replaced before launch, so every template load that the screen starts already
        // goes through LocalWeb.
        Glide.get(app).getRegistry().replace(GlideUrl.class, InputStream.class, new LocalWeb());
        View doodle = drawOnTemplate(0);

        activity.findViewById(R.id.qib_tab2).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView models = sheet.findViewById(R.id.recycler_model);
        // The sheet's RecyclerView is never laid out by itself here. Measuring with unspecified
        // specs and laying it out by hand creates the view holders that
        // findViewHolderForAdapterPosition needs.
        models.measure(0, 0);
        models.layout(0, 0, 1000, 1000);
        models.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof QMUIDialog);
        assertTrue(shows(ask, "当前有正在编辑的，是否确定切换？"));
        // Even after idling, the old template must remain, because the switch waits for
        // confirmation.
        ShadowLooper.idleMainLooper();
        assertSame(doodle, ((ViewGroup) activity.findViewById(R.id.fl_doodle)).getChildAt(0));

        confirm(ask);
        assertNotSame(doodle, awaitTemplate(doodle));
        // The adapter marks item 1 as checked only once the switch has been confirmed.
        assertEquals(1, ((BtnModelAdapter) models.getAdapter()).getCheckedPosition());
    }

    /** Serves every web address with a bundled template, as this machine has no network. */
    private class LocalWeb implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream>,
            DataFetcher<InputStream> {
        /**
         * One object acts as the factory, the model loader and the fetcher, so build simply
         * returns this.
         */
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            return this;
        }

        public void teardown() {
        }

        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
            // The url is the cache key, so each address is cached on its own even though all of
            // them give the same stream.
            return new LoadData<>(url, this);
        }

        public boolean handles(@NonNull GlideUrl url) {
            return true;
        }

        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // Every address is answered with the same bundled model_square resource, delivered
            // synchronously on the calling thread.
            callback.onDataReady(app.getResources().openRawResource(R.drawable.model_square));
        }

        public void cleanup() {
        }

        public void cancel() {
        }

        @NonNull
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        public DataSource getDataSource() {
            // Reported as REMOTE, as a real web fetch would be, so Glide treats the data as coming
            // from the network when it caches it.
            return DataSource.REMOTE;
        }
    }
}
