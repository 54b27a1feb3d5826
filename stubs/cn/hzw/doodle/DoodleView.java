// Stand-in for the doodle library's DoodleView (the library is not served). It shows the template
// fitted into the view; out of edit mode a touch draws a free-hand stroke on a layer over it, with
// the brush in its colour or with the eraser back to the template; save() renders both into one
// bitmap for the listener.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {
    private final Bitmap template;
    private final Bitmap layer;
    private final Canvas layerCanvas;
    private final IDoodleListener listener;
    private static final PorterDuffXfermode ERASE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private DoodlePen pen = DoodlePen.BRUSH;
    private DoodleColor color = new DoodleColor(Color.BLACK);
    private float size = 10;
    private boolean editMode;
    private boolean ready;
    private float lastX, lastY;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        template = bitmap;
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        this.listener = listener;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float scale = Math.min((float) w / template.getWidth(), (float) h / template.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate((w - template.getWidth() * scale) / 2, (h - template.getHeight() * scale) / 2);
        toView.invert(toBitmap);
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(template, toView, null);
        canvas.drawBitmap(layer, toView, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editMode) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = point[0];
            lastY = point[1];
        }
        paint.setColor(color.getColor());
        // The size is in screen pixels, whatever the template's scale.
        paint.setStrokeWidth(toBitmap.mapRadius(size));
        paint.setXfermode(pen == DoodlePen.ERASER ? ERASE : null);
        layerCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
        lastX = point[0];
        lastY = point[1];
        invalidate();
        return true;
    }

    /** Renders the template with every stroke into a new bitmap and hands it to the listener. */
    public void save() {
        Bitmap result = template.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(layer, 0, 0, null);
        listener.onSaved(this, result, null);
    }

    public DoodlePen getPen() {
        return pen;
    }

    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    public DoodleColor getColor() {
        return color;
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    public void setSize(float size) {
        this.size = size;
    }

    /** Strokes are always drawn free-hand, the one shape that the screen sets. */
    public void setShape(DoodleShape shape) {
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
