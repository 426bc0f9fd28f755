/*
 * Callback that takes the finished task's result as a plain Object the receiver has to cast.
 */
package org.fensatia.listener;

/**
 * Receives the result of an asynchronous task on the UI thread.
 */
public interface OnTaskCompleted {
	void onTaskCompleted(Object response) throws RuntimeException;
}
