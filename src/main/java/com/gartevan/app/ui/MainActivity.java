package com.gartevan.app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.gartevan.app.R;
import com.gartevan.app.data.Store;

import unnamed.ActivityLambda;
import unnamed.ActivityViewModelLambda;
import unnamed.BaseActivity;
import unnamed.BooleanResolver;
import unnamed.BuildersUtil;
import unnamed.CollectionUtils;
import unnamed.ClassRefs;
import unnamed.ComposeHostView;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeBase;
import unnamed.LayoutDefaults;
import unnamed.LazyViewModel;
import unnamed.LifecycleOwnerLookup;
import unnamed.MainViewModel;
import unnamed.PendingOrderJob;
import unnamed.SavedStateOwnerLookup;
import unnamed.StateHolder;
import unnamed.ThemeDefaults;
import unnamed.ThemeRange;
import unnamed.UiState;
import unnamed.ViewModelAction;
import unnamed.ViewModelScopes;
import unnamed.ViewModelStoreOwnerLookup;

public final class MainActivity extends BaseActivity {

    /**
     * Built in the constructor but resolved only when getViewModel calls getValue. The three
     * ActivityViewModelLambda arguments differ only by their byte tag.
     */
    public final LazyViewModel viewModelLazy;
    /**
     * Starts as null, and only handleIntent writes to it. A link without a token leaves the
     * previous value in place.
     */
    public final StateHolder tokenState;

    public MainActivity() {
        ActivityViewModelLambda storeProducer = new ActivityViewModelLambda(this, (byte) 0);
        viewModelLazy = new LazyViewModel(ClassRefs.of(MainViewModel.class), new ActivityViewModelLambda(this, (byte) 1), storeProducer, new ActivityViewModelLambda(this, (byte) 2));
        tokenState = new StateHolder(null);
    }

    private final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Store is initialised before the intent is handled and before the content is set, so its
        // prefs field is assigned by then.
        Store.INSTANCE.init(this);
        BooleanResolver statusResolver = new BooleanResolver((byte) 15);
        ThemeRange statusBarStyle = new ThemeRange(0, 0, statusResolver);
        int lightScrim = ThemeDefaults.lightScrim;
        int darkScrim = ThemeDefaults.darkScrim;
        BooleanResolver navigationResolver = new BooleanResolver((byte) 15);
        ThemeRange navigationBarStyle = new ThemeRange(lightScrim, darkScrim, navigationResolver);
        View view = getWindow().getDecorView();
        Resources resources = view.getResources();
        // Both resolvers are evaluated against the decor view's resources to get the two flags
        // passed to applyStyle. The status bar style uses zero scrims, while the navigation bar
        // style uses the ThemeDefaults scrims.
        boolean away = (Boolean) statusResolver.resolve(resources);
        boolean toward = (Boolean) navigationResolver.resolve(resources);
        EdgeToEdgeBase impl;
        // Picks the implementation for the newest level the device supports: API 30 and up, 29,
        // 28, or the base class for older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new EdgeToEdgeApi30();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new EdgeToEdgeApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new EdgeToEdgeApi28();
        } else {
            impl = new EdgeToEdgeBase();
        }
        Window window = getWindow();
        impl.applyStyle(statusBarStyle, navigationBarStyle, window, view, away, toward);
        impl.clearStyle(window);
        setTheme(R.style.Theme_Surok);
        // The launch intent is handled before setContent, so a cold-start deep-link token is
        // already in tokenState when composition begins.
        handleIntent(getIntent());
        ActivityLambda content = new ActivityLambda(this, (byte) 14);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(358042014, true, content);
        // Reuse an existing compose host if the content view already has one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        // When a host already exists, only its content is replaced; the owner tags and
        // setContentView are skipped.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Each view-tree owner tag is set on the decor view only when no owner is found. This lets
        // the composed content look up the lifecycle, ViewModelStore and saved-state registry from
        // the view hierarchy without replacing owners already present.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, LayoutDefaults.contentLayoutParams);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainViewModel viewModel = getViewModel();
        // pendingOrder comes from the current UI state snapshot; null means there is no order to
        // resume.
        Integer ord = ((UiState) viewModel.uiState.getValue()).pendingOrder;
        if (ord != null) {
            int orderId = ord;
            // The order job is launched again on every resume for as long as pendingOrder stays
            // set in the UI state.
            BuildersUtil.launch(ViewModelScopes.get(viewModel), null, new PendingOrderJob(viewModel, orderId, null), 3);
        }
        // This action runs on every resume, whether or not an order is pending.
        viewModel.launchAction(null, new ViewModelAction(viewModel, null, (byte) 1));
    }

    public final void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                if (CollectionUtils.areEqual(data.getScheme(), "surok") && CollectionUtils.areEqual(data.getHost(), "auth")) {
                    String token = data.getQueryParameter("token");
                    if (token != null) {
                        tokenState.setValue(token);
                    }
                }
            }
        }
    }
}
