/*
 * Bundles what a task compose screen is built from: the fragment, the task data, the group and
 * address lists, whether the task is new, and a tag list.
 */
package com.lansabex.mms.ui.taskcompose;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

import app.ui.TaskReport;

public class TaskWriteInfo {

    public final TaskWriteFragment fragment;

    public final TaskReport taskData;
    public final ArrayList<TasksGroupInfo> groups;
    public final ArrayList<EmailAddressInfo> emailAddresses;
    public final boolean isNew;

    /**
     * The constructor replaces this empty list with its argument, which may be null.
     */
    public ArrayList<String> tags = new ArrayList<>();

    public TaskWriteInfo(TaskWriteFragment fragment, TaskReport taskData, ArrayList<TasksGroupInfo> groups, ArrayList<EmailAddressInfo> emailAddresses, boolean isNew, ArrayList<String> tags) {
        this.fragment = fragment;
        this.taskData = taskData;
        this.groups = groups;
        this.emailAddresses = emailAddresses;
        this.isNew = isNew;
        this.tags = tags;
    }
}
