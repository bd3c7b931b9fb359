/*
 * Gives fragments one visibility flag, true only when the parent is visible, the fragment itself
 * is visible, and it is resumed with a true user-visible hint; onShow or onHide runs whenever that
 * flag flips. Lifecycle callbacks, hidden changes, hint changes and window attach and detach each
 * feed checkVisibility, with onStart installing the listener and marking the activity side visible
 * and onStop marking it invisible. onShow loads data lazily: loadData runs on the first show after
 * each onStart or view recreation, or on every show when alwaysEager returns true. Subclasses
 * supply the layout id and initViews, which runs once the view exists.
 */
package com.solritro.m77.component.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.model.WvException;

import io.reactivex.disposables.CompositeDisposable;
import me.yokeyword.fragmentation.SupportFragment;

import unnamed.Logger;
import unnamed.VisibilityListener;

/**
 * 所有fragment的生命周期
 * <p>
 * 1) onStart
 * // fragment become visible
 *  // Lazy loading initialization data
 * 1.1) lazilyLoadIfPossible
 *
 * 2) onResume
 *
 * 3) onPause
 *
 * 4) onStop
 * // fragment become invisible
 *
 * 5) onDestroyView
 */
public abstract class BaseFragment extends SupportFragment implements View.OnAttachStateChangeListener {

    /**
     * Set back to null right before each loadData call.
     */
    public String cursor;
    /**
     * Set in onAttach only when the parent is a BaseFragment; while null, parentActivityVisible
     * stands in for the parent's visibility.
     */
    public BaseFragment parentFragment;

    /**
     * Cleared in onStart and onDestroyView, so lazy loading runs again after each restart or view
     * recreation.
     */
    public boolean dataLoaded = false;
    // 记录父fragment || activity onStart 和 onStop
    public boolean parentActivityVisible = false;
    //记录此fragment的可见性
    public boolean visible = false;

    public CompositeDisposable compositeDisposable;
    public VisibilityListener visibilityChangedListener;

    /**
     * Layout resource that onCreateView inflates.
     */
    public abstract int getLayout();

    public boolean onBackPressed() {
        return false;
    }

    //初始化view
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * show fragment 的时候调用，加载数据
     */
    public void loadData() {
    }

    public void reload() {
    }

    /**
     * 设置此fragment每次可见时都重新加载数据
     *
     * @return true 每次可见时都加载
     * false 只在首次可见时加载
     */
    public boolean alwaysEager() {
        return false;
    }

    /**
     * Returns null for NO_ID and also when the view is not created yet or already destroyed,
     * reporting the second case to crash reporting instead of throwing.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewById(int id) {
        if (id == View.NO_ID) {
            return null;
        }
        View rootView = getView();
        if (rootView == null) {
            CrashReport.postCatchedException(new WvException("rootView == null"));
            return null;
        }
        return rootView.findViewById(id);
    }

    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    private boolean isFragmentVisible() {
        return visible;
    }

    /**
     * The argument is the caller's guess of the new state; when it already equals the stored flag
     * nothing is recomputed, e.g. onPause with visible already false returns at once. Otherwise
     * all three conditions are read fresh, and the listener fires only on a real change.
     */
    private void checkVisibility(boolean currentFragKnown) {
        if (currentFragKnown == visible) {
            return;
        }

        // A nested fragment counts as visible only if its BaseFragment parent is, so hiding a
        // parent hides its children the next time they recheck.
        final boolean b1 = parentFragment == null ? parentActivityVisible : parentFragment.isFragmentVisible();
        final boolean b2 = super.isVisible();
        // isResumed excludes paused fragments, and the hint excludes pages whose adapter has set
        // it false.
        final boolean b3 = isResumed() && getUserVisibleHint();
        boolean newVisible = b1 && b2 && b3;

        Logger.verbose(getClass().getSimpleName(), String.format("==> checkVisibility = %s  ( parent = %s, super = %s, hint = %s )", newVisible, b1, b2, b3));
        if (newVisible != visible) {
            visible = newVisible;
            visibilityChangedListener.onVisibilityChanged(visible);
        }
    }

