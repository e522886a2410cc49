/*
 * Android ViewModel that builds its repositories from the application context and forwards
 * home-screen requests. startApiCalls hands both callbacks to the home repository, and
 * getAvailableLimit sends the limit request, whose reply comes back through the supplied callback.
 */
package com.nordalio.xpresso.cmf.view;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.db.repos.DbRepository;
import com.nordalio.xpresso.db.repos.HomeRepository;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

public class CMFHomeViewModel extends AndroidViewModel {

    private final HomeRepository homeRepo;
    private final DbRepository dbRepo;
    private volatile String[] sliderImages;

    public CMFHomeViewModel(Application application) {
        super(application);
        homeRepo = new HomeRepository(application);
        dbRepo = new DbRepository(application);
    }

    public void startApiCalls(ApiDataInterface onAllCompletion, ApiErrorCallback errorCallback) {
        Utils.log("Home: startApiCalls");
        homeRepo.startApiCalls(onAllCompletion, errorCallback);
    }

    /**
     * An exception thrown while starting the request is only logged, and nothing is passed to the
     * callback from here, so the caller gets no error signal in that case.
     */
    public void getAvailableLimit(ApiDataInterface apiDataInterface) {
        try {
            UserAPIMethod.GetAvailableLimit(
                    AppGlobal.getApiMethods().getLimit, apiDataInterface
            );
        } catch (Exception e) {
            Utils.log("Error " + e);
        }
    }

}
