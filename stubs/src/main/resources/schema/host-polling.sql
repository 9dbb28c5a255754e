-- Host table of the polling stand-in: polling subscriptions (PollingSubscriptionDAO); ow_key is the legacy key the heartbeat migration deletes by.
CREATE TABLE IF NOT EXISTS rc_pollingsubscription (
	rc_pollingsubscription_oid VARCHAR(255) NOT NULL,
	ow_key VARCHAR(255) NULL,
	ow_owner VARCHAR(255) NULL,
	ow_pooltypeid VARCHAR(64) NULL,
	ow_enabled TINYINT(1) NOT NULL DEFAULT 0,
	ow_interval INT NOT NULL DEFAULT 0,
	ow_workertype VARCHAR(255) NULL,
	ow_workerconfig MEDIUMBLOB NULL,
	ow_handlertype VARCHAR(255) NULL,
	ow_handlerconfig MEDIUMBLOB NULL,
	ow_routertype VARCHAR(255) NULL,
	ow_modifieddate DATETIME NULL,
	PRIMARY KEY (rc_pollingsubscription_oid),
	KEY rc_pollingsubscription_key (ow_key)
);
