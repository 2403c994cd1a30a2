/*
 * MutableLiveData with one helper, setValueInMain, that sets the value directly on the main thread
 * and posts it from any other thread.
 */
package com.dalvono.musichaoting.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class BaseLiveData<T> extends MutableLiveData<T> {

    BaseLiveData() {
    }

    BaseLiveData(T value) {
        super(value);
    }

    public void setValueInMain(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
