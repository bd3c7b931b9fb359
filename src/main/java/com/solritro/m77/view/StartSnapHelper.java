package com.solritro.m77.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Snap helper for LinearLayoutManager that aligns the snapped item's start edge with the
 * RecyclerView's start instead of its centre.
 */
public class StartSnapHelper extends LinearSnapHelper {

    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * Returns the horizontalHelper that will be used to calculate the necessary distance to display
     * a targetView such that it's top left matches RecyclerView's.
     *
     * @param layoutManager The current layout manager of the RecyclerView.
     * @return The horizontalHelper that can provide the distance all necessary offsets.
     */
    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // Created on first use and never rebuilt, so this helper instance must stay with one
        // layout manager.
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * Returns the verticalHelper that will be used to calculate the necessary distance to display
     * a targetView such that it's top left matches RecyclerView's.
     *
     * @param layoutManager The current layout manager of the RecyclerView.
     * @return The verticalHelper that can provide the distance all necessary offsets.
     */
    private OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Only LinearLayoutManager gets start snapping. Other managers use the superclass
        // behaviour.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        }

        return super.findSnapView(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Index 0 is filled through the horizontal helper and index 1 through the vertical one. An
        // axis not taken stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }


    /**
     * Estimates the distance (in pixels) that the {@code targetView} should scroll in order to be
     * aligned with the top/left of the RecyclerView.
     *
     * @param targetView The view to be aligned.
     * @param helper     The horizontalHelper to use for distance calculation.
     * @return The distance that targetView needs to scroll to be aligned with the top/left of the
     * RecyclerView.
     */
    public final int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView)- helper.getStartAfterPadding();
    }

    /**
     * Finds the view that is closest to the start of the RecyclerView in the scroll
     * direction.
     *
     * @param layoutManager Current LayoutManager
     * @param helper        The horizontalHelper to use for measurements.
     * @return The view that is currently closest to the start of the RecyclerView.
     */
    public final View findStartView(RecyclerView.LayoutManager
                                       layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int referenceChild;
            // Returning null means no snap target.
            referenceChild = llm.findFirstVisibleItemPosition();
            boolean isLastItem =
                    llm.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // -1 means there is no reference child.
            if (referenceChild == -1) {
                return null;
            }

            if (isLastItem) {
                return null;
            }

            View child = layoutManager.findViewByPosition(referenceChild);

            // Keeps the reference child while its decorated end is positive and at least half of its
            // decorated measurement, and moves to the next child otherwise. For a measurement of 200,
            // an end of 120 keeps it and an end of 80 takes the next.
            if ((helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2)
                    && helper.getDecoratedEnd(child) > 0) {
                // Return the reference child as we're not completely out of bounds.
                return child;
            } else if (llm.findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1) {
                // Return null as we're out of bounds and the adapter
                // reached the end.
                return null;
            } else {
                // Return the next child.
                return layoutManager.findViewByPosition(referenceChild + 1);
            }
        }
        return super.findSnapView(layoutManager);
    }
}
