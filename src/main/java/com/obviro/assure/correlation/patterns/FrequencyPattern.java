/*
 * Counts correlated notifications in a sliding time window and suppresses or drops each one until
 * their number reaches the threshold. configure must run before activate, because activate reads
 * the publish flag and at once passes the trigger to processNotification, which needs the
 * controller, tester and time list that activate sets. Each correlated notification is marked, and
 * its receive time is inserted in order. Times older than the period are then pruned, and reaching
 * the threshold clears the list so the count starts again.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.emi.correlation.CorrelationTesterFactory;
import com.obviro.assure.emi.correlation.ICorrelationTester;
import com.obviro.assure.emi.correlation.IStatefulPattern;
import com.obviro.assure.emi.correlation.IStatefulPatternController;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class FrequencyPattern implements IStatefulPattern
{
  private static Logger log = OWLog4JUtil.getLogger(FrequencyPattern.class);

  private IStatefulPatternController controller;
  private boolean suppressTransient;
  private boolean rejectTransient;
  private boolean publishCorrelationEvent;
  private int threshold;

  /**
   * Window length, compared directly against differences of receive times, so it uses their unit.
   */
  private long period;
  /**
   * Receive times as Long values kept in ascending order, pruned to those within period of the
   * most recently inserted time.
   */
  private List recvTimes;

  private int processCount;
  private int suppressCount;
  private int rejectCount;

  private ICorrelationTester tester;

  @Override
public String getFormName()
  {
    return "com.obviro.assure.correlation.patterns.FrequencyCorrelationPanel";
  }

  @Override
public String getDisplayName(IOWBaseBean pConfigParams)
  {
    if (pConfigParams != null)
    {
      // Calling configure here overwrites this instance's settings with pConfigParams; suppress
      // wins when both flags are set.
      configure(pConfigParams);

      if (suppressTransient)
      {
        return "Suppress under threshold of " + threshold;
      }
      if (rejectTransient)
      {
        return "Reject under threshold of " + threshold;
      }
    }
    return "Suppress under threshold";
  }

  @Override
public void configure(IOWBaseBean pConfigParams)
  {
    if (pConfigParams == null)
    {
      throw new IllegalArgumentException("Configuration parameters may not be null");
    }
    FrequencyPatternConfig _cfg = (FrequencyPatternConfig)pConfigParams;
    suppressTransient = _cfg.getSuppressTransient();
    rejectTransient = _cfg.getRejectTransient();
    publishCorrelationEvent = _cfg.getPublishCorrelationEvent();
    threshold = _cfg.getThresholdCount();
  }

  @Override
public Collection activate(IStatefulPatternController pController, INotification pNotification)
  {
    period = pController.getPatternDuration();
    recvTimes = new ArrayList();
    controller = pController;
    tester = CorrelationTesterFactory.createCorrelationTester(pNotification);

    if (publishCorrelationEvent)
    {
      controller.publishStartEvent();
    }

    // The trigger itself counts toward the threshold, so with a threshold of 1 a correlated
    // trigger is never suppressed.
    processNotification(pNotification);

    Collection _oids = new ArrayList(1);
    _oids.add(pNotification.getNotificationTypeOID());
    return _oids;
  }

  @Override
public boolean processNotification(INotification pNotification)
  {
    if (!tester.isCorrelation(pNotification))
    {
      return false;
    }

    processCount++;
    controller.mark(pNotification);
    addRecvTime(pNotification.getRecvTime());

    // Example with threshold 3: three correlated times within the period leave the first two
    // suppressed or dropped, while the third brings the size to 3, passes untouched and empties
    // the list.
    if (recvTimes.size() >= threshold)
    {
      recvTimes.clear();
    }
    else if (suppressTransient)
    {
      suppressCount++;
      pNotification.suppressAlarm();
    }
    else if (rejectTransient)
    {
      rejectCount++;
      controller.drop(pNotification);
    }
    return true;
  }

  @Override
public void onTimeWindowComplete()
  {
    if (publishCorrelationEvent)
    {
      controller.publishStopEvent(processCount, suppressCount, rejectCount);
    }
  }

  /**
   * Inserts the time in sorted order, then drops the times older than the
   * pattern period relative to it.
   */
  protected void addRecvTime(long pTimeMillis)
  {
    // Example: with [100, 300] and time 200 the search returns -2, giving insertion index 1; an
    // equal time is found and the new one goes beside it, so duplicates are kept.
    int _pos = Collections.binarySearch(recvTimes, Long.valueOf(pTimeMillis));
    if (_pos < 0)
    {
      _pos = Math.abs(_pos + 1); // not found: binarySearch returns -(insertion point) - 1
    }
    recvTimes.add(_pos, Long.valueOf(pTimeMillis));
    Iterator _iter = recvTimes.iterator();
    long _compareTime;

    // Scans from the oldest; because the list is sorted, every time after the first one within
    // period is newer and is kept. Example with period 60000: [0, 50000] plus 70000 drops 0 and
    // keeps 50000 and 70000.
    while (_iter.hasNext())
    {
      _compareTime = ((Long)_iter.next()).longValue();
      if (pTimeMillis - _compareTime <= period)
      {
        break;
      }
      _iter.remove();
    }
  }

  /**
   * For testing addRecvTime.
   *
   * @param pArgs
   *          Not used.
   */
  public static void main(String[] pArgs)
  {
    try
    {
      int _threshold = 20;

      FrequencyPatternConfig _cfg = new FrequencyPatternConfig();
      _cfg.setThresholdCount(_threshold);

      FrequencyPattern _pattern = new FrequencyPattern();
      _pattern.configure(_cfg);
      // activate is not called here, so period and the list are set directly before addRecvTime
      // can run.
      _pattern.period = 60000;
      _pattern.recvTimes = new ArrayList();

      System.out.println("Running test...");

      long _time;
      for (int i = 0; i < _threshold * 2; i++)
      {
        // Every fifth time is backdated, so insertions arrive out of order and exercise the sorted
        // insert.
        _time = (i % 5 == 0) ? System.currentTimeMillis() - 5000 : System.currentTimeMillis();
        _pattern.addRecvTime(_time);
        Thread.sleep(_pattern.period / _threshold);
      }

      for (int i = 0; i < _threshold; i++)
      {
        _time = (i % 5 == 0) ? System.currentTimeMillis() - 2000 : System.currentTimeMillis();
        _pattern.addRecvTime(_time);
        Thread.sleep(10);
      }
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      System.exit(1);
    }
  }
}
