package com.minelio.play.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment helpers for activities.
 */
public class ActivityUtils {

    /**
     * Adds the fragment to the container the first time, and only shows it when it is already added.
     */
    public static void addOrShowFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding a fragment that is already added throws, so an added one is only shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(frameId, fragment);
        }
        // commit() runs later, not at once, and throws if the host's state is already saved.
        transaction.commit();
    }
}