    private void lazilyLoadIfPossible() {
        Logger.verbose(getClass().getSimpleName(), "lifecycle lazilyLoadIfPossible: started");

        // Example with alwaysEager false: the first show loads and sets dataLoaded, a later hide
        // and show in the same started period skips, and after onStop and onStart the flag is
        // false again so it loads.
        if (dataLoaded && !alwaysEager()) {
            Logger.verbose(getClass().getSimpleName(), "lifecycle lazilyLoadIfPossible: skipped " + dataLoaded);

            return;
        }

        dataLoaded = true;
        cursor = null;
        loadData();

        Logger.verbose(getClass().getSimpleName(), "lifecycle lazilyLoadIfPossible: finished");
    }

    /**
     * Stores the activity-side flag before rechecking, since checkVisibility reads it for
     * fragments without a BaseFragment parent.
     */
    private void onActivityVisibilityChanged(boolean parentActivityVisible) {
        this.parentActivityVisible = parentActivityVisible;
        checkVisibility(parentActivityVisible);
    }

    public void onHide() {
        // no-op in BaseFragment
    }

    /**
     * Subclasses overriding onShow must call super to keep lazy loading.
     */
    public void onShow() {
        lazilyLoadIfPossible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.verbose(getClass().getSimpleName(), "lifecycle onActivityCreated --- ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.verbose(getClass().getSimpleName(), "lifecycle onAttach --- ");
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment) {
            this.parentFragment = (BaseFragment) parent;
        }
        checkVisibility(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.verbose(getClass().getSimpleName(), "lifecycle onCreate --- ");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.verbose(getClass().getSimpleName(), "lifecycle onCreateView --- ");
        // Inflated without a parent, so the root element's layout attributes are not applied from
        // a container.
        return inflater.inflate(getLayout(), null, false);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        Logger.verbose(getClass().getSimpleName(), "lifecycle destroy --- ");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger.verbose(getClass().getSimpleName(), "lifecycle onDestroyView --- ");
        dataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Logger.verbose(getClass().getSimpleName(), "lifecycle onDetach --- ");
        // Runs before the parent link is cleared, so the recheck can still read the parent.
        checkVisibility(false);
        this.parentFragment = null;
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.verbose(getClass().getSimpleName(), "lifecycle onHiddenChanged --- hidden : " + hidden);
        // Hidden maps to a guess of not visible, and the recheck also reads isVisible, which is
        // false while hidden.
        checkVisibility(!hidden);
    }

    @Override
    public void onPause() {
        Logger.verbose(getClass().getSimpleName(), "lifecycle onPause --- ");
        checkVisibility(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.verbose(getClass().getSimpleName(), "lifecycle onResume --- ");
        checkVisibility(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.verbose(getClass().getSimpleName(), "lifecycle onStart --- ");
        // Recreated on every start; routes flips of the visible flag to onShow and onHide.
        visibilityChangedListener = visible -> {
            if (visible) {
                onShow();
            } else {
                onHide();
            }
        };
        dataLoaded = false;
        // Marks the activity side visible last, so the listener and the cleared flag are in place
        // when a show triggers loadData.
        onActivityVisibilityChanged(true);
    }

    @Override
    public void onStop() {
        Logger.verbose(getClass().getSimpleName(), "lifecycle onStop --- ");
        // Marking the activity side invisible makes the parent condition false, so a visible
        // fragment flips to hidden and onHide runs.
        onActivityVisibilityChanged(false);
        super.onStop();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Logger.verbose(getClass().getSimpleName(), "lifecycle onViewAttachedToWindow --- ");
        checkVisibility(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.verbose(getClass().getSimpleName(), "lifecycle onViewCreated --- ");
        initViews(savedInstanceState);
        // Registering here adds window attach and detach to the visibility checks; the listener
        // removes itself on detach.
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Logger.verbose(getClass().getSimpleName(), "lifecycle onViewDetachedFromWindow --- ");
        v.removeOnAttachStateChangeListener(this);
        checkVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.verbose(getClass().getSimpleName(), "lifecycle setUserVisibleHint --- isVisibleToUser : " + isVisibleToUser);
        // A hint change rechecks: hint false while visible turns the flag off and calls onHide.
        checkVisibility(isVisibleToUser);
    }
}
