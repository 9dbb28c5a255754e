/*
 * Holds back each correlated notification until the next one arrives, then suppresses and releases
 * or drops the earlier one, so in a run of repeats only the last can pass unchanged. activate
 * stores the controller and tester and counts the trigger but does not process it, so the first
 * correlated notification in processNotification publishes the start event. At window end the held
 * notification is released as is if the tester sees a state change, and otherwise is suppressed or
 * dropped. The stop event is published only if some notification was correlated.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.emi.correlation.CorrelationTesterFactory;
import com.obviro.assure.emi.correlation.ICorrelationTester;
import com.obviro.assure.emi.correlation.IStatefulPattern;
import com.obviro.assure.emi.correlation.IStatefulPatternController;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.IOWBaseBean;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Detects flapping: a single alarm that toggles between states
 * continuously.
 */
public class MultiStateFlutterPattern implements IStatefulPattern
{
  private static Logger log = OWLog4JUtil.getLogger(MultiStateFlutterPattern.class);

  private IStatefulPatternController controller;
  private boolean suppressTransient;
  private boolean rejectTransient;
  private boolean publishCorrelationEvent;

  private ICorrelationTester tester;

  /**
   * The most recent correlated notification, held by the controller when suppress or reject is on;
   * null means none has been correlated yet.
   */
  private INotification lastCorrelatedEvent;

  private int processCount;
  private int suppressCount;
  private int rejectCount;

  @Override
public String getFormName()
  {
    return "com.obviro.assure.correlation.patterns.FlutterCorrelationPanel";
  }

  @Override
public String getDisplayName(IOWBaseBean pConfigParams)
  {
    if (pConfigParams != null)
    {
      configure(pConfigParams);

      if (suppressTransient)
      {
        return "Suppress Multi-State Flutter";
      }
      if (rejectTransient)
      {
        return "Reject Multi-State Flutter";
      }
    }
    return "Detect Multi-State Flutter";
  }

  @Override
public void configure(IOWBaseBean pConfigParams)
  {
    if (pConfigParams == null)
    {
      throw new IllegalArgumentException("Configuration parameters may not be null");
    }
    MultiStateFlutterPatternConfig _cfg = (MultiStateFlutterPatternConfig)pConfigParams;
    suppressTransient = _cfg.getSuppressTransient();
    rejectTransient = _cfg.getRejectTransient();
    publishCorrelationEvent = _cfg.getPublishCorrelationEvent();
  }

  @Override
public Collection activate(IStatefulPatternController pController, INotification pNotification)
  {
    controller = pController;
    tester = CorrelationTesterFactory.createCorrelationTester(pNotification);

    if (tester.getDefinition() == null)
    {
      log.warn("No Event Definition found for trigger event type: " + pNotification.getNotificationTypeOID());
    }

    // Counts the trigger, so the published process count is one more than the number of correlated
    // notifications processed.
    processCount++;

    return tester.getCorrelatedOIDs();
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

    // Example in suppress mode with A, B and C: A publishes the start event and is held, B
    // suppresses and releases A, C does the same to B, and C is left for onTimeWindowComplete.
    if (lastCorrelatedEvent == null)
    {
      if (publishCorrelationEvent)
      {
        controller.publishStartEvent();
      }
    }
    else if (suppressTransient)
    {
      // Log Alarm as Suppressed
      suppressCount++;
      lastCorrelatedEvent.suppressAlarm();
      controller.release(lastCorrelatedEvent);
    }
    else if (rejectTransient)
    {
      rejectCount++;
      controller.drop(lastCorrelatedEvent);
    }
    lastCorrelatedEvent = pNotification;
    // With neither flag set nothing is held, and lastCorrelatedEvent only drives the start and
    // stop events.
    if (suppressTransient || rejectTransient)
    {
      controller.hold(pNotification);
    }
    return true;
  }

  @Override
public void onTimeWindowComplete()
  {
    if (lastCorrelatedEvent != null)
    {
      if (suppressTransient || rejectTransient)
      {
        // release the last event as is if it is a state change
        if (tester.isStateChange(lastCorrelatedEvent))
        {
          controller.release(lastCorrelatedEvent);
        }
        // otherwise suppress or drop it
        else if (suppressTransient)
        {
          suppressCount++;
          lastCorrelatedEvent.suppressAlarm();
          controller.release(lastCorrelatedEvent);
        }
        else
        {
          rejectCount++;
          controller.drop(lastCorrelatedEvent);
        }
      }
      if (publishCorrelationEvent)
      {
        controller.publishStopEvent(processCount, suppressCount, rejectCount);
      }
    }
  }
}
