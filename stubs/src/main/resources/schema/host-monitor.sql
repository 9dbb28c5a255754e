-- Host tables of the monitor framework stand-in: the targets of each monitor's polling subscription (MonitorPollingRouter) and each polling result (MonitorPollingHandler; ow_attributes is the result's values as name=value text).
CREATE TABLE IF NOT EXISTS rc_monitortarget (
  ow_subscriptionoid VARCHAR(255) NOT NULL,
  ow_targetoid VARCHAR(255) NOT NULL,
  PRIMARY KEY (ow_subscriptionoid, ow_targetoid)
);

CREATE TABLE IF NOT EXISTS rc_monitorresult (
  rc_monitorresult_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ow_subscriptionoid VARCHAR(255),
  ow_targetkey VARCHAR(255),
  ow_targetip VARCHAR(64),
  ow_polltime DATETIME(3),
  ow_errorcode BIGINT,
  ow_errortext TEXT,
  ow_attributes TEXT,
  INDEX rc_monitorresult_subscription (ow_subscriptionoid)
);
