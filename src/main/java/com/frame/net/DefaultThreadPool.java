/*
 * Holds one process-wide executor: the first getInstance call creates the single instance, and
 * execute hands each task to a cached pool.
 */
package com.frame.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared pool on which requests and image loads run.
 */
public class DefaultThreadPool {

	private static DefaultThreadPool instance;

	/**
	 * A cached pool starts threads on demand and reuses idle ones.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public synchronized static DefaultThreadPool getInstance() {
		if (instance == null) {
			instance = new DefaultThreadPool();
		}
		return instance;
	}

	private DefaultThreadPool() {
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}
}
