/*
 * Callback for start, stop or stop-all outcomes, carrying a message to display and an exception.
 */
package com.obviro.assure.emi.alarm.suppress;

public interface IAlarmSuppressListener {
  static final int TYPE_START = 0;
  static final int TYPE_STOP = 1;
  static final int TYPE_STOP_ALL = 2;
  
  static final int STATE_SUCCESS = 0;
  static final int STATE_FAILURE = 1;
  
  public void notifiy(int start, String msgToDisplay, Exception error);
}
