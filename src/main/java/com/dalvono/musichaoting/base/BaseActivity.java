/*
 * Base for data-bound activities. onCreate inflates the subclass's layout into dataBiding,
 * registers with EventBus, then calls doInit, so doInit can use the binding and post or receive
 * events. Subclasses supply currentLayout and doInit and may override onReceiveBusEvent and
 * onClick; unregistering happens in onDestroy.
 */
package com.dalvono.musichaoting.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    protected T dataBiding;

    public abstract int currentLayout();

    public abstract void doInit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // currentLayout must name a data-binding layout; it is read before doInit, so it cannot
        // depend on anything doInit sets up.
        dataBiding = DataBindingUtil.setContentView(this, currentLayout());
        // Registering before doInit means events posted during init already reach this activity.
        EventBus.getDefault().register(this);
        doInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // With a null bundle the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    // Overrides need no annotation: EventBus finds this method and the call dispatches to them.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(EventMessage messageEvent) {
    }

    /**
     * Does nothing by default; subclasses that pass this as a listener override it to react.
     */
    @Override
    public void onClick(View v) {
    }
}
