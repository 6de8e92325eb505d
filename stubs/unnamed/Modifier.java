// Stand-in for Compose UI's Modifier: keeps the clicks and the weight that a view gets.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class Modifier {
    Callback click;
    Callback longClick;
    float weight;

    /**
     * Unlike Compose's chain, the later modifier's click, long-click or weight replaces the
     * earlier one.
     */
    public Modifier then(Modifier other) {
        Modifier m = new Modifier();
        m.click = other.click != null ? other.click : click;
        m.longClick = other.longClick != null ? other.longClick : longClick;
        m.weight = other.weight != 0 ? other.weight : weight;
        return m;
    }

    void applyTo(View view) {
        if (click != null) view.setOnClickListener(v -> click.invoke());
        if (longClick != null) view.setOnLongClickListener(v -> {
            longClick.invoke();
            return true;
        });
        if (weight != 0) view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
    }
}
