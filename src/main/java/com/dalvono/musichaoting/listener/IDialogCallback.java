/*
 * Two-way answer callback: onSure for the confirming choice, onCancel for the other one.
 */
package com.dalvono.musichaoting.listener;

public interface IDialogCallback {
    void onSure();

    void onCancel();
}
