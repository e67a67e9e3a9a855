/*
 * Sets up the task compose screen's tab pager and keeps a 300-character cap on the subject editor.
 * setupPager always adds the general-info and body tabs, and adds the sub-task tab only when
 * project tasks are supported and the screen is not in edit mode. It then ties the pager to the
 * tab layout and switches the window's soft-input mode as pages change. setListeners runs the
 * inherited listeners first, then attaches a watcher: onTextChanged records the accepted text and
 * afterTextChanged writes it back, and both share subTaskText, subTaskTextLength and textUpdating.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

import app.ui.AppToast;
import app.ui.TaskReport;
import app.ui.ThemeResources;

public class TaskWriteTabLayoutPhase2Task extends TaskWriteTabLayout {
   public boolean subTaskSupported;
   /**
    * Text color recorded on the enabling path of setSubTaskInputEnabled and applied right after;
    * it stays -1 until setSubTaskInputEnabled(true) first runs.
    */
   public int savedTextColor = -1;
   /**
    * Last accepted subject text, at most 300 characters; null until the first text change, and
    * afterTextChanged compares the editor's content against it.
    */
   public String subTaskText;
   /**
    * Cursor position used after a write-back; it is set only on truncation, so it is 300 whenever
    * afterTextChanged uses it.
    */
   public int subTaskTextLength;
   /**
    * True while afterTextChanged is calling setText, so the watcher callbacks fired by that call
    * skip their work instead of looping.
    */
   public boolean textUpdating;

   public TaskWriteTabLayoutPhase2Task(Context context) {
      super(context);
   }

   public TaskWriteTabLayoutPhase2Task(Context context, View viewcontainer, TaskWriteFragment parentFragment, TaskReport inputTask, ArrayList<TasksGroupInfo> groupList, ArrayList<EmailAddressInfo> groupAddedAddresses, boolean isTaskEdit, boolean isSubTaskse) {
      super(context, (RelativeLayout)viewcontainer, parentFragment, inputTask, groupList, groupAddedAddresses, isTaskEdit);
      this.subTaskSupported = isSubTaskse;
   }

   @Override
   public void setupPager() {
      // Prefers the fragment's child fragment manager and falls back to the activity's only when
      // that returns null.
      if (this.taskFragment.getChildFragmentManager() != null) {
         this.pagerAdapter = new TaskWriteTabPagerAdapter(this.taskFragment.getChildFragmentManager());
      } else {
         this.pagerAdapter = new TaskWriteTabPagerAdapter(this.taskFragment.getActivity().getSupportFragmentManager());
      }

      this.addGeneralInfoTab(this.pagerAdapter);
      this.addBodyTab(this.pagerAdapter);
      // Edit mode never gets the sub-task tab, even when project tasks are supported.
      if (MDApp.isSupportProjectTask() && !this.editMode) {
         this.addSubTaskTab(this.pagerAdapter);
      }

      this.viewPager.setAdapter(this.pagerAdapter);
      if (MDApp.isSupportProjectTask()) {
         // With project tasks, up to three pages on each side of the current one stay created, so
         // switching tabs keeps the other tabs' views and input.
         this.viewPager.setOffscreenPageLimit(3);
      }

      this.pageChangeListener = new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // onPageScrolled reports the leftmost visible page, so currentPage and focus update as
            // soon as a drag crosses into another page, before the pager settles.
            if (position != TaskWriteTabLayoutPhase2Task.this.currentPage) {
               TaskWriteTabLayoutPhase2Task.this.currentPage = position;
               TaskWriteTabLayoutPhase2Task.this.updateFocusForPage(position);
               // The third tab pans instead of resizing when the keyboard opens
               if (position == 2) {
                  TaskWriteTabLayoutPhase2Task.this.taskFragment.getActivity().getWindow().setSoftInputMode(34);
               } else {
                  // Every other page goes back to mode 16, the platform's adjust-resize mode.
                  TaskWriteTabLayoutPhase2Task.this.taskFragment.getActivity().getWindow().setSoftInputMode(16);
               }
            }

         }

         @Override
         public void onPageSelected(int position) {
            TaskWriteTabLayoutPhase2Task.this.tabLayout.getTabCount();
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      };
      this.viewPager.setOnPageChangeListener(this.pageChangeListener);
      // Runs after setAdapter so the tab layout builds its tabs from the adapter's pages.
      this.tabLayout.setupWithViewPager(this.viewPager);
   }

   private boolean canShowTabs() {
      return true;
   }

   public void setTabVisibility(int visibility) {
      this.tabLayout.setVisibility(visibility);
   }

   public void setSubTaskInputEnabled(boolean enabled) {
      this.subjectEditor.setEnabled(enabled);
      // Read after setEnabled, so the save happens only on the enabling path and records whatever
      // color the editor shows at that moment.
      if (this.subjectEditor.isEnabled()) {
         this.savedTextColor = this.subjectEditor.getCurrentTextColor();
      }

      if (enabled) {
         this.subjectEditor.setTextColor(this.savedTextColor);
      } else {
         // The disabled state uses the color that the theme resource lookup returns for the
         // smallToolBarBorder attribute.
         this.subjectEditor.setTextColor(((Integer)ThemeResources.getInstance().dispatch(579424, this.getContext(), Integer.valueOf(R.attr.smallToolBarBorder))).intValue());
      }

   }

   @Override
   public void setListeners() {
      // Inherited listeners are registered first, and this watcher is added on top of them.
      super.setListeners();
      this.subjectEditor.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TaskWriteTabLayoutPhase2Task.this.textUpdating) {
               String subTaskText = s.toString();
               // Example: pasting 305 characters keeps the first 300, stores length 300 and shows
               // the size-limit toast; the editor still holds 305 characters until
               // afterTextChanged writes the shortened text back.
               if (subTaskText.length() > 300) {
                  String textSub = null;

                  try {
                     textSub = subTaskText.substring(0, 300);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  TaskWriteTabLayoutPhase2Task.this.subTaskTextLength = textSub.length();
                  TaskWriteTabLayoutPhase2Task.this.subTaskText = textSub;
                  AppToast.makeTextFromResource(TaskWriteTabLayoutPhase2Task.this.getContext(), R.string.task_sub_task_size_maximum, 0).show();
               } else {
                  // At or under 300 characters the text is accepted as is, so afterTextChanged
                  // finds it equal and does nothing.
                  TaskWriteTabLayoutPhase2Task.this.subTaskText = s.toString();
               }

            }
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            // Puts the truncated text back when the input went over the limit
            if (!TaskWriteTabLayoutPhase2Task.this.subTaskText.equals(s.toString()) && !TaskWriteTabLayoutPhase2Task.this.textUpdating) {
               TaskWriteTabLayoutPhase2Task.this.textUpdating = true;
               // setText fires the watcher again, and the flag set above turns those calls into
               // no-ops; the cursor then goes to the end of the 300 kept characters.
               TaskWriteTabLayoutPhase2Task.this.subjectEditor.setText(TaskWriteTabLayoutPhase2Task.this.subTaskText);
               TaskWriteTabLayoutPhase2Task.this.subjectEditor.setSelection(TaskWriteTabLayoutPhase2Task.this.subTaskTextLength);
               TaskWriteTabLayoutPhase2Task.this.textUpdating = false;
            }

         }
      });
   }
}
