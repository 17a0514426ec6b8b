/*
 * ViewModel that opens the Room database when it is created and queues inserts on one background
 * thread shared by all instances.
 */
package com.BeldeRel.RoomDatabase;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Writes to the app's Room database off the main thread.
 */
public class RoomViewModel extends AndroidViewModel {
    /**
     * Because the executor is static and single-threaded, inserts from every instance run one at a
     * time in the order they were submitted.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private final ProfileDetailDao profileDetailDao;

    public RoomViewModel(Application application) {
        super(application);
        profileDetailDao = AppDatabase.open(application).profileDetailDao();
    }

    public void InsertProfileDetailList(ProfileDetailListTable profileDetailListTable) {
        // Returns before the write happens. The row may not exist yet right after this call, which
        // is why the tests poll for it.
        executor.execute(() -> profileDetailDao.insert(profileDetailListTable));
    }
}
