/*
 * Holds two Gson-mapped flags that decide whether a notification is shown when an event starts and
 * when it ends. Both are false unless the JSON sets them, and the accessors only read or write the
 * fields, with no other logic.
 */
package com.lansabex.emm.emmagent.service.general.inventory.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationInventoryEntity {

  /**
   * 이벤트 발생시 보여질 Notification 여부
   */
  @SerializedName("ShowEventOnNotification")
  public boolean showEventOnNotification;

  /**
   * 이벤트 종료시 보여질 Notification 여부
   */
  @SerializedName("ShowEventOffNotification")
  public boolean showEventOffNotification;

  public boolean isShowEventOnNotification() {
    return showEventOnNotification;
  }

  public void setShowEventOnNotification(boolean showEventOnNotification) {
    this.showEventOnNotification = showEventOnNotification;
  }

  public boolean isShowEventOffNotification() {
    return showEventOffNotification;
  }

  public void setShowEventOffNotification(boolean showEventOffNotification) {
    this.showEventOffNotification = showEventOffNotification;
  }
}
