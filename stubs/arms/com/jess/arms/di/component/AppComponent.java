// Stand-in for MVPArms (com.jess.arms), which no registry serves: what the application hands to each screen's
// Dagger component.
package com.jess.arms.di.component;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    IRepositoryManager repositoryManager();

    ImageLoader imageLoader();

    RxErrorHandler rxErrorHandler();
}
