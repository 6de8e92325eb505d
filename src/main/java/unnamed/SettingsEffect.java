package unnamed;

/** After a reload the selected label section takes the reloaded label, or all entries when it is gone. */
public final class SettingsEffect implements BinaryFunction {
    private final EntryListViewModel settings;
    private final MutableState selected;

    public SettingsEffect(EntryListViewModel settings, MutableState selected, MutableState entries, Object continuation) {
        this.settings = settings;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object s = selected.getValue();
        if (!(s instanceof StoredEntry)) return null;
        Object next = AllItems.INSTANCE;
        for (StoredEntry label : (Iterable<StoredEntry>) settings.labels.getValue()) {
            if (label.id == ((StoredEntry) s).id) next = label;
        }
        selected.setValue(next);
        return null;
    }
}
