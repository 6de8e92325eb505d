package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.util.List;
import java.util.Map;

/** The drawer: all entries, favourites, archived and each label with its count, then the label list. */
public final class DrawerContentLambda implements BinaryFunction {
    private final MutableState selected, entries, labelCounts, categories, favorites, archived;
    private final BottomSheetScope drawer;
    private final Context context;

    public DrawerContentLambda(boolean flavorPro, MutableState selected, EntryListViewModel settings, ActionHandler handler, BottomSheetScope drawer,
                               Context context, MutableState entries, MutableState labelCounts, MutableState categories,
                               MutableState favorites, MutableState archived, ReadOnlyState section) {
        this.selected = selected;
        this.drawer = drawer;
        this.context = context;
        this.entries = entries;
        this.labelCounts = labelCounts;
        this.categories = categories;
        this.favorites = favorites;
        this.archived = archived;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        int archivedCount = ((List) archived.getValue()).size();
        item(composer, context.getString(R.string.main_all), ((List) entries.getValue()).size() - archivedCount, AllItems.INSTANCE);
        item(composer, context.getString(R.string.main_favorites), ((List) favorites.getValue()).size(), ResourceRef.FAVORITES);
        item(composer, context.getString(R.string.main_archived), archivedCount, ResourceRef.ARCHIVED);
        Map counts = (Map) labelCounts.getValue();
        for (Object label : (List) categories.getValue()) {
            Integer count = (Integer) counts.get(((StoredEntry) label).id);
            item(composer, ((StoredEntry) label).name, count == null ? 0 : count, label);
        }
        ButtonKt.button(context.getString(R.string.main_labels), () -> {
            drawer.close();
            context.startActivity(new Intent(context, LabelActivityComposable.class));
            return null;
        }, composer);
        return null;
    }

    private void item(Composer composer, String name, int count, Object section) {
        ButtonKt.button(context.getString(R.string.main_count, name, count), () -> {
            selected.setValue(section);
            drawer.close();
            return null;
        }, composer);
    }
}
