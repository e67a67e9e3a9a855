/*
 * Lets callers read and change the task's project and get the project list.
 */
package com.lansabex.mms.ui.taskcompose;

import java.util.ArrayList;

import app.ui.TaskGroupData;

public interface TaskWriteProjectTaskFragmentListener {

	void setProjectId(String projectId);

	String getProjectId();

	ArrayList<TaskGroupData> getProjectList();
}
