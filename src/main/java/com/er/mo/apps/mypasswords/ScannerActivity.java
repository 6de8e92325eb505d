/*
 * Camera scanning activity that stacks a full-size preview view under a scan overlay and starts
 * the camera once the camera permission is held. startCamera obtains the process camera provider,
 * building and caching its setup chain on first use under the provider lock, then maps the
 * provider and hands the result to this activity through a listener on the main executor. A
 * single-thread executor is created in onCreate and shut down in onDestroy.
 */
package com.er.mo.apps.mypasswords;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AsyncAdapter;
import unnamed.BaseComponentActivity;
import unnamed.CameraCore;
import unnamed.CameraExecutors;
import unnamed.CameraInitTask;
import unnamed.CameraPreviewView;
import unnamed.CameraProvider;
import unnamed.CameraProviderImpl;
import unnamed.CameraStep;
import unnamed.Checks;
import unnamed.ContextApi34;
import unnamed.ContextChecks;
import unnamed.DeviceContexts;
import unnamed.FunctionAdapter;
import unnamed.FunctionWrapper;
import unnamed.FutureChain;
import unnamed.FutureOps;
import unnamed.InitMarker;
import unnamed.InlineExecutor;
import unnamed.PendingResult;
import unnamed.ResultContract;
import unnamed.ProviderCallback;
import unnamed.ProviderMapper;
import unnamed.ProviderReadyListener;
import unnamed.ResultLauncher;
import unnamed.ScanOverlayView;

public final class ScannerActivity extends BaseComponentActivity {

    /**
     * Set in onCreate before the camera can start.
     */
    public CameraPreviewView previewView;

    /**
     * Single background thread; null at destroy means onCreate never reached its creation.
     */
    public ExecutorService cameraExecutor;

    public final ResultLauncher permissionLauncher;


     {
        // When your activity is created, register the permissions launcher
        ResultContract permissionContract = new ResultContract(2);
        FunctionAdapter permissionCallback = new FunctionAdapter(15, this);
        // Registered during construction, before onCreate, so the launcher already exists when
        // onCreate needs it.
        this.permissionLauncher = this.registerForResult(permissionCallback, permissionContract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        CameraPreviewView previewView = new CameraPreviewView(this);

        previewView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // <- full width
                ViewGroup.LayoutParams.MATCH_PARENT  // <- full height
        ));

        this.previewView = previewView;
        container.addView(previewView);

        ScanOverlayView overlayView = new ScanOverlayView(this);
        overlayView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // <- full width
                ViewGroup.LayoutParams.MATCH_PARENT  // <- full height
        ));

        // Added after the preview, so the overlay draws on top of it.
        container.addView(overlayView);

        this.setContentView(container);

        this.cameraExecutor = Executors.newSingleThreadExecutor();

        // Request camera permissions
        if (ContextChecks.checkPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            this.startCamera();
        }
        else {
            this.permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService cameraExecutor = this.cameraExecutor;
        if (cameraExecutor == null) {
            // A missing executor fails here instead of being shut down.
            Checks.throwUninitialized("cameraExecutor");
            throw null;
        } else {
            // shutdown lets queued work finish but accepts no new tasks.
            cameraExecutor.shutdown();
        }
    }

    public final void startCamera() {
        // Obtain the camera provider, then bind the camera once it is ready
        CameraProviderImpl processCameraProvider = CameraProvider.instance.impl;
        PendingResult providerFuture;
        // Holding the provider lock keeps two callers from both building the setup chain.
        synchronized (processCameraProvider.lock) {
            Object marker = InitMarker.value;
            // API 34 and up use this context's device id; older releases use 0.
            processCameraProvider.deviceContext = DeviceContexts.forDevice(Build.VERSION.SDK_INT >= 34 ? ContextApi34.deviceId(this) : 0);
            providerFuture = (FutureChain) processCameraProvider.providerFuture;
            // Null means the provider has not been set up yet; later calls reuse the stored
            // future.
            if (providerFuture == null) {
                CameraCore cameraCore = new CameraCore(this, null);
                PendingResult cameraFuture = (PendingResult) processCameraProvider.cameraFuture;
                FutureChain cameraChain = cameraFuture instanceof FutureChain ? (FutureChain) cameraFuture : new FutureChain(cameraFuture);
                CameraStep step = new CameraStep(27, cameraCore);
                FutureChain initialized = FutureOps.chain(cameraChain, new FunctionAdapter(10, step), CameraExecutors.direct());
                CameraInitTask initTask = new CameraInitTask(processCameraProvider, cameraCore, this, 10);
                FunctionAdapter initAdapter = new FunctionAdapter(11, initTask);
                InlineExecutor initExecutor = CameraExecutors.direct();
                FutureChain configured = FutureOps.chain(initialized, new AsyncAdapter(22, initAdapter), initExecutor);
                // Stored before listeners are added, so any later caller sees the same pending
                // setup.
                processCameraProvider.providerFuture = configured;
                ProviderCallback callback = new ProviderCallback(7, processCameraProvider);
                InlineExecutor listenerExecutor = CameraExecutors.direct();
                configured.addListener(new ProviderReadyListener(0, configured, callback), listenerExecutor);
                providerFuture = FutureOps.nonCancelling(configured);
            }
        }
        ProviderMapper mapper = new ProviderMapper(18);
        FunctionWrapper wrapper = new FunctionWrapper(mapper);
        InlineExecutor executor = CameraExecutors.direct();
        FutureChain ready = FutureOps.chain(providerFuture, new AsyncAdapter(22, wrapper), executor);
        // Only this last listener runs on the main executor, so the activity is handed the ready
        // provider on the main thread.
        ready.addListener(new ProviderReadyListener(28, ready, this), ContextChecks.mainExecutor(this));
    }

}
