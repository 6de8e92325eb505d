/*
 * Main list activity that shows the navigation screen and loads entries through a lazily created
 * EntryListViewModel. On resume it reloads the entries when another screen flagged a change and
 * may then request an in-app review at most once every five days; otherwise it only reapplies the
 * stored sort order. The review request either fails at once with an error status when no service
 * connection exists or is posted to the connection's handler, and both paths end in the same
 * completion listener.
 */
package com.er.mo.apps.mypasswords;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.BindTask;
import unnamed.ClassRefs;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.DataState;
import unnamed.DeferredRunnable;
import unnamed.EdgeToEdgeSupport;
import unnamed.EntryListViewModel;
import unnamed.NavigationProducer;
import unnamed.NavigationScreen;
import unnamed.PlayLogger;
import unnamed.PlayTask;
import unnamed.ReviewCompletionListener;
import unnamed.ReviewErrors;
import unnamed.ReviewException;
import unnamed.ReviewFlow;
import unnamed.ReviewRequest;
import unnamed.ReviewService;
import unnamed.ServiceConnector;
import unnamed.TaskResults;
import unnamed.TaskSource;
import unnamed.ValueHolder;

public final class NavigationActivityComposable extends BaseActivity {

    /**
     * Lazy holder, created on first getValue from the class reference and three NavigationProducer
     * instances tagged 0, 1 and 2.
     */
    public final ValueHolder viewModel;

    {
        final NavigationProducer ownerProducer = new NavigationProducer(this, 0);
        final NavigationProducer factoryProducer = new NavigationProducer(this, 1);
        this.viewModel = new ValueHolder(ClassRefs.of(EntryListViewModel.class), factoryProducer, ownerProducer, new NavigationProducer(this, 2));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.activityName = NavigationActivityComposable.class.getName();
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        NavigationScreen navigationScreen = new NavigationScreen(this, 0);
        ComposeHost.setContent(this, new ComposableBlock(-2021782022, navigationScreen, true));

        // Load the entries from the database
        EntryListViewModel viewModel = (EntryListViewModel) this.viewModel.getValue();
        // Access holds at access level 2 or when hasAccess returns true, and the result is what
        // loadEntries receives.
        boolean accessFlag = accessLevel == 2
                || hasAccess();
        viewModel.loadEntries(this, accessFlag);
    }

    /**
     * Reloads the entries after a change, otherwise reapplies the current sorting setting.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // 1) In case an entry has just been changed, reload the entries
        // 2) Otherwise refresh the list of entries according to current ordering setting
        if (DataState.entriesChanged) {
            EntryListViewModel viewModel = (EntryListViewModel) this.viewModel.getValue();
            boolean accessFlag = accessLevel == 2
                    || hasAccess();
            viewModel.loadEntries(this, accessFlag);
            DataState.entriesChanged = false;

            // Prompt user to give a rating for this app
            Handler handler = new Handler();
            // The no-argument Handler binds to the current thread's looper, here the main thread,
            // so the deferred task runs there 2000 ms later.
            handler.postDelayed(new DeferredRunnable(15, this), 2000);
            long lastReviewTime = getAppPreferences().shared.getLong("last_review_prompt_millis", 0L);
            long now = System.currentTimeMillis();
            // 5 days is 432,000,000 ms, within int range; with no stored time (0) the first
            // changed resume always qualifies.
            if (now - lastReviewTime >= 5 * 24 * 60 * 60 * 1000) { // at most once every 5 days
                SharedPreferences.Editor editor = getAppPreferences().shared.edit();
                // Written before the request starts, so even a failed request waits another five
                // days.
                editor.putLong("last_review_prompt_millis", now);
                editor.apply();

                Context context = this.getApplicationContext();
                if (context == null) context = this;
                ReviewFlow manager = new ReviewFlow(new ReviewService(context));
                ReviewService service = manager.service;
                String packageName = service.packageName;
                PlayLogger logger = ReviewService.logger;
                logger.info("requestInAppReview (%s)", packageName);
                ServiceConnector connection = service.connection;
                PlayTask task;
                // Without a connection the request cannot be bound, so a task already failed with
                // status -1 is built instead.
                if (connection == null) {
                    // The review service cannot be reached, so fail with an error status
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore",
                                PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap messages = ReviewErrors.messages;
                    Integer lookupCode = -1;
                    // The description holds the text and name for code -1 when the error table has
                    // an entry for it, else it is empty.
                    String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            !messages.containsKey(lookupCode) ? ""
                            : (String) messages.get(lookupCode)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) ReviewErrors.names.get(lookupCode) + ")");
                    Status status = new Status(-1, message, null, null);
                    task = TaskResults.failed(new ReviewException(status));
                } else {
                    TaskSource source = new TaskSource();
                    ReviewRequest request = new ReviewRequest(service, source, source);
                    BindTask bindTask = new BindTask(connection, source, source, request);
                    // The bind task runs on the connection's own handler and completes the shared
                    // task source, whose task is used below.
                    connection.handler().post(bindTask);
                    task = source.task;
                }
                // Both branches end here, so the listener sees either the immediate failure or the
                // bound request's result.
                task.addOnCompleteListener(new ReviewCompletionListener(2, manager, this));
            }
        } else {
            EntryListViewModel viewModel = (EntryListViewModel) this.viewModel.getValue();
            final SharedPreferences prefs = this.getSharedPreferences(this.getPackageName() + "_preferences", MODE_PRIVATE);
            // Stored as a string; a non-numeric value makes parseInt throw in onResume.
            final String sortingPolicy = prefs.getString("appearance_sorting3", "0");
            viewModel.sortingType = Integer.parseInt(sortingPolicy);
            viewModel.applySorting();
        }
    }

}
