/*
 * A fragment with no view whose single Object field survives activity recreation, because the
 * instance itself is retained. The activity stores the object with setData and fetches it with
 * getData.
 */
package com.mitanix.dimelosdk.helpers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Headless fragment kept across configuration changes, holding one object for its activity.
 */
public class RetainedFragment extends Fragment {
    private Object mData;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment.
     */
    public RetainedFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its data, when the activity is recreated.
        setRetainInstance(true);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}
