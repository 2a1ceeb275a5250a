// Stand-in for the myinnos scratch card view (not served): a cover that a finger clears, reporting the cleared fraction.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * The cleared fraction is measured on a grid of GRID x GRID cells: a cell counts as cleared once
 * the finger's path passes within the brush's half width of its centre. The brush is a quarter of
 * the card's shorter side wide.
 */
public class ScratchCard extends View {

    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float clearedFraction);
    }

    private static final int GRID = 20;
    private static final int COVER_COLOR = Color.rgb(0xB0, 0xB0, 0xB0);

    private final boolean[] cleared = new boolean[GRID * GRID];
    private int clearedCells;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cover;
    private Canvas coverCanvas;
    private float lastX;
    private float lastY;
    private OnScratchListener onScratchListener;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.onScratchListener = listener;
    }

    /** Covers the whole card again. */
    public void clearCanvas() {
        if (coverCanvas != null)
            coverCanvas.drawColor(COVER_COLOR);
        Arrays.fill(cleared, false);
        clearedCells = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            cover = null;
            coverCanvas = null;
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        brush.setStrokeWidth(Math.min(w, h) / 4f);
        clearCanvas();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover != null)
            canvas.drawBitmap(cover, 0f, 0f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a laid-out card that shows can be scratched.
        if (cover == null || getVisibility() != VISIBLE)
            return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                scratch(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                scratch(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Clears the cover from the last point to (x, y) and reports the cleared fraction. */
    private void scratch(float x, float y) {
        coverCanvas.drawLine(lastX, lastY, x, y, brush);
        markCells(lastX, lastY, x, y, brush.getStrokeWidth() / 2f);
        lastX = x;
        lastY = y;
        invalidate();
        if (onScratchListener != null)
            onScratchListener.onScratch(this, clearedCells / (float) (GRID * GRID));
    }

    private void markCells(float x0, float y0, float x1, float y1, float reach) {
        float cellWidth = getWidth() / (float) GRID;
        float cellHeight = getHeight() / (float) GRID;
        float dx = x1 - x0;
        float dy = y1 - y0;
        float lengthSquared = dx * dx + dy * dy;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int cell = row * GRID + col;
                if (cleared[cell])
                    continue;
                float px = (col + 0.5f) * cellWidth;
                float py = (row + 0.5f) * cellHeight;
                // The nearest point of the segment to the cell's centre.
                float t = lengthSquared == 0f ? 0f
                        : Math.max(0f, Math.min(1f, ((px - x0) * dx + (py - y0) * dy) / lengthSquared));
                float nx = x0 + t * dx - px;
                float ny = y0 + t * dy - py;
                if (nx * nx + ny * ny <= reach * reach) {
                    cleared[cell] = true;
                    clearedCells++;
                }
            }
        }
    }
}
