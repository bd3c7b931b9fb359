package com.solritro.m77.component.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * The manifest's Application is BaseApplication, and its onCreate (run by Robolectric before each
 * test) completes in the main process, where it queues the background work.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void manifestApplicationStartsInMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("application is " + app.getClass(), app instanceof BaseApplication);
        assertSame(app, BaseApplication.getInstance());

        // main process only: configuration fetch (job 0), update check (1), ad configuration (3)
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Set<Integer> jobs = new HashSet<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            jobs.add(job.getId());
        }
        assertTrue("pending jobs " + jobs, jobs.contains(0) && jobs.contains(1) && jobs.contains(3));
    }
}
