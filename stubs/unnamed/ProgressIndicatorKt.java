// Stand-in for Material 3's CircularProgressIndicator: a ProgressBar from 0 to 100.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressIndicatorKt {
    public static void circularProgress(Callback progress, Modifier modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed) {
        // Draws a horizontal bar; colour and stroke arguments are ignored.
        ProgressBar view = composer.add(new ProgressBar(composer.activity, null, android.R.attr.progressBarStyleHorizontal), modifier);
        view.setMax(100);
        view.setProgress(Math.round(((Float) progress.invoke()) * 100));
    }
}
