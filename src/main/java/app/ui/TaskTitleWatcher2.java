/*
 * Watches a task title field in an AddTaskView. beforeTextChanged, onTextChanged and
 * afterTextChanged all route into one switch chosen by the op id's remainder. On each change it
 * makes a TextView clickable or not, depending on whether the text is empty. It also stores the
 * text, cut to 300 characters with a toast when longer. After the change it writes the stored text
 * back if the field differs from it. host.editMode guards these writes so the watcher's own
 * setText does not start another round.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class TaskTitleWatcher2 implements TextWatcher {
                    public Object dispatch(int opId, Object... args) {
                    return handleTextEvent(opId,args);
                }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        handleTextEvent(0X456C6,s,start,count,after);
                            }
                    private Object handleTextEvent(int opId ,Object... args) {
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 1086: {
                        // The arguments are unpacked but not used; nothing happens before a
                        // change.
                        CharSequence s=(CharSequence)args[0];int start=(Integer)args[1];int count=(Integer)args[2];int after=(Integer)args[3];
                        }
                        return null;
                        case 986: {
                        Editable s=(Editable)args[0];
                            // Restores the stored text only when it is non-null, differs from the
                            // field and no restore is already running; a null stored value leaves
                            // the field as typed.
                            if (((String) AddTaskView.dispatchStatic(0X694FD,host) != null
                                    && !((String) AddTaskView.dispatchStatic(0X694FD,host)).
                                    equals(s.toString()))
                                    && !host.editMode) {
                                // setText calls back into this watcher. With editMode true, the
                                // nested onTextChanged skips storing and this branch skips
                                // restoring, so the cycle ends after one pass. The cursor is then
                                // placed at a position read from the host.
                                host.editMode = true;
                                ((EditText)(AddTaskView.dispatchStatic(0X2D956,host))).setText((String) AddTaskView.dispatchStatic(0X694FD,host));
                                ((EditText)(AddTaskView.dispatchStatic(0X2D956,host))).setSelection((Integer)(AddTaskView.dispatchStatic(0X4071F,host)));
                                host.editMode = false;
                            }
                        }
                        return null;
                        case 4473: {
                        CharSequence s=(CharSequence)args[0];int start=(Integer)args[1];int before=(Integer)args[2];int count=(Integer)args[3];
                            // Empty text makes the TextView unclickable and colors it with the
                            // inputfieldLine theme attribute; any text makes it clickable and
                            // colors it with primaryBlue.
                            if (s == null || s.toString().length() <= 0) {
                                ((TextView) AddTaskView.dispatchStatic(0X192D,host)).setClickable(false);
                                ((TextView) AddTaskView.dispatchStatic(0X192D,host)).setTextColor((Integer) ThemeResources.getInstance().
                                        dispatch(0X114A6,
                                                MDApp.getAppContext(), R.attr.inputfieldLine));
                            } else {
                                ((TextView) AddTaskView.dispatchStatic(0X192D,host)).setClickable(true);
                                ((TextView) AddTaskView.dispatchStatic(0X192D,host)).setTextColor((Integer) ThemeResources.getInstance().
                                        dispatch(0X43966,
                                                MDApp.getAppContext(), R.attr.primaryBlue));
                            }
                            if (!host.editMode) {
                                // 数据副本
                                String entry = s.toString();
                                String text = null;
                                final int MAX_TASK_LENGTH = 300;
                                // For example, with 305 characters the first 300 are kept, the
                                // length 300 and the cut text go to the host, and a toast reports
                                // the limit; exactly 300 characters are stored whole.
                                if (entry.length() > MAX_TASK_LENGTH) {
                                    try {
                                        text = entry.substring(0, MAX_TASK_LENGTH );
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    AddTaskView.dispatchStatic(0X30BA8,host,text.length());
                                    AddTaskView.dispatchStatic(0X93C04,host,text);
                                    AppToast.makeTextFromResource(host.getContext(), R.string.task_sub_task_size_maximum, 0).show();

                                } else {
                                    AddTaskView.dispatchStatic(0X93C04,host,s.toString());
                                }

                            }
                        }
                        return null;
                        default:return null;}
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                            handleTextEvent(0X56B04,s);
                            }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        handleTextEvent(0X628AD,s,start,before,count);
                            }
                public final AddTaskView host;

                                public TaskTitleWatcher2(AddTaskView taskView) {
                                    host = taskView;
                                }
}
