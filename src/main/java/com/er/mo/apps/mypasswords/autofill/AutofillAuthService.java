/*
 * Finds username and password fields on another app's screen and answers the platform's fill
 * requests. onFillRequest walks every window through collectFillFields into one ValueHolder: first
 * holds username ids, second password ids, third other EditText ids, and fourth the last web
 * domain seen. If the App session is unlocked it returns a full response built with the session
 * password. Otherwise it returns an authentication response that opens AutofillAuthActivity, using
 * the same extra keys that the activity reads. Save requests are acknowledged without reading
 * them.
 */
package com.er.mo.apps.mypasswords.autofill;

import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.content.Intent;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.InputType;
import android.service.autofill.AutofillService;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.InlinePresentation;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.autofill.AutofillId;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutofillResponses;
import unnamed.CollectionHelpers;
import unnamed.Equality;
import unnamed.StringMatcher;
import unnamed.ValueHolder;

public final class AutofillAuthService extends AutofillService {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onFillRequest(FillRequest fillRequest, CancellationSignal cancellationSignal, FillCallback fillCallback) {
        InlineSuggestionsRequest inlineSuggestionsRequest;
        List<InlinePresentationSpec> inlinePresentationSpecs;
        List<FillContext> fillContexts = fillRequest.getFillContexts();
        // Only the structure from the last fill context is scanned.
        AssistStructure structure = ((FillContext) CollectionHelpers.last(fillContexts)).getStructure();
        InlinePresentation presentation = null;
        // Never fill this app's own screens.
        if (Equality.areEqual(structure.getActivityComponent().getPackageName(), getPackageName())) {
            fillCallback.onSuccess(null);
            return;
        }
        // Each list slot collects across all windows. For example, a login page with an "email"
        // hint field A and a "password" hint field B ends with first=[A] and second=[B].
        ValueHolder fields = new ValueHolder(2);
        int windowNodeCount = structure.getWindowNodeCount();
        for (int i = 0; i < windowNodeCount; i++) {
            AssistStructure.ViewNode rootViewNode = structure.getWindowNodeAt(i).getRootViewNode();
            collectFillFields(rootViewNode, fields);
        }
        // Without a detected username field, treat the first plain text field as one.
        if (((ArrayList) fields.first).isEmpty() && !((ArrayList) fields.third).isEmpty() && !((ArrayList) fields.second).isEmpty()) {
            ((ArrayList) fields.first).add(CollectionHelpers.first((ArrayList) fields.third));
        }
        // With no username and no password field, a null response tells the platform this service
        // has nothing to offer.
        if (((ArrayList) fields.first).isEmpty() && ((ArrayList) fields.second).isEmpty()) {
            fillCallback.onSuccess(null);
            return;
        }
        App app = App.instance;
        if (app != null) {
            // The expiry check runs before isUnlocked so that an expired session takes the locked
            // path below.
            app.clearSessionIfExpired(this);
        }
        if (app != null && app.isUnlocked()) {
            // Uses the first inline spec of the request on API 30 and later; on older levels, or
            // when the request carries no specs, null is passed.
            fillCallback.onSuccess(AutofillResponses.buildResponse(this, app.sessionPassword, (String) fields.fourth, (ArrayList) fields.first, (ArrayList) fields.second, structure.getActivityComponent().getPackageName(), (Build.VERSION.SDK_INT < 30 || (inlineSuggestionsRequest = fillRequest.getInlineSuggestionsRequest()) == null || (inlinePresentationSpecs = inlineSuggestionsRequest.getInlinePresentationSpecs()) == null) ? null : (InlinePresentationSpec) CollectionHelpers.firstOrNull(inlinePresentationSpecs)));
            // The password is cleared after one direct response.
            app.sessionPassword = null;
            return;
        }
        // Copies of the id lists go into the intent so the extras do not share the holder's lists.
        Intent intent = new Intent(this, AutofillAuthActivity.class);
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_WEB_DOMAIN", (String) fields.fourth);
        intent.putParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_USERNAME_FIELDS", new ArrayList<>((ArrayList) fields.first));
        intent.putParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_PASSWORD_FIELDS", new ArrayList<>((ArrayList) fields.second));
        List<FillContext> fillContexts5 = fillRequest.getFillContexts();
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_REQUESTING_PACKAGE", ((FillContext) CollectionHelpers.last(fillContexts5)).getStructure().getActivityComponent().getPackageName());
        if (Build.VERSION.SDK_INT >= 30) {
            InlineSuggestionsRequest inlineSuggestionsRequest2 = fillRequest.getInlineSuggestionsRequest();
            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC", (inlineSuggestionsRequest2 == null || (inlinePresentationSpecs = inlineSuggestionsRequest2.getInlinePresentationSpecs()) == null) ? null : (InlinePresentationSpec) CollectionHelpers.firstOrNull(inlinePresentationSpecs));
        }
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so a new
        // request never reuses old extras. FLAG_MUTABLE lets the platform add its own extras when
        // it starts the activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, DEFAULT_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        String appName = getString(R.string.app_name);
        // The dropdown entry is a single-line list item showing only the app name.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), android.R.layout.simple_list_item_1);
        remoteViews.setTextViewText(android.R.id.text1, appName);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((ArrayList) fields.first);
        arrayList.addAll((ArrayList) fields.second);
        if (arrayList.isEmpty()) {
            fillCallback.onSuccess(null);
            return;
        }
        FillResponse.Builder builder = new FillResponse.Builder();
        if (Build.VERSION.SDK_INT >= 30) {
            InlineSuggestionsRequest inlineSuggestionsRequest3 = fillRequest.getInlineSuggestionsRequest();
            InlinePresentationSpec inlinePresentationSpec = null;
            if (inlineSuggestionsRequest3 != null && (inlinePresentationSpecs = inlineSuggestionsRequest3.getInlinePresentationSpecs()) != null) {
                inlinePresentationSpec = (InlinePresentationSpec) CollectionHelpers.firstOrNull(inlinePresentationSpecs);
            }
            // Only built on API 30 and later; on older levels presentation stays null and only the
            // RemoteViews entry is used.
            presentation = AutofillResponses.buildInlinePresentation(this, inlinePresentationSpec, appName, null, true);
        }
        // Every detected username and password id is tied to the one authentication intent, so
        // picking the entry from any of them opens AutofillAuthActivity.
        AutofillResponses.setAuthentication(builder, (AutofillId[]) arrayList.toArray(new AutofillId[0]), pendingIntent.getIntentSender(), remoteViews, presentation);
        builder.setIgnoredIds(new AutofillId[0]);
        fillCallback.onSuccess(builder.build());
    }

