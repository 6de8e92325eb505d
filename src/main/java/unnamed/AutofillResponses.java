/*
 * Turns stored entries into autofill responses. buildResponse decrypts every entry with the given
 * password and keeps those whose URL or title matches the web domain or the requesting package.
 * Each kept entry becomes a dataset that fills every username id and every password id.
 * buildInlinePresentation supplies the optional inline chip, and setAuthentication chooses the
 * overload that matches.
 */
package unnamed;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.service.autofill.InlinePresentation;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;

public final class AutofillResponses {

    public static FillResponse buildResponse(Context context, String password, String webDomain, List userIds,
            List passwordIds, String requestingPackage, InlinePresentationSpec spec) {
        FillResponse.Builder builder = new FillResponse.Builder();
        boolean found = false;
        // Decrypts with a helper built from the supplied password rather than with the session
        // decryptor.
        for (PasswordItem item : DatabaseManager.getInstance().loadItems(context, new EncryptionHelper(Cipher.DECRYPT_MODE, password))) {
            if (!matches(item, webDomain) && !matches(item, requestingPackage)) continue;
            // Falls back to email when name is null or empty; for example, name "" and email a@b
            // fill a@b.
            String user = item.name == null || item.name.isEmpty() ? item.email : item.name;
            RemoteViews views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
            views.setTextViewText(android.R.id.text1, item.title);
            Dataset.Builder dataset = new Dataset.Builder(views);
            if (spec != null) {
                dataset.setInlinePresentation(buildInlinePresentation(context, spec, item.title, null, false));
            }
            for (Object id : userIds) dataset.setValue((AutofillId) id, AutofillValue.forText(user));
            for (Object id : passwordIds) dataset.setValue((AutofillId) id, AutofillValue.forText(item.password));
            builder.addDataset(dataset.build());
            found = true;
        }
        // With no match there are no datasets, so null is returned instead of an empty response.
        return found ? builder.build() : null;
    }

    /**
     * Case-insensitive substring match in either direction against the URL, then the title. Null
     * or empty keys and empty fields never match. Example: key "com.bank.app" and title "bank"
     * match because the key contains the title.
     */
    private static boolean matches(PasswordItem item, String key) {
        if (key == null || key.isEmpty()) return false;
        String k = key.toLowerCase(Locale.ROOT);
        for (String text : new String[] {item.url, item.title}) {
            String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
            if (!t.isEmpty() && (t.contains(k) || k.contains(t))) return true;
        }
        return false;
    }

    public static InlinePresentation buildInlinePresentation(Context context, InlinePresentationSpec spec, String title,
            Icon icon, boolean pinned) {
        // Without a spec no inline UI is possible, so null is returned.
        if (spec == null) return null;
        return new InlinePresentation(new Slice.Builder(Uri.parse("inline.slice"),
                new SliceSpec("androidx.autofill.inline.ui.version:v1", 1))
                .addText(title, null, Collections.singletonList("inline_title")).build(), spec, pinned);
    }

    /**
     * The inline overload is used only when an inline presentation was built.
     */
    public static void setAuthentication(FillResponse.Builder builder, AutofillId[] ids, IntentSender sender,
            RemoteViews views, InlinePresentation inline) {
        if (inline != null) {
            builder.setAuthentication(ids, sender, views, inline);
        } else {
            builder.setAuthentication(ids, sender, views);
        }
    }
}
