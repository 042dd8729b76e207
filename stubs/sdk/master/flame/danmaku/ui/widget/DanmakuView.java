// Stand-in for DanmakuFlameMaster: a View in which added items (icon + text) scroll right to left in rows, with pause/resume/release.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {
    private static final class Item {
        final CharSequence text;
        final Drawable icon;
        float x;
        int row = -1;

        Item(CharSequence text, Drawable icon) {
            this.text = text;
            this.icon = icon;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean paused;
    private long lastFrame;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setShadowLayer(2 * density, 0, 0, Color.GRAY);
    }

    /** Queues one item; it enters at the right edge. icon (may be null) is drawn left of the text at text height. */
    public void addItem(CharSequence text, Drawable icon) {
        // DanmakuFlameMaster's DanmakuView has no such method; there items go in through
        // addDanmaku and show only after prepare, while here they start scrolling at once.
        items.add(new Item(text, icon));
        invalidate();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        lastFrame = 0;
        invalidate();
    }

    /** Stops and drops every item. */
    public void release() {
        paused = true;
        items.clear();
        invalidate();
    }

    private float rowHeight() {
        return paint.getTextSize() + 12 * density;
    }

    private float itemWidth(Item item) {
        float h = paint.getTextSize();
        float iconWidth = item.icon == null ? 0 : h * item.icon.getIntrinsicWidth() / Math.max(1, item.icon.getIntrinsicHeight()) + 4 * density;
        return iconWidth + paint.measureText(item.text, 0, item.text.length());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || items.isEmpty()) return;
        int rows = Math.max(1, (int) (getHeight() / rowHeight()));
        float gap = 24 * density;
        float[] tails = new float[rows];
        for (Item item : items) {
            if (item.row >= 0 && item.row < rows) tails[item.row] = Math.max(tails[item.row], item.x + itemWidth(item) + gap);
        }
        for (Item item : items) {
            if (item.row >= 0 && item.row < rows) continue;
            int row = 0;
            for (int r = 1; r < rows; r++) if (tails[r] < tails[row]) row = r;
            item.row = row;
            item.x = Math.max(getWidth(), tails[row]);
            tails[row] = item.x + itemWidth(item) + gap;
        }
        long now = SystemClock.uptimeMillis();
        float dx = paused || lastFrame == 0 ? 0 : Math.min(now - lastFrame, 100) * 0.1f * density;
        lastFrame = paused ? 0 : now;
        float h = paint.getTextSize();
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            Item item = it.next();
            item.x -= dx;
            float width = itemWidth(item);
            if (item.x + width < 0) {
                it.remove();
                continue;
            }
            float top = item.row * rowHeight() + 6 * density;
            float textX = item.x;
            if (item.icon != null) {
                int iconWidth = (int) (h * item.icon.getIntrinsicWidth() / Math.max(1, item.icon.getIntrinsicHeight()));
                item.icon.setBounds((int) item.x, (int) top, (int) item.x + iconWidth, (int) (top + h));
                item.icon.draw(canvas);
                textX += iconWidth + 4 * density;
            }
            canvas.drawText(item.text, 0, item.text.length(), textX, top - paint.ascent(), paint);
        }
        if (!paused && !items.isEmpty()) postInvalidateOnAnimation();
    }
}
