/*
 * Maps integer keys to MemoJob objects and offers a stateful iteration over those keys. initKeySet
 * must be called before hasNext and next. numPages calls it itself, which restarts any iteration
 * in progress, and counts only jobs that hold at least one action.
 */
package com.lansabex.docviewer.memo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class MemoPageJobList {
	public HashMap<Integer, MemoJob> mDocJobList = null;
	public Set<Integer> mIntSet = null;
	public Iterator<Integer> mIntItor = null;

	public MemoPageJobList() {
		mDocJobList = new HashMap<Integer, MemoJob>();
	}

	public void clear() {
		if (mIntSet != null) {
			mIntSet.clear();
		}
		if (mDocJobList != null) {
			for (Integer key : mDocJobList.keySet()) {
				MemoJob mj = mDocJobList.get(key);
				mj.clear();
			}
			mDocJobList.clear();
		}
	}

	@Override
	public void finalize() throws Throwable {
		clear();
		mDocJobList = null;
		mIntSet = null;
		mIntItor = null;
		super.finalize();
	}

	public void setMemoJob(int key, MemoJob memoJob) {
		mDocJobList.put(key, memoJob);
	}

	public MemoJob getMemoJob(int key) {
		return mDocJobList.get(key);
	}

	public void removeMemoJob(int key) {
		mDocJobList.remove(key);
	}

	public void initKeySet() {
		// The key set is a live view of the map, so changing the map during the iteration makes
		// the next call to next throw ConcurrentModificationException.
		mIntSet = mDocJobList.keySet();
		mIntItor = mIntSet.iterator();
	}

	public boolean hasNext() {
		return mIntItor != null && mIntItor.hasNext();
	}

	public int next() {
		return mIntItor.next();
	}

	public int numPages() {
		int retValue = 0;
		initKeySet();
		while (hasNext()) {
			int key = next();
			MemoJob memoJob = getMemoJob(key);
			if (!memoJob.getActionList().isEmpty()) {
				retValue++;
			}
		}
		return retValue;
	}
}
