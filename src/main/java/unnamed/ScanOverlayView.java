/*
 * Draws a white square outline centred in the view as a scan target.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class ScanOverlayView extends View {
    private final Paint paint = new Paint();

    public ScanOverlayView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The square's side is 70% of the shorter dimension; a 1080 by 1920 view gets half 378, a
        // 756 px square centred at 540, 960.
        float half = Math.min(getWidth(), getHeight()) * 0.35f;
        float x = getWidth() / 2f, y = getHeight() / 2f;
        canvas.drawRect(x - half, y - half, x + half, y + half, paint);
    }
}
