// Stand-in for Compose runtime's Composer: runs composable code and builds plain Android views from it.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class Composer {
    public boolean inserting = true;
    public long compositeKeyHash;
    public final Activity activity;
    public final LinearLayout root;
    public Callback backHandler;
    final ComposableBlock content;
    final HashMap<String, Object> slots = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayList<ComposableFunction> dialogs = new ArrayList<>();
    private final ArrayList<BinaryFunction> effects = new ArrayList<>();
    private String lastSlot;

    private static final class Frame {
        final String path;
        final boolean node;
        int slot;
        final HashMap<String, Integer> children = new HashMap<>();

        Frame(String path, boolean node) {
            this.path = path;
            this.node = node;
        }
    }

    Composer(Activity activity, ComposableBlock content) {
        this.activity = activity;
        this.content = content;
        this.root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Rebuilds all views on each pass, unlike Compose, which keeps its node tree and updates it in
     * place; focus and cursor are carried over by index among the focusables.
     */
    void compose() {
        ArrayList<View> fields = root.getFocusables(View.FOCUS_FORWARD);
        int focused = fields.indexOf(root.findFocus());
        int cursor = focused < 0 || !(fields.get(focused) instanceof EditText) ? -1 : ((EditText) fields.get(focused)).getSelectionStart();
        root.removeAllViews();
        frames.clear();
        parents.clear();
        visited.clear();
        backHandler = null;
        frames.push(new Frame("", false));
        parents.push(root);
        content.invoke(this, null);
        for (int i = 0; i < dialogs.size(); i++) dialogs.get(i).invoke(this, null);
        dialogs.clear();
        slots.keySet().retainAll(visited);
        fields = root.getFocusables(View.FOCUS_FORWARD);
        if (focused >= 0 && focused < fields.size()) {
            View field = fields.get(focused);
            field.requestFocus();
            if (field instanceof EditText && cursor >= 0 && cursor <= ((EditText) field).length()) ((EditText) field).setSelection(cursor);
        }
        // Effects are posted to the main looper after the pass, rather than launched in a
        // coroutine scope as Compose does.
        for (BinaryFunction effect : effects) ComposeHost.MAIN.post(() -> effect.invoke(new ActionHandler(), null));
        effects.clear();
    }

    private void push(String key, boolean node) {
        Frame parent = frames.peek();
        Integer n = parent.children.get(key);
        parent.children.put(key, n == null ? 1 : n + 1);
        frames.push(new Frame(parent.path + "/" + key + "." + n, node));
    }

    public void startRestartGroup(int key) {
        push(String.valueOf(key), false);
    }

    public ScopeUpdateScope endRestartGroup() {
        endGroup(false);
        return new ScopeUpdateScope();
    }

    public void startReplaceableGroup(int key) {
        push(String.valueOf(key), false);
    }

    public void startDefaults() {
        push("d", false);
    }

    public void endDefaults() {
        endGroup(false);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void startReusableNode() {
        push("n", true);
    }

    public void createNode(NodeFactory factory) {
        LinearLayout node = new LinearLayout(activity);
        node.setOrientation(LinearLayout.VERTICAL);
        add(node);
        parents.push(node);
    }

    public void useNode() {
    }

    public void endGroup(boolean node) {
        if (frames.pop().node) parents.pop();
    }

    public boolean shouldExecute(int restarted, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    /**
     * Always true here, unlike Compose, which reports a change only when the value differs from
     * the stored one, so no content is ever skipped.
     */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    /**
     * Slots are keyed by group path and read index rather than by position in a slot table as in
     * Compose, e.g. "/1.null:0" for the first read directly in the content group.
     */
    public Object rememberedValue() {
        Frame frame = frames.peek();
        lastSlot = frame.path + ":" + frame.slot++;
        visited.add(lastSlot);
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : ComposerCompanion.Empty;
    }

    public void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    public Object consume(CompositionLocal local) {
        if (local == AndroidCompositionLocals.localContext) return activity;
        if (local == CompositionLocals.localKeyboard) return new KeyboardController(activity);
        return local.value;
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return CompositionLocalMap.INSTANCE;
    }

    void launch(BinaryFunction block, Object[] keys) {
        Object last = rememberedValue();
        if (last instanceof Object[] && Arrays.equals((Object[]) last, keys)) return;
        updateRememberedValue(keys);
        effects.add(block);
    }

    void dialog(ComposableFunction dialog) {
        dialogs.add(dialog);
    }

    /** Adds a widget's view to the node being built, with the modifier's clicks and weight. */
    public <T extends View> T add(T view, Modifier modifier) {
        add(view);
        if (modifier != null) modifier.applyTo(view);
        return view;
    }

    void add(View view) {
        parents.peek().addView(view);
    }

    void applyToNode(NodeSetter setter, Object value) {
        LinearLayout node = (LinearLayout) parents.peek();
        if (setter == ComposeNode.setMeasurePolicy) {
            node.setOrientation(value instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        } else if (setter == ComposeNode.setModifier) {
            ((Modifier) value).applyTo(node);
        }
    }

    /** Runs content inside a new vertical node, as a surface, card or column does. */
    void column(Modifier modifier, ComposableFunction content, Object scope) {
        startReusableNode();
        createNode(ComposeNode.constructor);
        if (modifier != null) modifier.applyTo(parents.peek());
        if (content != null) content.invoke(this, scope);
        endGroup(true);
    }

    void row(Modifier modifier, ComposableFunction... contents) {
        startReusableNode();
        createNode(ComposeNode.constructor);
        ((LinearLayout) parents.peek()).setOrientation(LinearLayout.HORIZONTAL);
        if (modifier != null) modifier.applyTo(parents.peek());
        for (ComposableFunction content : contents) if (content != null) content.invoke(this, null);
        endGroup(true);
    }
}