    @Override
    public final void onSaveRequest(SaveRequest saveRequest, SaveCallback saveCallback) {
        // Reports success for every save request without reading its contents.
        saveCallback.onSuccess();
    }

    /**
     * Walks the view tree depth-first, parent before children, and appends into the shared holder.
     * A node can land in a list through its hints, its EditText input type, or both.
     */
    public static void collectFillFields(AssistStructure.ViewNode viewNode, ValueHolder fields) {
        if (viewNode.getWebDomain() != null) {
            // Each node that has a web domain overwrites the earlier one, so the last one in
            // traversal order wins.
            fields.fourth = viewNode.getWebDomain();
        }
        String[] autofillHints = viewNode.getAutofillHints();
        if (autofillHints != null) {
            for (String str : autofillHints) {
                if (StringMatcher.matches(str, "username", true) || StringMatcher.matches(str, "email", true)) {
                    AutofillId autofillId = viewNode.getAutofillId();
                    if (autofillId != null) {
                        ((ArrayList) fields.first).add(autofillId);
                    }
                    // The break adds the node at most once, even if several of its hints match.
                    // This pass does not check for duplicates; the input-type pass below does.
                    break;
                }
            }
        }
        if (autofillHints != null) {
            for (String str : autofillHints) {
                if (StringMatcher.matches(str, "password", true) || StringMatcher.matches(str, "webauthn", true)) {
                    AutofillId autofillId = viewNode.getAutofillId();
                    if (autofillId != null) {
                        ((ArrayList) fields.second).add(autofillId);
                    }
                    break;
                }
            }
        }
        String className = viewNode.getClassName();
        // A null class name is matched as "", so nodes without a class skip the input-type checks.
        if (StringMatcher.matches(className == null ? "" : className, "EditText", false)) {
            int inputType = viewNode.getInputType();
            // These are bit tests on the variation bits. For example, inputType 0x81 (text class
            // plus password variation) gives 0x81 & 0x80 = 0x80, which is non-zero, so it counts
            // as a password. 0x21 (email variation) falls through to the email branch.
            if ((inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0 || (inputType & InputType.TYPE_NUMBER_VARIATION_PASSWORD) != 0) {
                AutofillId autofillId = viewNode.getAutofillId();
                if (autofillId != null && !((ArrayList) fields.second).contains(autofillId)) {
                    ((ArrayList) fields.second).add(autofillId);
                }
            } else if ((inputType & InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) != 0) {
                AutofillId autofillId = viewNode.getAutofillId();
                if (autofillId != null && !((ArrayList) fields.first).contains(autofillId)) {
                    ((ArrayList) fields.first).add(autofillId);
                }
            } else {
                // An EditText that is neither password nor email goes into the third list.
                // onFillRequest uses that list as a username fallback.
                AutofillId autofillId = viewNode.getAutofillId();
                if (autofillId != null && (!((ArrayList) fields.third).contains(autofillId))) {
                    ((ArrayList) fields.third).add(autofillId);
                }
            }
        }
        int childCount = viewNode.getChildCount();
        int i = 0;
        // Recursion depth equals the view tree's depth.
        while (i < childCount) {
            AssistStructure.ViewNode childAt = viewNode.getChildAt(i);
            collectFillFields(childAt, fields);
            i++;
        }
    }
}
