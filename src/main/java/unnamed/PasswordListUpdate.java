package unnamed;

import java.util.List;

/** Restart lambda of PasswordList. */
public final class PasswordListUpdate implements BinaryFunction {
    private final ValueCallback run;

    public PasswordListUpdate(List pwList, int sortMode, int adjust, int bg, int fg, Object scoreColor, boolean tvMode, ValueCallback onSelect, Callback onDelete, Callback dSel, Callback sort, int i) {
        run = c -> {
            PasswordScreensKt.PasswordList(pwList, sortMode, adjust, bg, fg, scoreColor, tvMode, onSelect, onDelete, dSel, sort, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
